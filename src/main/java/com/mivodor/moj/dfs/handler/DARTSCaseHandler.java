/*
 * Handles case messages. parseXml fills a CaseObjectInfo, using the repository XSD when validation
 * is switched on and one is found, and otherwise parsing without a schema. isCourthouseExist then
 * checks the parsed courthouse, and processDocument passes the case to the business service to
 * create or update it. Each step uses a session of its own and releases it in a finally block.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseService;
import com.cgi.darts.business.utils.MojCache;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.parser.CaseParser;

import java.io.InputStream;

public class DARTSCaseHandler extends DartsDocumentHandler {

	/**
	 * This is protected so subclasses can read the parsed case. It is replaced with a new object
	 * on every parseXml call.
	 */
	protected CaseObjectInfo caseObjectInfo;
	
	@Override
	public boolean parseXml(String document) throws DfException {
		boolean parsed = false;
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
		{
        	CaseParser caseParser = new CaseParser();
			caseObjectInfo = new CaseObjectInfo();
			caseParser.setCaseObjectInfo(caseObjectInfo);

			if(super.validateXsd(session))
			{
				InputStream xsd = super.getXsd(getClass(),session);

				if (xsd != null)
					parsed = caseParser.parse(document, xsd);
				else
					parsed = caseParser.parse(document);
			}
			else
				parsed = caseParser.parse(document);
		}
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
		return parsed;
	}
	
	@Override
	public final boolean isCourthouseExist() throws DfException {
		boolean courthouseExist = false;
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	String courthouse = caseObjectInfo.getCourthouse();
        	courthouseExist = MojCache.isCourthouseExist(session, courthouse);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
        return courthouseExist;
	}

	@Override
	public final void processDocument() throws BusinessException, DfException {
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	CaseService service = DartsBusinessFactory.getCaseService();
        	// A single call both creates new cases and updates existing ones.
        	service.createOrUpdateCase(session, caseObjectInfo);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
	}
}
