/*
 * Stand-in for the DFS data model's DataPackage: the data objects a call carries, a JAXB type of
 * the SOAP message.
 */
package com.emc.documentum.fs.datamodel.core;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataPackage")
public class DataPackage {

    @XmlElement(name = "DataObjects")
    private List<DataObject> dataObjects = new ArrayList<DataObject>();

    public List<DataObject> getDataObjects() {
        return dataObjects;
    }
}
