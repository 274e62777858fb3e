package com.cgi.darts.documentum.crud;

import com.cgi.darts.util.QueryHelper;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfFolder;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

/**
 * Reads and writes the repository's case data through DQL.
 */
public final class DqlCrud {

    private DqlCrud() {
    }

    /**
     * The folder of the courthouse, a folder of that name under /Courthouses, or null.
     */
    public static IDfFolder getCourthouseFolderById(IDfSession session, String courthouseId) throws DfException {
        IDfId folderId = null;
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(
            "select r_object_id from dm_folder where folder('/Courthouses') and object_name = ?",
            session, IDfQuery.DF_READ_QUERY, courthouseId);
        try {
            if (collection.next()) {
                folderId = collection.getId("r_object_id");
            }
        } finally {
            collection.close();
        }
        return folderId == null ? null : (IDfFolder) session.getObject(folderId);
    }
}
