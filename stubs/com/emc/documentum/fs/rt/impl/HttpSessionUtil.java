/*
 * Stand-in for the DFS runtime's HttpSessionUtil: the launcher keeps no HTTP sessions, so there is
 * no session id to set.
 */
package com.emc.documentum.fs.rt.impl;

import javax.xml.ws.handler.MessageContext;

public final class HttpSessionUtil {

    private HttpSessionUtil() {
    }

    public static void setJSessionId(MessageContext messageContext) {
        // no HTTP session to stick to
    }
}
