/*
 * A JAX-WS checked fault bound to the ServiceException element of the Documentum Foundation
 * Services runtime namespace. It carries a ServiceException_Bean detail.
 */
package com.service.mojdarts.mivodor.com;

import javax.xml.ws.WebFault;

@WebFault(name = "ServiceException", targetNamespace = "http://rt.fs.documentum.emc.com/")
public class ServiceException extends Exception {
    
    /**
     * Set only by the constructors, and returned unchanged by getFaultInfo.
     */
    private com.emc.documentum.fs.rt.ServiceException_Bean faultInfo;

    public ServiceException(String message, com.emc.documentum.fs.rt.ServiceException_Bean faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ServiceException(String message, com.emc.documentum.fs.rt.ServiceException_Bean faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.emc.documentum.fs.rt.ServiceException_Bean getFaultInfo() {
        return this.faultInfo;
    }
}
