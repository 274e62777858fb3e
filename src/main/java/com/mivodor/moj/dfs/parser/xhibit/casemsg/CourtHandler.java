/*
 * Captures the text of the court-house-name element inside a court element and writes it as the
 * courthouse on the CaseObjectInfo shared through the parent parser. Both NewCaseParser and
 * UpdateCaseParser register it under the case handler. Capture is switched on at the opening tag
 * and switched off in reset once the text has been stored.
 */
package com.mivodor.moj.dfs.parser.xhibit.casemsg;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Title: CourtHandler.java</p>
 *
 * <p>Description: Class to parse and store data from the courthouse part of the NewMessage.xml </p>
 */
public class CourtHandler extends EventDrivenHandler {

	private CaseObjectInfo caseObjectInfo;
	private boolean inCourtHouseNameNode;

	@Override
	public final String getXmlSupportedNode() {
		return CaseNodes.NODE_COURT;
	}

	@Override
	public final void initialiseBranch(final Attributes attributes) {
		final XMLParser xmlParser = getParentParser();
		// Only the two case parsers are handled; any other parent type throws a ClassCastException
		// in the else branch.
		if (xmlParser instanceof NewCaseParser) {
			final NewCaseParser caseParser = (NewCaseParser) xmlParser;
			caseObjectInfo = caseParser.getCaseObjectInfo();
		} else {
			final UpdateCaseParser caseParser = (UpdateCaseParser) xmlParser;
			caseObjectInfo = caseParser.getCaseObjectInfo();
		}
		
	}
	
	@Override
	public final void startElement(final String uri, final String localName, final String qName,
		final Attributes attributes) throws SAXException {
		if (qName.equalsIgnoreCase(CaseNodes.NODE_COURT_HOUSE_NAME)) {
			setCaptureNodeContent(true);
			inCourtHouseNameNode = true;
		}
		super.startElement(uri, localName, qName, attributes);
	}
	@Override
	public final void endElement(final String uri, final String localName, final String qName)
		throws SAXException {
		// The comparison ignores case, so "CS:COURTHOUSENAME" matches, but a tag with a different
		// prefix does not.
		if (qName.equalsIgnoreCase(CaseNodes.NODE_COURT_HOUSE_NAME) && inCourtHouseNameNode) {
			final String courthouseName = getNodeContent();
			// A second court-house-name element overwrites the first value, since this is a plain
			// setter call.
			caseObjectInfo.setCourthouse(courthouseName);
			reset();
		}
		super.endElement(uri, localName, qName);
	}
	
	@Override
	public void closeBranch() {
	}
	
	/**
	 * Reset the boolean variable inCourtHouseNameNode.
	 */
	private void reset() {
		setCaptureNodeContent(false);
		inCourtHouseNameNode = false;
	}
		
}
