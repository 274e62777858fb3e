/*
 * Stand-in for the DFS runtime's ServiceInvocationException: a service could not be found or
 * called.
 */
package com.emc.documentum.fs.rt;

public class ServiceInvocationException extends Exception {

    public ServiceInvocationException(String message, Throwable cause) {
        super(message, cause);
    }
}
