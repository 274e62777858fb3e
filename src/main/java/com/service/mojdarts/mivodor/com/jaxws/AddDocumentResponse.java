/*
 * JAXB wrapper for the addDocument reply, which wraps one DARTSResponse in an unqualified child
 * element.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addDocumentResponse", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addDocumentResponse", namespace = "http://com.mivodor.mojdarts.service.com")
public class AddDocumentResponse
{

    /**
     * The leading underscore works around the Java keyword return, and the annotation restores the
     * element name return.
     */
    @javax.xml.bind.annotation.XmlElement(name = "return", namespace = "")
    private com.mivodor.moj.dfs.response.DARTSResponse _return;

    public AddDocumentResponse()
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
