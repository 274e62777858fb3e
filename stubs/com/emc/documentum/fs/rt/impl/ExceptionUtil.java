/*
 * Stand-in for the DFS runtime's ExceptionUtil: what a service fault tells of its cause.
 */
package com.emc.documentum.fs.rt.impl;

import java.util.ArrayList;
import java.util.List;

public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * The authentication failure inside the throwable when there is one, else the throwable.
     */
    public static Throwable checkAuthenticationExceptionInThrowable(Throwable throwable) {
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof AuthenticationException) {
                return cause;
            }
        }
        return throwable;
    }

    public static List<String> getStackTrace(Throwable throwable) {
        List<String> lines = new ArrayList<String>();
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            lines.add(cause.toString());
            for (StackTraceElement element : cause.getStackTrace()) {
                lines.add("at " + element);
            }
        }
        return lines;
    }

    public static String getMessageId(Throwable throwable) {
        return throwable instanceof AuthenticationException ? "E_AUTHENTICATION" : "E_SERVICE";
    }

    public static String getExceptionType(Throwable throwable) {
        return throwable.getClass().getName();
    }
}
