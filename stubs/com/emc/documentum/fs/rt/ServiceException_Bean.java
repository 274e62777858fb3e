/*
 * Stand-in for the DFS runtime's ServiceException_Bean: the detail of a service fault.
 */
package com.emc.documentum.fs.rt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceException", namespace = "http://rt.fs.documentum.emc.com/")
public class ServiceException_Bean {

    private String message;
    private String messageId;
    private String exceptionType;
    private List<String> exceptionBean = new ArrayList<String>();

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public List<String> getExceptionBean() {
        return exceptionBean;
    }
}
