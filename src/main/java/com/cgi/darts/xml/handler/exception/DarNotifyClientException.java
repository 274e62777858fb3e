package com.cgi.darts.xml.handler.exception;

/**
 * The recorder node could not be found or called.
 */
public class DarNotifyClientException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The only constructor, so each such failure carries a message and a cause.
     */
    public DarNotifyClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
