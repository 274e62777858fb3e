/*
 * Stand-in for the DFS runtime's ReflectionUtil: copies the fields of one object onto another.
 */
package com.emc.documentum.fs.rt.context.impl.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Set;

public final class ReflectionUtil {

    private ReflectionUtil() {
    }

    /**
     * Copies each non-static field that both classes declare (up their hierarchies), except those
     * named in excluded, and gives the target.
     */
    public static Object assignFields(Object source, Object target, Set<String> excluded) throws IllegalAccessException {
        for (Class<?> type = source.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || (excluded != null && excluded.contains(field.getName()))
                    || !field.getDeclaringClass().isInstance(target)) {
                    continue;
                }
                field.setAccessible(true);
                field.set(target, field.get(source));
            }
        }
        return target;
    }
}
