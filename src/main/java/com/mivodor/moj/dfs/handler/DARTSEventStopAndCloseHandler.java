package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.documentum.crud.DqlCrud;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;

import java.util.List;

public class DARTSEventStopAndCloseHandler extends DARTSEventDARStopHandler {

	/**
	 * The parent's processing runs first, so the cases are closed only if it finishes without
	 * throwing.
	 */
	@Override
	public final void processDocument() throws BusinessException, DfException {
		// First call up to DARStop to run its processDocument code
		super.processDocument();
		// Mark the cases of the event as closed
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try {
			String courthouse = eventObjectInfo.getCourthouse();
			List<String> caseNumbers = eventObjectInfo.getCaseNumbers();
			// Every case number of the event is closed within the event's courthouse.
			DqlCrud.updateCaseClosed(session, caseNumbers, courthouse);
		} finally {
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

}
