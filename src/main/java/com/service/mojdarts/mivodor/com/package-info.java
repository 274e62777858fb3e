/**
 * Sets the default XML namespace that JAXB uses for this package's binding classes.
 */
@XmlSchema(namespace = "http://com.mivodor.mojdarts.service.com")
package com.service.mojdarts.mivodor.com;

import javax.xml.bind.annotation.XmlSchema;
