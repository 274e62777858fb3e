/*
 * Stand-in for the DFS JAXB ObjectFactory of com.emc.documentum.fs.rt, which the port interfaces name.
 */
package com.emc.documentum.fs.rt;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
}
