/*
 * Stand-in for Documentum DFC's IDfSysObject: a repository object with attributes, a folder and
 * content.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfTime;

public interface IDfSysObject extends IDfPersistentObject {

    String getObjectName() throws DfException;

    void setObjectName(String name) throws DfException;

    void setOwnerName(String ownerName) throws DfException;

    String getString(String attributeName) throws DfException;

    void setString(String attributeName, String value) throws DfException;

    void setInt(String attributeName, int value) throws DfException;

    void setTime(String attributeName, IDfTime value) throws DfException;

    void link(String folderPath) throws DfException;

    void setFile(String fileName) throws DfException;
}
