/*
 * JAXB wrapper for the addCase request: a root element in the service namespace that holds one
 * unqualified document string, bound through the field rather than through the accessors.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addCase", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addCase", namespace = "http://com.mivodor.mojdarts.service.com")
public class AddCase
{

    /**
     * This stays null when incoming XML has no document element, because nothing in this class
     * rejects a missing value.
     */
    @javax.xml.bind.annotation.XmlElement(name = "document", namespace = "")
    private java.lang.String document;

    public AddCase()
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
