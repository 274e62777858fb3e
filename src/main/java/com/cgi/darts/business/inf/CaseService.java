package com.cgi.darts.business.inf;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

import java.util.Date;
import java.util.List;

/**
 * Cases and daily lists.
 */
public interface CaseService {

    /**
     * Updates the case of that number in that courthouse, or creates it; the case is in its
     * courtroom on the day it arrives.
     */
    void createOrUpdateCase(IDfSession session, CaseObjectInfo caseObjectInfo) throws BusinessException, DfException;

    /**
     * The cases in the courtroom on that day.
     */
    List<CaseObjectInfo> getCases(IDfSession session, String courthouse, String courtroom, Date date)
        throws BusinessException, DfException;

    /**
     * Keeps the daily list for batch processing.
     */
    void createDailyList(IDfSession session, BatchDailyListInfo batchDailyListInfo) throws BusinessException, DfException;
}
