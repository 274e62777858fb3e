/*
 * Sets reporting restrictions on each case of a parsed event instead of storing the event itself.
 * For every case number it builds a CaseObjectInfo with the event's courthouse and courtroom and
 * passes it to the case manager service. All of these calls share one session.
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

public class DARTSEventSetReportingRestrictionHandler extends DARTSEventHandler{

	@Override
	public final void processDocument() throws BusinessException, DfException {
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			CaseManagerService service = DartsBusinessFactory.getCaseManagerService();
			
			CaseObjectInfo caseObjectInfo = null;
			List<String> caseNumbers = eventObjectInfo.getCaseNumbers();
			for (String caseNumber: caseNumbers){
				caseObjectInfo = new CaseObjectInfo();
				caseObjectInfo.setCaseId(caseNumber);
				caseObjectInfo.setCourthouse(eventObjectInfo.getCourthouse());
				caseObjectInfo.setCourtroom(eventObjectInfo.getCourtroom());
				// The handler's object name becomes the restriction value written to each case.
				caseObjectInfo.setReportingRestrictions(this.getObjectName());
				service.setReportingRestrictions(session, caseObjectInfo);
			}
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}

	}

}
