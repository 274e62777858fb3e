/*
 * Stand-in for Documentum DFC's DfId: an IDfId over its string form.
 */
package com.documentum.fc.common;

public class DfId implements IDfId {

    private final String id;

    public DfId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id;
    }
}
