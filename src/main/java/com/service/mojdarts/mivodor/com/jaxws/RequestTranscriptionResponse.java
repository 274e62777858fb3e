/*
 * JAXB wrapper for the requestTranscription reply, which carries a single DARTSResponse in an
 * unqualified child element.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "requestTranscriptionResponse", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "requestTranscriptionResponse", namespace = "http://com.mivodor.mojdarts.service.com")
public class RequestTranscriptionResponse
{

    /**
     * Java does not allow a field named return, so the field is called _return and the XmlElement
     * name keeps the element called return.
     */
    @javax.xml.bind.annotation.XmlElement(name = "return", namespace = "")
    private com.mivodor.moj.dfs.response.DARTSResponse _return;

    public RequestTranscriptionResponse()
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
