/*
 * Stand-in for the DFS runtime's ThreadLocalContextStorage: the service context of the call this
 * thread is serving.
 */
package com.emc.documentum.fs.rt.context.impl;

import com.emc.documentum.fs.rt.context.IServiceContext;

public final class ThreadLocalContextStorage {

    private static final ThreadLocal<IServiceContext> CONTEXT = new ThreadLocal<IServiceContext>();

    private ThreadLocalContextStorage() {
    }

    public static void set(IServiceContext context) {
        CONTEXT.set(context);
    }

    public static IServiceContext get() {
        return CONTEXT.get();
    }
}
