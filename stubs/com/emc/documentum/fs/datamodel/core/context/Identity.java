/*
 * Stand-in for the DFS data model's Identity: one identity of a service context.
 */
package com.emc.documentum.fs.datamodel.core.context;

public class Identity {
}
