/*
 * Handles interpreter-used events. It forces ignore-scheduled-start, stores the event as the
 * parent does, then queues one interpreter-used message for each case number of the event. The
 * queueing uses a fresh session, borrowed after the parent has released its own.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.method.queue.ProcessInterpreterUsedMethod;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;

import java.util.List;

/**
 * Handles documents of object type EVENT_INTERPRETER_USED
 * 
 */
public class DARTSEventInterpreterUsedHandler extends DARTSEventHandler{

	@Override
	public void processDocument() throws BusinessException, DfException {
		setIgnoreScheduledStart(true);
		super.processDocument();
		//Add interpreter used message to the process queue method.
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			// This runs only if super.processDocument did not throw. An empty case list queues
			// nothing.
			List<String> caseNumbers = eventObjectInfo.getCaseNumbers();
			for (String caseNumber: caseNumbers){
				ProcessInterpreterUsedMethod.addInterpreterUsedMessage(session, caseNumber, eventObjectInfo.getCourthouse(), eventObjectInfo.getCourtroom());
			}
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}
		
	}
}
