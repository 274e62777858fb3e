/*
 * Captures the text of the case-number element inside a case element and stores it as the case id
 * on the CaseObjectInfo owned by the parser running this handler. initialiseBranch fetches that
 * shared object, startElement turns on content capture at the case-number tag, and endElement
 * reads the captured text, stores it and turns capture off again.
 */
package com.mivodor.moj.dfs.parser.xhibit.casemsg;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Title: CaseHandler.java</p>
 *
 * <p>Description: Class to parse and store data from the case part of the NewMessage.xml </p>
 */
public class CaseHandler extends EventDrivenHandler {

	private CaseObjectInfo caseObjectInfo;
	private boolean inCaseNumberNode;

	@Override
	public final String getXmlSupportedNode() {
		return CaseNodes.NODE_CASE;
	}

	@Override
	public final void initialiseBranch(final Attributes attributes) {
		final XMLParser xmlParser = getParentParser();
		// The parent parser must be a NewCaseParser or an UpdateCaseParser; any other type fails
		// the cast in the else branch with a ClassCastException.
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
		if (qName.equalsIgnoreCase(CaseNodes.NODE_CASE_NUMBER)) {
			setCaptureNodeContent(true);
			inCaseNumberNode = true;
		}
		super.startElement(uri, localName, qName, attributes);
	}
	@Override
	public final void endElement(final String uri, final String localName, final String qName)
		throws SAXException {
		// The match ignores case but not the prefix, and the flag limits the store to a tag whose
		// start was seen here.
		if (qName.equalsIgnoreCase(CaseNodes.NODE_CASE_NUMBER) && inCaseNumberNode) {
			final String caseNumber = getNodeContent();
			// setCaseObjectInfo must be called on the parser before parsing, or this line throws a
			// NullPointerException.
			caseObjectInfo.setCaseId(caseNumber);
			reset();
		}
		super.endElement(uri, localName, qName);
	}
	
	@Override
	public void closeBranch() {
	}
	
	/**
	 * Reset the boolean variable inCaseNumberNode.
	 */
	private void reset() {
		setCaptureNodeContent(false);
		inCaseNumberNode = false;
	}
		
}
