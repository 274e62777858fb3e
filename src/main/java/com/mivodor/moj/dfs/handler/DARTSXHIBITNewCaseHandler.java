package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.moj.dfs.parser.xhibit.casemsg.NewCaseParser;

/**
 * Handles documents of object type NEW_CASE, but receives the message substitution of XHIBIT
 *
 */
public class DARTSXHIBITNewCaseHandler extends DARTSCaseHandler{

	@Override
	public final boolean parseXml(String document) {
		NewCaseParser caseParser = new NewCaseParser();
		caseObjectInfo = new CaseObjectInfo();
		caseParser.setCaseObjectInfo(caseObjectInfo);
		// Parsed without the schema check the other handlers use.
		return caseParser.parse(document);
	}
}
