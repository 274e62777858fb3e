/*
 * Builds one CourtListInfo for each cs:CourtList element and attaches it to the DailyListInfo held
 * by the enclosing DailyListParser. initialiseBranch starts a fresh record. The element overrides
 * copy the text of cs:CourtHouseName into its courthouse. closeBranch then appends the record to
 * the list. Nested sitting handlers reach the same record through getCourtListInfo while the
 * branch is open, so its sittings are in place before closeBranch adds it.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_COURT_HOUSE_NAME;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_COURT_LIST;

import com.logica.moj.darts.business.valueobjects.CourtListInfo;
import com.logica.moj.darts.business.valueobjects.DailyListInfo;
import com.mivodor.utils.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CourtListHandler extends EventDrivenHandler {

	private DailyListInfo dailyListInfo;
	private CourtListInfo courtListInfo;
	private boolean inCourtHouseNameNode;

	@Override
	public void closeBranch() {
		dailyListInfo.getCourtLists().add(courtListInfo);
	}

	@Override
	public String getXMLSupportedNode() {
		return NODE_COURT_LIST;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {
		// The cast assumes this handler runs under a DailyListParser; any other parent parser
		// throws ClassCastException.
		DailyListParser dailyListParser = (DailyListParser) getParentParser();
		dailyListInfo = dailyListParser.getDailyListInfo();
		courtListInfo = new CourtListInfo();

		setCaptureNodeContent(false);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		// qName keeps its prefix, so only cs:CourtHouseName matches here, in any letter case.
		if (qName.equalsIgnoreCase(NODE_COURT_HOUSE_NAME)) {
			setCaptureNodeContent(true);
			inCourtHouseNameNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {

		if (qName.equalsIgnoreCase(NODE_COURT_HOUSE_NAME) && inCourtHouseNameNode) {

			String courthouseName = getNodeContent();
			reset();

			courtListInfo.setCourthouse(courthouseName);
		}

		super.endElement(uri, localName, qName);
	}

	public CourtListInfo getCourtListInfo() {
		return courtListInfo;
	}
	
	public void reset() {
		inCourtHouseNameNode = false;
		setCaptureNodeContent(false);
	}
}
