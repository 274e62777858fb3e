/*
 * Stand-in for Documentum DFC's IDfId: the id of a repository object.
 */
package com.documentum.fc.common;

public interface IDfId {

    String getId();
}
