/*
 * Stand-in for the DFS runtime's ThreadLocalStorage: values of the call this thread serves.
 */
package com.emc.documentum.fs.rt.impl;

import java.util.EnumMap;
import java.util.Map;

public final class ThreadLocalStorage {

    public enum Entry {
        MESSAGE_CONTEXT
    }

    private static final ThreadLocal<Map<Entry, Object>> VALUES = ThreadLocal.withInitial(() -> new EnumMap<Entry, Object>(Entry.class));

    private ThreadLocalStorage() {
    }

    public static void set(Entry entry, Object value) {
        VALUES.get().put(entry, value);
    }
}
