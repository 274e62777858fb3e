package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.DARNotifyClient;
import com.mivodor.moj.dfs.common.ConnectionManager;

public class DARTSEventDARStopHandler extends DARTSEventHandler {

	@Override
	public void processDocument() throws BusinessException, DfException {
		// Same as the start handler, but notifies the DAR of the stop of recording; this method is
		// not final, so subclasses may override it.
		super.processDocument();
	    IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	notifyDAR(session, DARNotifyClient.TYPE_STOP_RECORDING);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
	}
}
