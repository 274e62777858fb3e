/*
 * Handles an event that applies a permanent retention policy. The inherited event processing runs
 * first, and then the policy is applied using the same parsed event data.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseManagerService;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;

public class DARTSEventApplyRetentionPolicyHandler extends DARTSEventHandler {

	@Override
	public final void processDocument() throws BusinessException, DfException {
		// If the inherited processing throws, the retention policy is not applied.
		super.processDocument();
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	CaseManagerService service = DartsBusinessFactory.getCaseManagerService();
        	service.applyPermanentRetentionPolicy(session, eventObjectInfo);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
	}
	
}
