/*
 * Handles the event that starts a recording. It runs the inherited event processing and then
 * notifies the DAR of the start, using a session it opens and releases itself.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.DARNotifyClient;
import com.mivodor.moj.dfs.common.ConnectionManager;

public class DARTSEventDARStartHandler extends DARTSEventHandler {

	@Override
	public final void processDocument() throws BusinessException, DfException {
		// The event is stored before the DAR is notified of the start of recording.
		super.processDocument();
	    IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	notifyDAR(session, DARNotifyClient.TYPE_START_RECORDING);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
	}
}
