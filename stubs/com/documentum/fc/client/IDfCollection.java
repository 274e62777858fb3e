/*
 * Stand-in for Documentum DFC's IDfCollection: the rows a query returned.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfTime;

public interface IDfCollection {

    boolean next() throws DfException;

    String getString(String attributeName) throws DfException;

    int getInt(String attributeName) throws DfException;

    IDfTime getTime(String attributeName) throws DfException;

    IDfId getId(String attributeName) throws DfException;

    void close() throws DfException;
}
