/*
 * Stand-in for Documentum DFC's DfTime: an IDfTime holding a java.util.Date.
 */
package com.documentum.fc.common;

import java.util.Date;

public class DfTime implements IDfTime {

    private final Date date;

    public DfTime(Date date) {
        this.date = date == null ? null : new Date(date.getTime());
    }

    public Date getDate() {
        return date == null ? null : new Date(date.getTime());
    }

    @Override
    public String toString() {
        return String.valueOf(date);
    }
}
