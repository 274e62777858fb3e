/*
 * Stand-in for the DFS JAXB ObjectFactory of com.emc.documentum.fs.datamodel.core, which the port interfaces name.
 */
package com.emc.documentum.fs.datamodel.core;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
}
