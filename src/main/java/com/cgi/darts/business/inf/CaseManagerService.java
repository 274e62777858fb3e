/*
 * Declares the case settings other than content: reporting restrictions, set from the case's value
 * or cleared, and permanent retention for the cases of an event. Each method works in the caller's
 * Documentum session.
 */
package com.cgi.darts.business.inf;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

/**
 * Restrictions and retention of cases.
 */
public interface CaseManagerService {

    /**
     * The restriction text comes from the value object itself.
     */
    void setReportingRestrictions(IDfSession session, CaseObjectInfo caseObjectInfo) throws BusinessException, DfException;

    void clearReportingRestrictions(IDfSession session, CaseObjectInfo caseObjectInfo) throws BusinessException, DfException;

    /**
     * Puts the event's cases under permanent retention.
     */
    void applyPermanentRetentionPolicy(IDfSession session, EventObjectInfo eventObjectInfo)
        throws BusinessException, DfException;
}
