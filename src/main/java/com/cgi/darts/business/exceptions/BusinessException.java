package com.cgi.darts.business.exceptions;

/**
 * A request that breaks a business rule, such as a date in the wrong form.
 */
public class BusinessException extends Exception {

    private static final long serialVersionUID = 1L;

    public BusinessException(String message) {
        super(message);
    }

    /**
     * Keeps the cause, such as the ParseException of a badly formed date.
     */
    public BusinessException(String message, Throwable cause) {
        super(message, cause);
    }
}
