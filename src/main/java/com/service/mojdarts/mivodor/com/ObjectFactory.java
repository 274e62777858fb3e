package com.service.mojdarts.mivodor.com;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the service's message types, named by the port interfaces.
 */
@XmlRegistry
public class ObjectFactory {
}
