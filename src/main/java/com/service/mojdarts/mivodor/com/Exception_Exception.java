/*
 * A JAX-WS checked fault bound to the "Exception" element of the service namespace. It pairs a
 * message, and optionally a cause, with an Exception_Bean detail.
 */
package com.service.mojdarts.mivodor.com;

import javax.xml.ws.WebFault;

@WebFault(name = "Exception", targetNamespace = "http://com.mivodor.mojdarts.service.com")
public class Exception_Exception extends Exception {
    
    /**
     * Set only by the constructors, and returned unchanged by getFaultInfo.
     */
    private com.service.mojdarts.mivodor.com.Exception_Bean faultInfo;

    public Exception_Exception(String message, com.service.mojdarts.mivodor.com.Exception_Bean faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public Exception_Exception(String message, com.service.mojdarts.mivodor.com.Exception_Bean faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.service.mojdarts.mivodor.com.Exception_Bean getFaultInfo() {
        return this.faultInfo;
    }
}
