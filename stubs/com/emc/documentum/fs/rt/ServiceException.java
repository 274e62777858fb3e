/*
 * Stand-in for the DFS runtime's ServiceException: a failed service call, sent to the client as
 * a SOAP fault whose detail is a ServiceException_Bean.
 */
package com.emc.documentum.fs.rt;

import java.util.List;

import javax.xml.ws.WebFault;

@WebFault(name = "ServiceException", targetNamespace = "http://rt.fs.documentum.emc.com/")
public class ServiceException extends Exception {

    private final ServiceException_Bean faultInfo = new ServiceException_Bean();

    public ServiceException(Throwable cause) {
        this(cause.getMessage(), cause);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
        faultInfo.setMessage(message);
    }

    public void setExceptionBean(List<String> stackTrace) {
        faultInfo.getExceptionBean().clear();
        faultInfo.getExceptionBean().addAll(stackTrace);
    }

    public void setMessageId(String messageId) {
        faultInfo.setMessageId(messageId);
    }

    public void setExceptionType(String exceptionType) {
        faultInfo.setExceptionType(exceptionType);
    }

    public ServiceException_Bean getFaultInfo() {
        return faultInfo;
    }
}
