/*
 * Stand-in for the DFS runtime's DfcSessionManager: the DFC session manager of the repository
 * identity in the service context bound to this thread.
 */
package com.emc.documentum.fs.rt.context;

import com.documentum.fc.client.DfSessionManager;
import com.documentum.fc.client.IDfSessionManager;
import com.emc.documentum.fs.datamodel.core.context.Identity;
import com.emc.documentum.fs.datamodel.core.context.RepositoryIdentity;
import com.emc.documentum.fs.rt.impl.ResourceLookupException;

public final class DfcSessionManager {

    private DfcSessionManager() {
    }

    public static IDfSessionManager getSessionManager() throws ResourceLookupException {
        IServiceContext context = ContextFactory.getInstance().getContext();
        if (context == null) {
            throw new ResourceLookupException("No service context is bound to this thread");
        }
        // Only the first repository identity is used in this stub, while DFS hands the manager
        // every identity in the context.
        for (int i = 0; i < context.getIdentityCount(); i++) {
            Identity identity = context.getIdentity(i);
            if (identity instanceof RepositoryIdentity) {
                RepositoryIdentity repositoryIdentity = (RepositoryIdentity) identity;
                return new DfSessionManager(repositoryIdentity.getUserName(), repositoryIdentity.getPassword());
            }
        }
        throw new ResourceLookupException("The service context holds no repository identity");
    }
}
