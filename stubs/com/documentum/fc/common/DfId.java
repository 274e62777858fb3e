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
    public boolean equals(Object other) {
        return other instanceof IDfId && String.valueOf(id).equals(((IDfId) other).getId());
    }

    @Override
    public int hashCode() {
        return String.valueOf(id).hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
