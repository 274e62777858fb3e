package com.mivodor.moj.dfs.parser.xhibit.casemsg;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * XML Parser for the NewMessage.xml
 */
public class NewCaseParser extends XMLParser {

	private static final Log logger = LogFactory.getLog(NewCaseParser.class);

	/**
	 * This must be set before parse is called, because the handlers write the case number,
	 * courthouse and defendants into this object.
	 */
	private CaseObjectInfo caseObjectInfo;

	public final CaseObjectInfo getCaseObjectInfo() {
		return caseObjectInfo;
	}

	public final void setCaseObjectInfo(final CaseObjectInfo caseObjectInfo) {
		this.caseObjectInfo = caseObjectInfo;
	}

	@Override
	public final EventDrivenHandler getDefaultHandler() throws Exception {
		// The handler tree is root, then Case, then Court and Defendant. Each parse builds a fresh
		// tree, so no handler state is shared between messages.
		final EventDrivenHandler rootHandler =
			new CaseMessageHandler(NewCaseMessageNodes.NODE_NEW_CASE_MESSAGE);
			
		final CaseHandler caseHandler = new CaseHandler();
		final CourtHandler courtHandler = new CourtHandler();
		caseHandler.addNodeHandler(courtHandler);
		final DefendantHandler defendantHandler = new DefendantHandler();
		caseHandler.addNodeHandler(defendantHandler);
		rootHandler.addNodeHandler(caseHandler);

		return rootHandler;
	}

	/**
	 * Parses the XML string. Assumes the default handler is used.
	 * @param xml the string to parse, cannot be null.
	 * @return true if the parse was successful, otherwise false.
	 */
	public final boolean parse(final String xml) {

		boolean result = false;
		// Any exception, including one thrown while building handlers, is logged and reported as
		// false rather than thrown.
		try {
			result = parse(xml, getDefaultHandler());
		} catch (Exception e) {
			logger.error("Unexpected exception encountered initialising parser", e);
		}
		return result;
	}

}
