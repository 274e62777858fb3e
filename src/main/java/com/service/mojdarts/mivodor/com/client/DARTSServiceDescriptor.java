package com.service.mojdarts.mivodor.com.client;

import com.emc.documentum.fs.rt.impl.servicemodel.ServiceDescriptor;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Service descriptor for the service-darts module. Provides the versioned
 * service url built from the unversioned url and the version.
 */
public class DARTSServiceDescriptor implements ServiceDescriptor
{
    /* (non-Javadoc)
     * @see com.emc.documentum.fs.rt.impl.servicemodel.ServiceDescriptor#getModuleName()
     */
    public String getModuleName()
    {
        // The module name must match the one the server deploys under, or the versioned URL will
        // not find the service.
        return "service-darts";
    }

    /* (non-Javadoc)
     * @see com.emc.documentum.fs.rt.impl.servicemodel.ServiceDescriptor#getVersionedUrl(java.net.URL, java.lang.String)
     */
    public URL getVersionedUrl(URL unversionedUrl, String version)
            throws MalformedURLException
    {
        String retval = unversionedUrl.toString();

        // A null or empty version means the URL is used as is, with only a trailing slash added.
        if (version == null || version.length() == 0)
        {
            return retval.endsWith("/") ? unversionedUrl : new URL(retval + '/');
        }
        else
        {
            retval += retval.endsWith("/") ? version : "/" + version;

            return new URL(retval + '/');
        }
    }
}
