/*
 * Builds one HearingInfo for each cs:Hearing and adds it to the enclosing SittingInfo when the
 * element closes. initialiseBranch fetches the SittingHandler two levels up and starts a fresh
 * record. The element overrides switch on capture for cs:HearingDate, cs:CaseNumber and
 * cs:TimeMarkingNote, and copy each text into the record at its end tag. Defendant handlers nested
 * inside read the same record through getHearingInfo, so defendants are added before closeBranch
 * appends it.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_CASE_NUMBER;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_HEARING;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_HEARING_DATE;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_TIME_MARKING_NOTE;

import com.logica.moj.darts.business.valueobjects.HearingInfo;
import com.logica.moj.darts.business.valueobjects.SittingInfo;
import com.mivodor.utils.xml.sax.EventDrivenHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HearingHandler extends EventDrivenHandler {

	private SittingInfo sittingInfo;
	private HearingInfo hearingInfo;
	private boolean inHearingDateNode;
	private boolean inCaseNumberNode;
	private boolean inTimeMarkingNoteNode;

	@Override
	public void closeBranch() {
		sittingInfo.getHearings().add(hearingInfo);
	}

	@Override
	public String getXMLSupportedNode() {
		return NODE_HEARING;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {

		// The cast expects the handler two levels up to be a SittingHandler; any other type throws
		// ClassCastException.
		SittingHandler sittingHandler = (SittingHandler) getParentHandler().getParentHandler();
		sittingInfo = sittingHandler.getSittingInfo();
		hearingInfo = new HearingInfo();

		setCaptureNodeContent(false);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		if (qName.equalsIgnoreCase(NODE_HEARING_DATE)) {
			setCaptureNodeContent(true);
			inHearingDateNode = true;
		}

		if (qName.equalsIgnoreCase(NODE_CASE_NUMBER)) {
			setCaptureNodeContent(true);
			inCaseNumberNode = true;
		}

		if (qName.equalsIgnoreCase(NODE_TIME_MARKING_NOTE)) {
			setCaptureNodeContent(true);
			inTimeMarkingNoteNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {

		if (qName.equalsIgnoreCase(NODE_HEARING_DATE) && inHearingDateNode) {

			String hearingDateText = getNodeContent();
			Date hearingDate = null;

			try {
				hearingDate = getDateFromText(hearingDateText);

			} catch (ParseException pe) {
				// A date that does not parse is rethrown as a SAXException carrying the offending
				// text, so the failure propagates out of endElement instead of leaving the date
				// null.
				throw new SAXException("Error parsing date: " + hearingDateText, pe);
			}

			hearingInfo.setDate(hearingDate);
			reset();
		}

		if (qName.equalsIgnoreCase(NODE_CASE_NUMBER) && inCaseNumberNode) {
			String caseNumber = getNodeContent();
			hearingInfo.setCaseId(caseNumber);
			reset();
		}

		if (qName.equalsIgnoreCase(NODE_TIME_MARKING_NOTE) && inTimeMarkingNoteNode) {
			String timeMarkingNote = getNodeContent();
			hearingInfo.setTimeMarkingNote(timeMarkingNote);
			reset();
		}

		super.endElement(uri, localName, qName);
	}

	public HearingInfo getHearingInfo() {
		return hearingInfo;
	}

	public void reset() {
		inHearingDateNode = false;
		inCaseNumberNode = false;
		setCaptureNodeContent(false);
	}

	private Date getDateFromText(String dateText) throws ParseException {

		// A new formatter is made on each call, with a four-digit year, month and day joined by
		// hyphens. parse reads from the start of the text and ignores anything after a match, so a
		// trailing time still yields midnight of that day in the default time zone.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		return simpleDateFormat.parse(dateText);
	}
}
