/*
 * Stand-in for the DFS runtime's DfsLogger: loggers over commons-logging.
 */
package com.emc.documentum.fs.rt.impl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class DfsLogger {

    private DfsLogger() {
    }

    public static IDfsLogger getLogger(Class<?> owner) {
        final Log log = LogFactory.getLog(owner);
        return new IDfsLogger() {
            public boolean isDebugEnabled() {
                return log.isDebugEnabled();
            }

            public void debug(Object message) {
                log.debug(message);
            }

            public void warn(Object message) {
                log.warn(message);
            }
        };
    }
}
