/*
 * JAXB-bound model of a cases element: a repeated case child element, plus courthouse, courtroom,
 * Y, M and D attributes, all held in public fields with no logic.
 */
package com.mivodor.moj.dfs.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "cases", namespace = "http://response.dfs.vendor.example/")
public class Cases {
    @XmlElement (name="case")
    public List<Case> caselist = new ArrayList<Case>();
    @XmlAttribute (name = "courthouse")
    public String courthouse;
    @XmlAttribute (name = "courtroom")
    public String courtroom;
    
    @XmlAttribute (name = "Y")
    public String Y;
    @XmlAttribute (name = "M")
    public String M;
    @XmlAttribute (name = "D")
    public String D;

}
