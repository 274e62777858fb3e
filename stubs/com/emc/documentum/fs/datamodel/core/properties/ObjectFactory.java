/*
 * Stand-in for the DFS JAXB ObjectFactory of com.emc.documentum.fs.datamodel.core.properties, which the port interfaces name.
 */
package com.emc.documentum.fs.datamodel.core.properties;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
}
