/*
 * Stand-in for the DFS JAXB ObjectFactory of com.emc.documentum.fs.datamodel.core.content, which the port interfaces name.
 */
package com.emc.documentum.fs.datamodel.core.content;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
}
