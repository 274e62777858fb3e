/*
 * Stand-in for the DFS runtime's ServiceDescriptor: where a service module is published.
 */
package com.emc.documentum.fs.rt.impl.servicemodel;

import java.net.MalformedURLException;
import java.net.URL;

public interface ServiceDescriptor {

    String getModuleName();

    URL getVersionedUrl(URL unversionedUrl, String version) throws MalformedURLException;
}
