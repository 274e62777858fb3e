/*
 * JAXB wrapper for the addCase reply, holding a single DARTSResponse under an unqualified child
 * element.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addCaseResponse", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addCaseResponse", namespace = "http://com.mivodor.mojdarts.service.com")
public class AddCaseResponse
{

    /**
     * The underscore avoids the Java keyword return, while the XmlElement name keeps the XML
     * element called return.
     */
    @javax.xml.bind.annotation.XmlElement(name = "return", namespace = "")
    private com.mivodor.moj.dfs.response.DARTSResponse _return;

    public AddCaseResponse()
    {
    }

    public com.mivodor.moj.dfs.response.DARTSResponse getReturn()
    {
        return this._return;
    }

    public void setReturn(com.mivodor.moj.dfs.response.DARTSResponse _return)
    {
        this._return = _return;
    }

}
