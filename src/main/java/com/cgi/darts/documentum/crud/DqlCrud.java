package com.cgi.darts.documentum.crud;

import com.cgi.darts.util.QueryHelper;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfFolder;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfId;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;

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
        // Only the first row is used, so if several folders share the name, the query's row order
        // decides which is returned.
        IDfId folderId = null;
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(
            "select r_object_id from dm_folder where folder('/Courthouses') and object_name = ?",
            session, IDfQuery.DF_READ_QUERY, courthouseId);
        try {
            if (collection.next()) {
                folderId = collection.getId("r_object_id");
            }
        } finally {
            // Closing in finally frees the collection even when reading the row fails.
            collection.close();
        }
        return folderId == null ? null : (IDfFolder) session.getObject(folderId);
    }

    /**
     * Runs a DQL statement that changes rows, and gives how many it changed.
     */
    public static int execute(IDfSession session, String dql, Object... values) throws DfException {
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(dql, session, IDfQuery.DF_QUERY, values);
        try {
            // A statement that returns no row counts as zero rows changed.
            return collection.next() ? collection.getInt("rows_updated") : 0;
        } finally {
            collection.close();
        }
    }

    /**
     * Whether a query gives at least one row.
     */
    public static boolean exists(IDfSession session, String dql, Object... values) throws DfException {
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(dql, session, IDfQuery.DF_READ_QUERY, values);
        try {
            return collection.next();
        } finally {
            collection.close();
        }
    }

    /**
     * Creates the case in the courthouse unless it is there; true when it was created.
     */
    public static boolean createCaseIfMissing(IDfSession session, String courthouse, String caseId, String courtroom)
        throws DfException {
        // A case is keyed by courthouse and case id; its courtroom is written only when the case
        // is first created.
        if (exists(session, "select case_id from dm_dbo.tbl_moj_case where courthouse = ? and case_id = ?",
            courthouse, caseId)) {
            return false;
        }
        execute(session, "insert into dm_dbo.tbl_moj_case (courthouse, case_id, courtroom) values (?, ?, ?)",
            courthouse, caseId, courtroom);
        return true;
    }

    /**
     * Records that the case is in the courtroom on the day of the given time.
     */
    public static void recordCaseDay(IDfSession session, String courthouse, String caseId, String courtroom, Date time)
        throws DfException {
        // Truncating to the day puts all times of one date in one row: 10:15 and 16:40 both become
        // 00:00 of that date.
        Date day = DateUtils.truncate(time, java.util.Calendar.DATE);
        // Without a courtroom nothing is recorded.
        if (courtroom == null || exists(session, "select case_id from dm_dbo.tbl_moj_case_day where courthouse = ?"
            + " and case_id = ? and courtroom = ? and sitting_day = ?", courthouse, caseId, courtroom, day)) {
            return;
        }
        execute(session, "insert into dm_dbo.tbl_moj_case_day (courthouse, case_id, courtroom, sitting_day)"
            + " values (?, ?, ?, ?)", courthouse, caseId, courtroom, day);
    }

    /**
     * Marks the cases of the courthouse closed.
     */
    public static void updateCaseClosed(IDfSession session, List<String> caseNumbers, String courthouse)
        throws DfException {
        // Each case is a separate statement; an empty list changes nothing, and an unknown case
        // changes no row without error.
        for (String caseNumber : caseNumbers) {
            execute(session, "update dm_dbo.tbl_moj_case set closed = 1 where courthouse = ? and case_id = ?",
                courthouse, caseNumber);
        }
    }
}
