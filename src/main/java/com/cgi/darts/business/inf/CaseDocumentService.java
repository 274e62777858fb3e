package com.cgi.darts.business.inf;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

import java.util.List;
import java.util.Map;

/**
 * The documents of cases: events and log entries.
 */
public interface CaseDocumentService {

    /**
     * Stores the event for each of its cases; the map tells for each case number whether the case
     * had to be created.
     */
    Map<String, Boolean> createOrUpdateEventObject(IDfSession session, EventObjectInfo eventObjectInfo)
        throws BusinessException, DfException;

    /**
     * The case's events from start to end (yyyyMMddHHmmss), in time order.
     */
    List<EventObjectInfo> getCourtLog(IDfSession session, String caseId, String courthouse, String startTime,
        String endTime) throws BusinessException, DfException;
}
