/*
 * Stand-in for Documentum DFC's IDfList: an ordered list of values.
 */
package com.documentum.fc.common;

public interface IDfList {

    void append(Object value) throws DfException;

    Object get(int index) throws DfException;

    int getCount() throws DfException;
}
