/*
 * Answers a court log query by fetching a case's event records from the case document service and
 * turning each one into a CourtLogEntry. Each entry joins the event name and text into one value
 * and splits the event time into separate string fields for year, month, day, hour, minute and
 * second. One session serves the whole request and is released in finally, even when the service
 * throws.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseDocumentService;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.response.CourtLogEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles mojGetCourtLog, returns the CaseDocumentService.getCourtLog result. It doesn't parse the incoming request.
 *
 */
public class DARTSGetCourtLogHandler extends DartsHandler{
	private static final Log logger = LogFactory.getLog(DARTSGetCourtLogHandler.class);

	/**
	 * @param courthouse
	 * @param caseId
	 * @param startTime
	 * @param endTime
	 * @return the court log entries of the case
	 * @throws BusinessException
	 * @throws DfException
	 */
	public final List<CourtLogEntry> getCourtLog(String courthouse, String caseId, String startTime, String endTime) throws BusinessException, DfException {
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			CaseDocumentService service = DartsBusinessFactory.getCaseDocumentService();
			// The start and end times are passed through as given, without parsing, and the
			// entries keep the order the service returns.
			List<EventObjectInfo> courtLogs = service.getCourtLog(session, caseId, courthouse, startTime, endTime);
			List<CourtLogEntry> courtLogEntries = new ArrayList<CourtLogEntry>();
			for(EventObjectInfo eventObject:courtLogs){
				CourtLogEntry courtLogEntry = copyTo(eventObject);
				courtLogEntries.add(courtLogEntry);
			}
			
			logger.debug("Processed getCourtLog request: "+caseId+", "+startTime+", "+endTime);
			return courtLogEntries;
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

	/**
	 * @param eventObjectInfo
	 * @throws DfException 
	 */
	private CourtLogEntry copyTo(EventObjectInfo eventObjectInfo) throws DfException {
		CourtLogEntry courtLogEntry = new CourtLogEntry();
		// For example, name "Hearing started" with text "Court 1" gives "Hearing started: Court
		// 1". A null text is rendered as the word "null".
		courtLogEntry.value = eventObjectInfo.getObjectName()+": "+eventObjectInfo.getText();
		// Calendar.getInstance uses the default time zone, so the fields below are local clock
		// values. A null event time makes setTime throw.
		Calendar timestamp = Calendar.getInstance();
		timestamp.setTime(eventObjectInfo.getTime());
		courtLogEntry.Y = Integer.toString(timestamp.get(Calendar.YEAR));
		// Calendar counts months from zero; the entry gives January as 1, as the documents do.
		courtLogEntry.M = Integer.toString(timestamp.get(Calendar.MONTH) + 1);
		// The fields are not zero-padded. For example, 09:05:03 on the 7th gives D "7", H "9", MIN
		// "5" and S "3".
		courtLogEntry.D = Integer.toString(timestamp.get(Calendar.DAY_OF_MONTH));
		courtLogEntry.H = Integer.toString(timestamp.get(Calendar.HOUR_OF_DAY));
		courtLogEntry.MIN = Integer.toString(timestamp.get(Calendar.MINUTE));
		courtLogEntry.S = Integer.toString(timestamp.get(Calendar.SECOND));		
		return courtLogEntry;
	}
}
