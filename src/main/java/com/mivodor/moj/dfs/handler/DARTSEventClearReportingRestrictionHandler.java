/*
 * Handles an event that clears reporting restrictions. For each case number in the parsed event,
 * it builds a CaseObjectInfo and passes it to the case manager service. It does not call the
 * inherited event processing.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseManagerService;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;

import java.util.List;

public class DARTSEventClearReportingRestrictionHandler extends DARTSEventHandler {

	@Override
	public final void processDocument() throws BusinessException, DfException {
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	CaseManagerService service = DartsBusinessFactory.getCaseManagerService();
        	CaseObjectInfo caseObjectInfo = null;
        	// An empty list means nothing is cleared. One session serves every case, so an
        	// exception stops the loop and the remaining cases are left unchanged.
        	List<String> caseNumbers = eventObjectInfo.getCaseNumbers();
        	for (String caseNumber : caseNumbers) {
        		caseObjectInfo = new CaseObjectInfo();
        		caseObjectInfo.setCaseId(caseNumber);
        		caseObjectInfo.setCourthouse(eventObjectInfo.getCourthouse());
        		caseObjectInfo.setCourtroom(eventObjectInfo.getCourtroom());
        		// The restriction value is this handler's object name, which is the event name
        		// from the handler table.
        		caseObjectInfo.setReportingRestrictions(getObjectName());
            	service.clearReportingRestrictions(session, caseObjectInfo);
        	}
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
	}

}
