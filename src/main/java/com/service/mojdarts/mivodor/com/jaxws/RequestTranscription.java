/*
 * JAXB wrapper for the requestTranscription request, holding one unqualified document string under
 * a root element in the service namespace.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "requestTranscription", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "requestTranscription", namespace = "http://com.mivodor.mojdarts.service.com")
public class RequestTranscription
{

    /**
     * With field access JAXB writes this field directly, and a null value is omitted from
     * marshalled XML.
     */
    @javax.xml.bind.annotation.XmlElement(name = "document", namespace = "")
    private java.lang.String document;

    public RequestTranscription()
    {
    }

    public java.lang.String getDocument()
    {
        return this.document;
    }

    public void setDocument(java.lang.String document)
    {
        this.document = document;
    }

}
