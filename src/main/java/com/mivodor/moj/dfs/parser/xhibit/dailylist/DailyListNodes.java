/*
 * Holds the qualified element names that the daily list handlers compare against, each one written
 * with its namespace prefix.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

public class DailyListNodes {

	/**
	 * Handlers compare these with the SAX qName using equalsIgnoreCase, so letter case in the
	 * document does not matter. The prefix must still match as written, so the same element under
	 * a different prefix is not recognised.
	 */
	public static final String NODE_DAILY_LIST = "cs:DailyList";
	public static final String NODE_COURT_LISTS = "cs:CourtLists";
	public static final String NODE_COURT_LIST = "cs:CourtList";
	public static final String NODE_COURT_HOUSE = "cs:CourtHouse";
	public static final String NODE_COURT_HOUSE_NAME = "cs:CourtHouseName";
	public static final String NODE_SITTINGS = "cs:Sittings";
	public static final String NODE_SITTING = "cs:Sitting";
	public static final String NODE_COURT_ROOM_NUMBER = "cs:CourtRoomNumber";
	public static final String NODE_SITTING_AT = "cs:SittingAt";
	public static final String NODE_JUDICIARY = "cs:Judiciary";
	public static final String NODE_JUDGE = "cs:Judge";
	/**
	 * The citizen name elements use the apd: prefix rather than cs:, and DefendantHandler matches
	 * forename and surname on that prefix.
	 */
	public static final String NODE_CITIZEN_NAME_REQUESTED_NAME = "apd:CitizenNameRequestedName";
	public static final String NODE_HEARINGS = "cs:Hearings";
	public static final String NODE_HEARING = "cs:Hearing";
	public static final String NODE_HEARING_DATE = "cs:HearingDate";
	public static final String NODE_CASE_NUMBER = "cs:CaseNumber";
	public static final String NODE_TIME_MARKING_NOTE = "cs:TimeMarkingNote";
	public static final String NODE_DEFENDANTS = "cs:Defendants";
	public static final String NODE_DEFENDANT = "cs:Defendant";
	public static final String NODE_CITIZEN_NAME_FORENAME = "apd:CitizenNameForename";
	public static final String NODE_CITIZEN_NAME_SURNAME = "apd:CitizenNameSurname";

}
