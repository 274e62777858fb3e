/*
 * Collects the forenames and surname of one defendant element and, when the element closes, joins
 * them into a single name appended to the defendants list of the CaseObjectInfo shared through the
 * parent parser. initialiseBranch clears the per-defendant state, startElement and endElement
 * capture each name part, and closeBranch builds and stores the result.
 */
package com.mivodor.moj.dfs.parser.xhibit.casemsg;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Title: DefendantHandler.java</p>
 *
 * <p>Description: Class to parse and store data from the defendant part of the NewMessage.xml </p>
 */
public class DefendantHandler extends EventDrivenHandler {

	private CaseObjectInfo caseObjectInfo;
	private boolean inCitizenNameForenameNode;
	private boolean inCitizenNameSurnameNode;
	private List<String> forenames;
	private String surname;

	@Override
	public final String getXmlSupportedNode() {
		return CaseNodes.NODE_DEFENDANT;
	}

	@Override
	public final void initialiseBranch(final Attributes attributes) {
		final XMLParser xmlParser = getParentParser();
		if (xmlParser instanceof NewCaseParser) {
			final NewCaseParser caseParser = (NewCaseParser) xmlParser;
			caseObjectInfo = caseParser.getCaseObjectInfo();
		} else {
			final UpdateCaseParser caseParser = (UpdateCaseParser) xmlParser;
			caseObjectInfo = caseParser.getCaseObjectInfo();
		}
		// A new list and a null surname for each defendant element keep names from one defendant
		// out of the next.
		forenames = new ArrayList<String>();
		surname = null;
		setCaptureNodeContent(false);
	}
	
	@Override
	public final void startElement(final String uri, final String localName, final String qName,
		final Attributes attributes) throws SAXException {
		if (qName.equalsIgnoreCase(CaseNodes.NODE_CITIZEN_NAME_FORENAME)) {
			setCaptureNodeContent(true);
			inCitizenNameForenameNode = true;
		}
		if (qName.equalsIgnoreCase(CaseNodes.NODE_CITIZEN_NAME_SURNAME)) {
			setCaptureNodeContent(true);
			inCitizenNameSurnameNode = true;
		}
		super.startElement(uri, localName, qName, attributes);
	}
	@Override
	public final void endElement(final String uri, final String localName, final String qName)
		throws SAXException {
		// Forenames keep their document order; a repeated surname tag replaces the earlier
		// surname.
		if (qName.equalsIgnoreCase(CaseNodes.NODE_CITIZEN_NAME_FORENAME) && inCitizenNameForenameNode) {
			forenames.add(getNodeContent());
			reset();
		}
		if (qName.equalsIgnoreCase(CaseNodes.NODE_CITIZEN_NAME_SURNAME) && inCitizenNameSurnameNode) {
			surname = getNodeContent();
			reset();
		}
		super.endElement(uri, localName, qName);
	}
	
	@Override
	public final void closeBranch() {
		final String fullname = buildDefendantName();
		// One entry is added per defendant element, even when no name parts were found; in that
		// case the entry is an empty string.
		caseObjectInfo.getDefendants().add(fullname);
	}

	/**
	 * Both flags are cleared together, so ending either name tag also ends any capture of the
	 * other.
	 */
	public final void reset() {
		inCitizenNameForenameNode = false;
		inCitizenNameSurnameNode = false;
		setCaptureNodeContent(false);
	}
	
	private String buildDefendantName() {
		final StringBuilder fullnameBuilder = new StringBuilder();
		// Each forename is followed by a space: forenames "Ann", "Marie" and surname "Lee" give
		// "Ann Marie Lee".
		for (String forename: forenames) {
			fullnameBuilder.append(forename);
			fullnameBuilder.append(" ");
		}
		// With no surname the result keeps a trailing space, for example "Ann ".
		if (surname != null) {
			fullnameBuilder.append(surname);
		}
		return fullnameBuilder.toString();
	}
		
}
