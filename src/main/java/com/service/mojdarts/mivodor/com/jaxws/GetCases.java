/*
 * JAXB wrapper for the getCases request, carrying three unqualified string filters under a root
 * element in the service namespace. propOrder writes courthouse, courtroom and date in the order
 * that IDARTSService.getCases takes them, and field access binds the fields directly.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "getCases", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "getCases", namespace = "http://com.mivodor.mojdarts.service.com", propOrder =
{ "courthouse", "courtroom", "date" })
public class GetCases
{

    @javax.xml.bind.annotation.XmlElement(name = "courthouse", namespace = "")
    private java.lang.String courthouse;

    @javax.xml.bind.annotation.XmlElement(name = "courtroom", namespace = "")
    private java.lang.String courtroom;

    // The date travels as a raw string, and this class neither parses nor checks its format.
    @javax.xml.bind.annotation.XmlElement(name = "date", namespace = "")
    private java.lang.String date;

    // JAXB builds instances through this constructor, and every filter stays null until it is set
    // or unmarshalled.
    public GetCases()
    {
    }

    public java.lang.String getCourthouse()
    {
        return this.courthouse;
    }

    public void setCourthouse(java.lang.String courthouse)
    {
        this.courthouse = courthouse;
    }

    public java.lang.String getCourtroom()
    {
        return this.courtroom;
    }

    public void setCourtroom(java.lang.String courtroom)
    {
        this.courtroom = courtroom;
    }

    public java.lang.String getDate()
    {
        return this.date;
    }

    public void setDate(java.lang.String date)
    {
        this.date = date;
    }

}
