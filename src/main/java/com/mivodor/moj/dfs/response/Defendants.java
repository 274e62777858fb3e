/*
 * JAXB wrapper for a defendants element; each string in the list is one defendant child element,
 * and the list starts empty.
 */
package com.mivodor.moj.dfs.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "defendants", namespace = "http://response.dfs.vendor.example/")
public class Defendants {
	@XmlElement (name="defendant")
	public List<String> defendant = new ArrayList<String>();

}
