/*
 * JAXB wrapper for the addLogEntry request: a single unqualified document string under a root
 * element in the service namespace, bound by field access.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addLogEntry", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addLogEntry", namespace = "http://com.mivodor.mojdarts.service.com")
public class AddLogEntry
{

    /**
     * A missing element leaves this null on unmarshalling, and no check in this class rejects
     * that.
     */
    @javax.xml.bind.annotation.XmlElement(name = "document", namespace = "")
    private java.lang.String document;

    public AddLogEntry()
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
