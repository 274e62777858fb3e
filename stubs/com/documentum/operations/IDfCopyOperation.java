/*
 * Stand-in for Documentum DFC's IDfCopyOperation: copies objects into a folder.
 */
package com.documentum.operations;

import com.documentum.fc.client.IDfSysObject;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;

public interface IDfCopyOperation {

    void setDestinationFolderId(IDfId folderId) throws DfException;

    void add(IDfSysObject object) throws DfException;

    boolean execute() throws DfException;

    IDfList getNewObjects() throws DfException;
}
