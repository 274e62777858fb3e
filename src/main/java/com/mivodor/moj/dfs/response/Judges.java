/*
 * JAXB wrapper for a judges element; each string in the list is one judge child element, and the
 * list starts empty.
 */
package com.mivodor.moj.dfs.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "judges", namespace = "http://response.dfs.vendor.example/")
public class Judges {
	@XmlElement (name="judge")
	public List<String> judge = new ArrayList<String>();

}
