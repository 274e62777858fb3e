/*
 * Stand-in for Documentum DFC's IDfPersistentObject: a repository object that can be saved.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

public interface IDfPersistentObject {

    IDfId getObjectId() throws DfException;

    void save() throws DfException;
}
