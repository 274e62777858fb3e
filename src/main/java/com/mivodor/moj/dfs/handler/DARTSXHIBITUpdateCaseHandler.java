package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.moj.dfs.parser.xhibit.casemsg.UpdateCaseParser;

/**
 * Handles case update documents, but receives the message substitution of XHIBIT
 *
 */
public class DARTSXHIBITUpdateCaseHandler extends DARTSCaseHandler{

	@Override
	public final boolean parseXml(String document) {
		UpdateCaseParser caseParser = new UpdateCaseParser();
		caseObjectInfo = new CaseObjectInfo();
		caseParser.setCaseObjectInfo(caseObjectInfo);
		// Parsed without the schema check the other handlers use.
		return caseParser.parse(document);
	}
}
