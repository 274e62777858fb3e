/*
 * Stand-in for the DFS runtime's ContextFactory: makes service contexts and gives the one bound to
 * the current thread.
 */
package com.emc.documentum.fs.rt.context;

import com.emc.documentum.fs.datamodel.core.context.Identity;
import com.emc.documentum.fs.rt.context.impl.ThreadLocalContextStorage;

import java.util.ArrayList;
import java.util.List;

public final class ContextFactory {

    private static final ContextFactory INSTANCE = new ContextFactory();

    private ContextFactory() {
    }

    public static ContextFactory getInstance() {
        return INSTANCE;
    }

    public IServiceContext getContext() {
        return ThreadLocalContextStorage.get();
    }

    public IServiceContext newContext() {
        return new IServiceContext() {
            private final List<Identity> identities = new ArrayList<Identity>();

            public int getIdentityCount() {
                return identities.size();
            }

            public Identity getIdentity(int index) {
                return identities.get(index);
            }

            public void addIdentity(Identity identity) {
                identities.add(identity);
            }
        };
    }
}
