package com.service.mojdarts.mivodor.com;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for addLogEntry complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addLogEntry", propOrder = { "document" })
public class AddLogEntry {

    // May be null when the element is absent.
    protected String document;

    /**
     * Gets the value of the document property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocument() {
        return document;
    }

    /**
     * Sets the value of the document property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocument(String value) {
        this.document = value;
    }

}
