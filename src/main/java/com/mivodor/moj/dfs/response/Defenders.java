/*
 * JAXB wrapper for a defenders element; each string in the list is one defender child element, and
 * the list starts empty.
 */
package com.mivodor.moj.dfs.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "defenders", namespace = "http://response.dfs.vendor.example/")
public class Defenders {
	@XmlElement (name="defender")
	public List<String> defender = new ArrayList<String>();

}
