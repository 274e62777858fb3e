/*
 * Stand-in for Documentum DFC's IDfSessionManager: hands out and takes back repository sessions.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public interface IDfSessionManager {

    IDfSession getSession(String repositoryName) throws DfException;

    void release(IDfSession session);
}
