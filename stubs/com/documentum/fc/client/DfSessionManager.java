/*
 * Stand-in for Documentum DFC's session manager of one account: each session is a connection to
 * the repository database (DfRepository), closed when the session is released.
 */
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;

public class DfSessionManager implements IDfSessionManager {

    private final String userName;
    private final String password;

    public DfSessionManager(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public IDfSession getSession(String repositoryName) throws DfException {
        return new DfSession(this, DfRepository.connect(repositoryName, userName, password), userName);
    }

    public void release(IDfSession session) {
        ((DfSession) session).close();
    }
}
