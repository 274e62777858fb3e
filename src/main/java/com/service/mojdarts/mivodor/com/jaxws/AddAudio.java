/*
 * JAXB wrapper for the addAudio request: the root element is qualified in the service namespace,
 * but its children are unqualified because their namespace is "". Field access binds the private
 * fields directly, and propOrder writes document before dataPackage.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "addAudio", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "addAudio", namespace = "http://com.mivodor.mojdarts.service.com", propOrder =
{ "document", "dataPackage" })
public class AddAudio
{

    @javax.xml.bind.annotation.XmlElement(name = "document", namespace = "")
    private java.lang.String document;

    @javax.xml.bind.annotation.XmlElement(name = "dataPackage", namespace = "")
    private com.emc.documentum.fs.datamodel.core.DataPackage dataPackage;

    // JAXB needs this public no-arg constructor to create instances while unmarshalling, and both
    // fields start null.
    public AddAudio()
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

    public com.emc.documentum.fs.datamodel.core.DataPackage getDataPackage()
    {
        return this.dataPackage;
    }

    public void setDataPackage(
            com.emc.documentum.fs.datamodel.core.DataPackage dataPackage)
    {
        this.dataPackage = dataPackage;
    }

}
