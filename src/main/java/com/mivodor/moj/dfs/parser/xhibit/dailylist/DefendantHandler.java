/*
 * Turns one cs:Defendant element into a single name string and adds it to the defendants of the
 * hearing being built. initialiseBranch finds the HearingHandler two levels up and clears the name
 * parts. The element overrides capture each apd:CitizenNameForename in order, plus the
 * apd:CitizenNameSurname text. closeBranch joins them and appends the result to that hearing.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_CITIZEN_NAME_FORENAME;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_CITIZEN_NAME_SURNAME;
import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_DEFENDANT;

import com.logica.moj.darts.business.valueobjects.HearingInfo;
import com.mivodor.utils.xml.sax.EventDrivenHandler;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DefendantHandler extends EventDrivenHandler {

	private HearingInfo hearingInfo;
	/**
	 * Forenames in document order; each defendant gets a fresh list so names never carry over from
	 * the one before.
	 */
	List<String> forenames;
	/**
	 * Holds the last surname element seen, and stays null when the defendant has none.
	 */
	String surname;
	private boolean inCitizenNameForenameNode;
	private boolean inCitizenNameSurnameNode;

	@Override
	public void closeBranch() {

		String fullname = buildDefendantName();
		hearingInfo.getDefendants().add(fullname);
	}

	@Override
	public String getXMLSupportedNode() {
		return NODE_DEFENDANT;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {

		// The handler two levels up must be a HearingHandler, otherwise the cast throws
		// ClassCastException.
		HearingHandler hearingHandler = (HearingHandler) getParentHandler().getParentHandler();
		hearingInfo = hearingHandler.getHearingInfo();
		forenames = new ArrayList<>();
		surname = null;
		setCaptureNodeContent(false);
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		if (qName.equalsIgnoreCase(NODE_CITIZEN_NAME_FORENAME)) {
			setCaptureNodeContent(true);
			inCitizenNameForenameNode = true;
		}

		if (qName.equalsIgnoreCase(NODE_CITIZEN_NAME_SURNAME)) {
			setCaptureNodeContent(true);
			inCitizenNameSurnameNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {

		if (qName.equalsIgnoreCase(NODE_CITIZEN_NAME_FORENAME) && inCitizenNameForenameNode) {
			// Each forename element adds one entry, so two forename elements put two words before
			// the surname.
			forenames.add(getNodeContent());
			reset();
		}

		if (qName.equalsIgnoreCase(NODE_CITIZEN_NAME_SURNAME) && inCitizenNameSurnameNode) {
			surname = getNodeContent();
			reset();
		}

		super.endElement(uri, localName, qName);
	}

	public void reset() {
		inCitizenNameForenameNode = false;
		inCitizenNameSurnameNode = false;
		setCaptureNodeContent(false);
	}

	/**
	 * Joins forenames with spaces before the surname, e.g. "John", "Paul", "Smith" gives "John
	 * Paul Smith". With no surname element only the forenames are given.
	 */
	private String buildDefendantName() {

		StringBuilder fullnameBuilder = new StringBuilder();
		for (String forename : forenames) {
			fullnameBuilder.append(forename);
			fullnameBuilder.append(" ");
		}
		if (surname != null) {
			fullnameBuilder.append(surname);
		}

		return fullnameBuilder.toString();
	}
}
