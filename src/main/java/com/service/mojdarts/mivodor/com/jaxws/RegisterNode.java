/*
 * JAXB wrapper for the registerNode request: one unqualified document string under a root element
 * in the service namespace, bound through the field.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "registerNode", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "registerNode", namespace = "http://com.mivodor.mojdarts.service.com")
public class RegisterNode
{

    /**
     * An absent element leaves this null after unmarshalling, and this class does not reject that.
     */
    @javax.xml.bind.annotation.XmlElement(name = "document", namespace = "")
    private java.lang.String document;

    public RegisterNode()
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
