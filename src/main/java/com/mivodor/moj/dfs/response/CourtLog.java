/*
 * JAXB-bound court_log element with courthouse and case_number attributes and a repeated entry
 * child element, each read into a CourtLogEntry.
 */
package com.mivodor.moj.dfs.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "court_log", namespace = "http://response.dfs.vendor.example/")
public class CourtLog {
    @XmlAttribute(name = "courthouse")
    public String courthouse;
    @XmlAttribute(name = "case_number")
    public String caseNumber;
    @XmlElement(name = "entry")
    public List<CourtLogEntry> entries = new ArrayList<CourtLogEntry>();
}
