/*
 * Stand-in for the DFS data model's DataObject: one object of a data package, with its contents.
 */
package com.emc.documentum.fs.datamodel.core;

import com.emc.documentum.fs.datamodel.core.content.Content;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataObject")
public class DataObject {

    @XmlElement(name = "Contents")
    private List<Content> contents = new ArrayList<Content>();

    public List<Content> getContents() {
        return contents;
    }
}
