/*
 * Stand-in for the DFS data model's RepositoryIdentity: the repository account a call runs as.
 */
package com.emc.documentum.fs.datamodel.core.context;

public class RepositoryIdentity extends Identity {

    private String repositoryName;
    private String userName;
    private String password;

    public RepositoryIdentity(String repositoryName, String userName, String password) {
        this.repositoryName = repositoryName;
        this.userName = userName;
        this.password = password;
    }

    public String getRepositoryName() {
        return repositoryName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
