package com.cgi.darts.business.utils;

import com.cgi.darts.documentum.crud.DqlCrud;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers the courthouses found in the repository; one not found is looked up again next time,
 * so a courthouse an administrator adds is seen at once.
 */
public final class MojCache {

    /**
     * A concurrent set, so calls on several sessions can check at once; entries are only ever
     * added.
     */
    private static final Set<String> COURTHOUSES = ConcurrentHashMap.newKeySet();

    private MojCache() {
    }

    public static boolean isCourthouseExist(IDfSession session, String courthouse) throws DfException {
        // A null courthouse is never reported as registered.
        if (courthouse == null) {
            return false;
        }
        if (COURTHOUSES.contains(courthouse)) {
            return true;
        }
        // Only courthouses that are found are cached, so a miss queries the repository again.
        if (DqlCrud.getCourthouseFolderById(session, courthouse) == null) {
            return false;
        }
        COURTHOUSES.add(courthouse);
        return true;
    }
}
