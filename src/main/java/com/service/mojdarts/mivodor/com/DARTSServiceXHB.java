/*
 * Builds JAX-WS proxies for the XHB variant of the DARTS service, which shares DARTSService's
 * namespace but has its own WSDL, service and port names. The WSDL URL is computed once in the
 * static block, the no-arg constructor hands it to Service together with the service QName, and
 * each getter asks Service for a DARTSServiceXHBPort proxy.
 */
package com.service.mojdarts.mivodor.com;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "DARTSServiceXHB", targetNamespace = "http://com.mivodor.mojdarts.service.com", wsdlLocation = "http://localhost:7001/service/darts/DARTSServiceXHB?wsdl")
public class DARTSServiceXHB
    extends Service
{

    private final static URL DARTSSERVICEXHB_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.service.mojdarts.mivodor.com.DARTSServiceXHB.class.getName());

    static {
        // Stays null if URL construction throws, which leaves the constant null after the two log
        // messages.
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.service.mojdarts.mivodor.com.DARTSServiceXHB.class.getResource(".");
            // An absolute http spec ignores the base from getResource, so the result is the
            // annotated address.
            url = new URL(baseUrl, "http://localhost:7001/service/darts/DARTSServiceXHB?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://localhost:7001/service/darts/DARTSServiceXHB?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        DARTSSERVICEXHB_WSDL_LOCATION = url;
    }

    /**
     * Lets callers point at another copy of the WSDL or another service name instead of the
     * built-in ones.
     */
    public DARTSServiceXHB(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DARTSServiceXHB() {
        super(DARTSSERVICEXHB_WSDL_LOCATION, new QName("http://com.mivodor.mojdarts.service.com", "DARTSServiceXHB"));
    }

    /**
     * 
     * @return
     *     returns DARTSServiceXHBPort
     */
    @WebEndpoint(name = "DARTSServiceXHBPort")
    public DARTSServiceXHBPort getDARTSServiceXHBPort() {
        // The port QName must name a port in the loaded WSDL for the proxy to be created.
        return super.getPort(new QName("http://com.mivodor.mojdarts.service.com", "DARTSServiceXHBPort"), DARTSServiceXHBPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DARTSServiceXHBPort
     */
    @WebEndpoint(name = "DARTSServiceXHBPort")
    public DARTSServiceXHBPort getDARTSServiceXHBPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://com.mivodor.mojdarts.service.com", "DARTSServiceXHBPort"), DARTSServiceXHBPort.class, features);
    }

}
