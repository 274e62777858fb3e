/*
 * Mutable holder for one transcription request: who asked, which courthouse, courtroom and case,
 * the start and end of the recording span, a numeric request type, and free-text comment and
 * urgency. Fields are set one at a time through setters, and toString renders a tab-separated
 * summary for logging.
 */
package com.mivodor.moj.dfs.handler;

import com.documentum.fc.common.IDfTime;

public class TranscriptionRequestInfo {
    
    /**
     * Request type codes stored in the type field; codes 1 to 9 are consecutive and OTHER sits
     * apart at 999.
     */
    public static final int ANTECEDENTS = 1;
    public static final int ARGUMENT_AND_SUBMISSION_OF_RULING = 2;
    public static final int COURT_LOG = 3;
    public static final int MITIGATION = 4;
    public static final int PROCEEDINGS_AFTER_VERDICT = 5;
    public static final int PROSECUTION_OPENING_OF_FACTS = 6;
    public static final int SENTENCING_REMARKS = 7;
    public static final int SPECIFIED_TIMES = 8;
    public static final int SUMMING_UP_INCLUDING_VERDICT = 9;
    public static final int OTHER = 999;

	private String user;
	private String courthouse;
	private String courtroom;
	private String caseNumber;
	private IDfTime start;
	private IDfTime end;
	/**
	 * Holds one of the type codes above, but setType accepts any int, and a value never set stays
	 * 0, which matches none of them.
	 */
	private int type;
	private boolean automatic;
	private String comment;
	/**
	 * Plain string, with no fixed set of values enforced here.
	 */
	private String urgency;

	public void setAutomatic(boolean automatic) {
		this.automatic = automatic;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getUrgency() {
		return urgency;
	}

	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getCourthouse() {
		return courthouse;
	}

	public void setCourthouse(String courthouse) {
		this.courthouse = courthouse;
	}

	public String getCourtroom() {
		return courtroom;
	}

	public void setCourtroom(String courtroom) {
		this.courtroom = courtroom;
	}

	public IDfTime getEnd() {
		return end;
	}

	public void setEnd(IDfTime end) {
		this.end = end;
	}

	public IDfTime getStart() {
		return start;
	}

	public void setStart(IDfTime start) {
		this.start = start;
	}

	@Override
	public String toString() {
		// The text includes user, type, start, end, courthouse, courtroom and case number, but not
		// automatic, comment or urgency; a null field prints as "null".
		StringBuilder builder = new StringBuilder();
		builder.append("user: " + user);
		builder.append("\ttype: " + type);
		builder.append("\tstart: " + start);
		builder.append("\tend: " + end);
		builder.append("\tcourthouse: " + courthouse);
		builder.append("\tcourtroom: " + courtroom);
		builder.append("\tcaseNumber: " + caseNumber);
		return builder.toString();
	}
	
}
