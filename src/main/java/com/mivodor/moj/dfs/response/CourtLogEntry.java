/*
 * JAXB model of one court log entry: six string attributes named Y, M, D, H, MIN and S, plus the
 * element's text.
 */
package com.mivodor.moj.dfs.response;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlType(name = "CourtLogEntry", namespace = "http://response.dfs.vendor.example/")
public class CourtLogEntry {
    @XmlAttribute(name = "Y")
    public String Y;
    @XmlAttribute(name = "M")
    public String M;
    @XmlAttribute(name = "D")
    public String D;
    @XmlAttribute(name = "H")
    public String H;
    @XmlAttribute(name = "MIN")
    public String MIN;
    @XmlAttribute(name = "S")
    public String S;
    
    @XmlValue
    public String value;

}
