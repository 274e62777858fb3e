/*
 * JAX-WS client for the DARTS service: a static block fixes the WSDL location once per class load,
 * the constructors pass that location or one chosen by the caller to Service, and the getters ask
 * Service for a typed proxy of its single port.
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

@WebServiceClient(name = "DARTSService", targetNamespace = "http://com.mivodor.mojdarts.service.com", wsdlLocation = "http://localhost:7001/service/darts/DARTSService?wsdl")
public class DARTSService
    extends Service
{

    /**
     * Null when the URL could not be built; the no-arg constructor then passes null to Service.
     */
    private final static URL DARTSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(com.service.mojdarts.mivodor.com.DARTSService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = com.service.mojdarts.mivodor.com.DARTSService.class.getResource(".");
            // The spec is an absolute http URL, so the result is the annotation's WSDL address
            // whatever getResource returned for the base, including null.
            url = new URL(baseUrl, "http://localhost:7001/service/darts/DARTSService?wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: 'http://localhost:7001/service/darts/DARTSService?wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        DARTSSERVICE_WSDL_LOCATION = url;
    }

    public DARTSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public DARTSService() {
        // The service name must match a service element in the WSDL, or the Service constructor
        // cannot find it.
        super(DARTSSERVICE_WSDL_LOCATION, new QName("http://com.mivodor.mojdarts.service.com", "DARTSService"));
    }

    /**
     * 
     * @return
     *     returns DARTSServicePort
     */
    @WebEndpoint(name = "DARTSServicePort")
    public DARTSServicePort getDARTSServicePort() {
        return super.getPort(new QName("http://com.mivodor.mojdarts.service.com", "DARTSServicePort"), DARTSServicePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns DARTSServicePort
     */
    @WebEndpoint(name = "DARTSServicePort")
    public DARTSServicePort getDARTSServicePort(WebServiceFeature... features) {
        // The supplied features configure only the proxy returned by this call.
        return super.getPort(new QName("http://com.mivodor.mojdarts.service.com", "DARTSServicePort"), DARTSServicePort.class, features);
    }

}
