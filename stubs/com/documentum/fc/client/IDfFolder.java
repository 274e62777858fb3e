/*
 * Stand-in for Documentum DFC's IDfFolder: a folder of the repository.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfFolder extends IDfSysObject {

    String getFolderPath(int index) throws DfException;
}
