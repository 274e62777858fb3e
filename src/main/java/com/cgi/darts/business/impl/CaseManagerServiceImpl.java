/*
 * Writes reporting restrictions and retention into tbl_moj_case rows through DqlCrud. Setting and
 * clearing restrictions share one path, which first ensures that the case row exists. Permanent
 * retention updates each case number of an event but creates no missing case, so a case not yet
 * stored is left as it is.
 */
package com.cgi.darts.business.impl;

import com.cgi.darts.business.inf.CaseManagerService;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.cgi.darts.documentum.crud.DqlCrud;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

/**
 * Reporting restrictions and retention are columns of the case's row; a case not yet known is
 * created in the courtroom first.
 */
public class CaseManagerServiceImpl implements CaseManagerService {

    private static void setRestriction(IDfSession session, CaseObjectInfo caseObjectInfo, String restriction)
        throws DfException {
        DqlCrud.createCaseIfMissing(session, caseObjectInfo.getCourthouse(), caseObjectInfo.getCaseId(),
            caseObjectInfo.getCourtroom());
        DqlCrud.execute(session, "update dm_dbo.tbl_moj_case set reporting_restrictions = ? where courthouse = ?"
            + " and case_id = ?", restriction, caseObjectInfo.getCourthouse(), caseObjectInfo.getCaseId());
    }

    public void setReportingRestrictions(IDfSession session, CaseObjectInfo caseObjectInfo) throws DfException {
        setRestriction(session, caseObjectInfo, caseObjectInfo.getReportingRestrictions());
    }

    public void clearReportingRestrictions(IDfSession session, CaseObjectInfo caseObjectInfo) throws DfException {
        // A null restriction empties the column.
        setRestriction(session, caseObjectInfo, null);
    }

    /**
     * Runs one update per case number; an empty list changes nothing.
     */
    public void applyPermanentRetentionPolicy(IDfSession session, EventObjectInfo eventObjectInfo) throws DfException {
        for (String caseNumber : eventObjectInfo.getCaseNumbers()) {
            DqlCrud.execute(session, "update dm_dbo.tbl_moj_case set retention = 'PERMANENT' where courthouse = ?"
                + " and case_id = ?", eventObjectInfo.getCourthouse(), caseNumber);
        }
    }
}
