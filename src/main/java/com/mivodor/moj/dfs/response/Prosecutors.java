/*
 * JAXB wrapper for a prosecutors element; each string in the list is one prosecutor child element,
 * and the list starts empty.
 */
package com.mivodor.moj.dfs.response;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "prosecutors", namespace = "http://response.dfs.vendor.example/")
public class Prosecutors {
	@XmlElement (name="prosecutor")
	public List<String> prosecutor = new ArrayList<String>();

}
