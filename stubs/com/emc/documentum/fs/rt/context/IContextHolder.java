/*
 * Stand-in for the DFS runtime's IContextHolder: a service that runs in a service context.
 */
package com.emc.documentum.fs.rt.context;

public interface IContextHolder {
}
