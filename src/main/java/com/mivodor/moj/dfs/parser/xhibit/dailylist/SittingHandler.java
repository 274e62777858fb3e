/*
 * Builds one SittingInfo for each cs:Sitting and appends it to the court list of the
 * CourtListHandler two levels up when the element closes. The element overrides copy the text of
 * cs:CourtRoomNumber into the courtroom and the text of cs:SittingAt into sittingAt. Hearing
 * handlers nested inside read the record through getSittingInfo and add their hearings to it
 * before closeBranch runs.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_COURT_ROOM_NUMBER;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_SITTING;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_SITTING_AT;

import com.logica.moj.darts.business.valueobjects.CourtListInfo;
import com.logica.moj.darts.business.valueobjects.SittingInfo;
import com.mivodor.utils.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SittingHandler extends EventDrivenHandler {

	private CourtListInfo courtListInfo;
	private SittingInfo sittingInfo;
	private boolean inCourtroomNumberNode;
	private boolean inSittingAtNode;

	@Override
	public void closeBranch() {
		courtListInfo.getSittings().add(sittingInfo);
	}

	@Override
	public String getXMLSupportedNode() {
		return NODE_SITTING;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {

		// The cast expects the grandparent handler to be a CourtListHandler; any other type throws
		// ClassCastException.
		CourtListHandler courtListHandler = (CourtListHandler) getParentHandler().getParentHandler();
		courtListInfo = courtListHandler.getCourtListInfo();
		sittingInfo = new SittingInfo();

		// Called here so each sitting starts with capture off and the courtroom flag cleared,
		// rather than inheriting state left by an earlier branch.
		reset();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		if (qName.equalsIgnoreCase(NODE_COURT_ROOM_NUMBER)) {
			setCaptureNodeContent(true);
			inCourtroomNumberNode = true;
		}

		if (qName.equalsIgnoreCase(NODE_SITTING_AT)) {
			setCaptureNodeContent(true);
			inSittingAtNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {

		if (qName.equalsIgnoreCase(NODE_COURT_ROOM_NUMBER) && inCourtroomNumberNode) {
			String courtroom = getNodeContent();
			sittingInfo.setCourtroom(courtroom);
			reset();
		}

		if (qName.equalsIgnoreCase(NODE_SITTING_AT) && inSittingAtNode) {
			String sittingAt = getNodeContent();
			sittingInfo.setSittingAt(sittingAt);
			reset();
		}

		super.endElement(uri, localName, qName);
	}

	public void reset() {
		inCourtroomNumberNode = false;
		setCaptureNodeContent(false);
	}

	public SittingInfo getSittingInfo() {
		return sittingInfo;
	}

}
