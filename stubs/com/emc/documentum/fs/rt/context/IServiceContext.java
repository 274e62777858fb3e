/*
 * Stand-in for the DFS runtime's IServiceContext: the identities a service call carries.
 */
package com.emc.documentum.fs.rt.context;

import com.emc.documentum.fs.datamodel.core.context.Identity;

public interface IServiceContext {

    int getIdentityCount();

    Identity getIdentity(int index);

    void addIdentity(Identity identity);
}
