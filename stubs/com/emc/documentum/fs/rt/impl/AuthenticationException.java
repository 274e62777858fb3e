/*
 * Part of the DFS runtime stand-in: a call whose ServiceContext identity is missing or refused.
 */
package com.emc.documentum.fs.rt.impl;

public class AuthenticationException extends Exception {

    public AuthenticationException(String message, Throwable cause) {
        super(message, cause);
    }
}
