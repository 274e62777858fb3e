/*
 * Stand-in for the DFS runtime's ResourceLookupException: a runtime resource could not be found.
 */
package com.emc.documentum.fs.rt.impl;

public class ResourceLookupException extends Exception {

    public ResourceLookupException(String message) {
        super(message);
    }
}
