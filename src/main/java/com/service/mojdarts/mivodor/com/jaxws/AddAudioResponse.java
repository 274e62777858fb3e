/*
 * JAXB wrapper for the addAudio reply, carrying one DARTSResponse in an unqualified child element.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addAudioResponse", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addAudioResponse", namespace = "http://com.mivodor.mojdarts.service.com")
public class AddAudioResponse
{

    /**
     * The field is called _return because return is a Java keyword, and the XmlElement name maps
     * it back to the return element.
     */
    @javax.xml.bind.annotation.XmlElement(name = "return", namespace = "")
    private com.mivodor.moj.dfs.response.DARTSResponse _return;

    public AddAudioResponse()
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
