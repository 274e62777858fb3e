/*
 * JAXB response holding one court_log element for a courthouse and case number, with its list of
 * CourtLogEntry items. Each setter writes into the CourtLog built by the constructor. setEntries
 * keeps the caller's list by reference, and getEntries returns that same list.
 */
package com.mivodor.moj.dfs.response;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GetCourtLogResponse", namespace = "http://response.dfs.moj.mivodor.com/")
public class GetCourtLogResponse extends DARTSResponse{
	@XmlElement(name = "court_log")
	private final CourtLog courtLog;
	
	public GetCourtLogResponse() {		
		courtLog = new CourtLog();
	}
	
	public final void setCourthouse(final String courthouse) {
        this.courtLog.courthouse = courthouse;
    }

    public final void setCaseNumber(final String caseNumber) {
        this.courtLog.caseNumber = caseNumber;
    }

	public final void setEntries(final List<CourtLogEntry> entries) {
        this.courtLog.entries = entries;
    }

	public final List<CourtLogEntry> getEntries() {        
        return this.courtLog.entries;
    }
}
