/*
 * Stand-in for Documentum DFC's DfException (the Content Server client library cannot be had
 * here): the checked exception of every repository call.
 */
package com.documentum.fc.common;

public class DfException extends Exception {

    public DfException(String message) {
        super(message);
    }

    public DfException(String message, Throwable cause) {
        super(message, cause);
    }
}
