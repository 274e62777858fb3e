/*
 * JAXB wrapper for the getCourtLog request, with four unqualified string children under a root
 * element in the service namespace. propOrder writes courthouse, caseNumber, startTime and endTime
 * in the order that IDARTSService.getCourtLog takes them, and the private fields are bound
 * directly rather than through the accessors.
 */
package com.service.mojdarts.mivodor.com.jaxws;

@javax.xml.bind.annotation.XmlRootElement(name = "getCourtLog", namespace = "http://com.mivodor.mojdarts.service.com")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "getCourtLog", namespace = "http://com.mivodor.mojdarts.service.com", propOrder =
{ "courthouse", "caseNumber", "startTime", "endTime" })
public class GetCourtLog
{

    @javax.xml.bind.annotation.XmlElement(name = "courthouse", namespace = "")
    private java.lang.String courthouse;

    @javax.xml.bind.annotation.XmlElement(name = "caseNumber", namespace = "")
    private java.lang.String caseNumber;

    // startTime and endTime are plain strings with no parsing or ordering check here, so an end
    // time earlier than the start time passes through unchanged.
    @javax.xml.bind.annotation.XmlElement(name = "startTime", namespace = "")
    private java.lang.String startTime;

    @javax.xml.bind.annotation.XmlElement(name = "endTime", namespace = "")
    private java.lang.String endTime;

    // This public no-arg constructor is required for JAXB unmarshalling, and all four fields begin
    // null.
    public GetCourtLog()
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

    public java.lang.String getCaseNumber()
    {
        return this.caseNumber;
    }

    public void setCaseNumber(java.lang.String caseNumber)
    {
        this.caseNumber = caseNumber;
    }

    public java.lang.String getStartTime()
    {
        return this.startTime;
    }

    public void setStartTime(java.lang.String startTime)
    {
        this.startTime = startTime;
    }

    public java.lang.String getEndTime()
    {
        return this.endTime;
    }

    public void setEndTime(java.lang.String endTime)
    {
        this.endTime = endTime;
    }

}
