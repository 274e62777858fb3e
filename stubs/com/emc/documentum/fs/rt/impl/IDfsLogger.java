/*
 * Stand-in for the DFS runtime's IDfsLogger.
 */
package com.emc.documentum.fs.rt.impl;

public interface IDfsLogger {

    boolean isDebugEnabled();

    void debug(Object message);

    void warn(Object message);
}
