/*
 * JAXB wrapper for the addLogEntry reply, which wraps one DARTSResponse in an unqualified child
 * element.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addLogEntryResponse", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addLogEntryResponse", namespace = "http://com.mivodor.mojdarts.service.com")
public class AddLogEntryResponse
{

    /**
     * The field cannot be named return because that is a Java keyword, so the annotation maps
     * _return to the return element.
     */
    @javax.xml.bind.annotation.XmlElement(name = "return", namespace = "")
    private com.mivodor.moj.dfs.response.DARTSResponse _return;

    public AddLogEntryResponse()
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
