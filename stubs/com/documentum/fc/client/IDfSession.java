/*
 * Stand-in for Documentum DFC's IDfSession: a session with the repository.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

public interface IDfSession {

    String getSessionId();

    IDfSessionManager getSessionManager();

    String getLoginUserName();

    IDfPersistentObject getObject(IDfId objectId) throws DfException;

    IDfFolder getFolderByPath(String folderPath) throws DfException;

    IDfPersistentObject newObject(String typeName) throws DfException;

    IDfWorkflowBuilder newWorkflowBuilder(IDfId processId) throws DfException;
}
