/*
 * JAXB root element named response; with no access annotations, JAXB's default binding maps the
 * public code and message fields to child elements.
 */
package com.mivodor.moj.dfs.response;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DARTSResponse", namespace = "http://response.dfs.vendor.example/")
@XmlRootElement(name = "response")
public class DARTSResponse {
    public String code;
    public String message;
}
