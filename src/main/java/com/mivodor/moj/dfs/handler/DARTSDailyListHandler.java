/*
 * Handles daily list messages. parseXml keeps the raw XML on a BatchDailyListInfo and fills that
 * object from the parsed document. processDocument then hands the object to the case service to
 * create the daily list. No courthouse check is made for daily lists.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseService;
import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListParser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Daily List Handler
 */
public class DARTSDailyListHandler extends DartsDocumentHandler {

    private static final Log logger = LogFactory.getLog(DARTSDailyListHandler.class);
    private BatchDailyListInfo batchDailyListInfo;

	@Override
	public final boolean parseXml(String document) {
		DailyListParser dailyListParser = new DailyListParser();
		batchDailyListInfo = new BatchDailyListInfo();
		// The raw message is stored before parsing, so it stays on the object even when parsing
		// fails.
		batchDailyListInfo.setXmlMessage(document);
		dailyListParser.setBatchDailyListInfo(batchDailyListInfo);
		return dailyListParser.parse(document);
	}

    @Override
    public final void processDocument() throws BusinessException, DfException
    {
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
            CaseService service = DartsBusinessFactory.getCaseService();
        	logger.debug("Creating Batch DailyList Object: "+batchDailyListInfo.getUniqueId());
            service.createDailyList(session, batchDailyListInfo);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
        // This runs only after the session has been released, and only if createDailyList did not
        // throw.
        logger.debug("Processed daily list:"+batchDailyListInfo);
    }

    /**
     * The courthouse is not checked for the Daily List, so this always returns true.
     */
    @Override
    public final boolean isCourthouseExist() throws DfException {
    	return true;
    }

}
