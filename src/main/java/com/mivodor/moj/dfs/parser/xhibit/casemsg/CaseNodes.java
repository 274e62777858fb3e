package com.mivodor.moj.dfs.parser.xhibit.casemsg;

/**
 * <p>
 * Title: CaseNodes.java
 * </p>
 *
 * <p>
 * Description: The XML nodes used inside the NewMessage.xml
 * </p>
 */
public final class CaseNodes {

	/**
	 * Indicates a case.
	 */
	public static final String NODE_CASE = "ccm:Case";
	/**
	 * These are qualified names with their namespace prefix. Handlers compare them
	 * case-insensitively against the SAX qName, so the prefix in the XML must match exactly.
	 */
	public static final String NODE_CASE_NUMBER = "ccm:CaseNumber";
	public static final String NODE_COURT = "ccm:Court";
	public static final String NODE_COURT_HOUSE_NAME = "cs:CourtHouseName";
	public static final String NODE_DEFENDANTS = "ccm:Defendants";
	public static final String NODE_DEFENDANT = "ccm:Defendant";
	public static final String NODE_CITIZEN_NAME_FORENAME = "apd:CitizenNameForename";
	public static final String NODE_CITIZEN_NAME_SURNAME = "apd:CitizenNameSurname";

	/**
	 * Private utiliy class constructor.
	 */
	private CaseNodes() {
		// do nothing.
	}
}
