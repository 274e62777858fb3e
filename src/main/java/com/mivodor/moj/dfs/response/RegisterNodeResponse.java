/*
 * Response type that adds a node_id field to the code and message it inherits.
 */
package com.mivodor.moj.dfs.response;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RegisterNodeResponse", namespace = "http://response.dfs.vendor.example/")
public class RegisterNodeResponse extends DARTSResponse {
    public String node_id;
}
