/*
 * JAXB wrapper for the addDocument request, which both client interfaces declare with the same
 * signature. It holds four unqualified string children under a root element in the service
 * namespace. propOrder writes messageId, type, subType and document in the same order as the
 * interface parameters, and field access binds the private fields directly.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addDocument", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addDocument", namespace = "http://com.mivodor.mojdarts.service.com", propOrder =
{ "messageId", "type", "subType", "document" })
public class AddDocument
{

    // None of the four strings is checked here, and a null field is left out of marshalled XML
    // because the elements are not declared nillable.
    @javax.xml.bind.annotation.XmlElement(name = "messageId", namespace = "")
    private java.lang.String messageId;

    @javax.xml.bind.annotation.XmlElement(name = "type", namespace = "")
    private java.lang.String type;

    @javax.xml.bind.annotation.XmlElement(name = "subType", namespace = "")
    private java.lang.String subType;

    @javax.xml.bind.annotation.XmlElement(name = "document", namespace = "")
    private java.lang.String document;

    // JAXB requires this no-arg constructor, and all four fields remain null until they are set.
    public AddDocument()
    {
    }

    public java.lang.String getMessageId()
    {
        return this.messageId;
    }

    public void setMessageId(java.lang.String messageId)
    {
        this.messageId = messageId;
    }

    public java.lang.String getType()
    {
        return this.type;
    }

    public void setType(java.lang.String type)
    {
        this.type = type;
    }

    public java.lang.String getSubType()
    {
        return this.subType;
    }

    public void setSubType(java.lang.String subType)
    {
        this.subType = subType;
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
