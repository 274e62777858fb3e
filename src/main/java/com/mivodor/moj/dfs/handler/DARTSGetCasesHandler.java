package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseService;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.response.Case;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles mojGetCases, returns the CaseService.getCases result. It doesn't parse the incoming request.
 *
 */
public class DARTSGetCasesHandler extends DartsHandler{
	private static final Log logger = LogFactory.getLog(DARTSGetCasesHandler.class);
	/**
	 * Four-digit year, two-digit month, two-digit day, for example 20240315.
	 */
	private static final String INPUT_DATE_FORMAT = "yyyyMMdd";
    
	/**
	 * 
	 * @param courthouse
	 * @param courtroom
	 * @param dateString format yyyyMMdd
	 * @return the cases of the courtroom on that date
	 * @throws BusinessException
	 * @throws DfException
	 */
	public final List<Case> getCases(String courthouse, String courtroom, String dateString) throws BusinessException, DfException {
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		List<Case> cases = new ArrayList<Case>();
		try{
			Date date = null;
			try{
				// Errors in the date become BusinessException so callers see one error type.
				date = convertDate(dateString);
			}catch(ParseException pe){
				// The ParseException is not kept as the cause.
				throw new BusinessException("Invalid date format");
			}
			
			CaseService caseService = DartsBusinessFactory.getCaseService();
			List<CaseObjectInfo> caseObjectInfos = caseService.getCases(session, courthouse, courtroom, date);
			for(CaseObjectInfo caseObjectInfo:caseObjectInfos){
				Case newCase = buildCase(caseObjectInfo);
				cases.add(newCase);
			}
			logger.info("Processed getCases request:"+courthouse+", "+courtroom+", "+dateString);
			return cases;
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

	/**
	 * Builds the response case from the case object info
	 * @param caseObjectInfo
	 * @throws DfException 
	 */
	private Case buildCase(CaseObjectInfo caseObjectInfo) throws DfException {
		Case newCase = new Case();
		newCase.case_number = caseObjectInfo.getCaseId();
		newCase.scheduled_start = formatScheduledStart(caseObjectInfo.getScheduledStart());
		newCase.upload_priority = formatUploadPriority(caseObjectInfo.getUploadPriority());
		newCase.setDefendants(caseObjectInfo.getDefendants());
		newCase.setJudges(caseObjectInfo.getJudges());
		newCase.setProsecutors(caseObjectInfo.getProsecutors());
		newCase.setDefenders(caseObjectInfo.getDefenders());
		return newCase;
	}

	/**
	 * Return string in the format of HH:mm
	 * @param scheduledStartDate
	 */
	private String formatScheduledStart(Date scheduledStartDate) {
		String ret = null;
		if (scheduledStartDate!=null){
			// Default-locale formatter; only the 24-hour time is kept and the date is dropped, for
			// example 09:30.
			SimpleDateFormat outFormat = new SimpleDateFormat();
			outFormat.applyPattern("HH:mm");
			ret = outFormat.format(scheduledStartDate);
		}
		return ret;
	}
	
	/**
	 * Return string as it is if > 0, otherwise an empty string
	 * @param uploadPriority
	 */
	private String formatUploadPriority(int uploadPriority){
		String ret = "";
		// Zero or a negative value means no priority and gives an empty string.
		if (uploadPriority>0){
			ret = Integer.toString(uploadPriority);
		}
		return ret;
	}

	/**
	 * Parses a date in the format yyyyMMdd
	 * @param dateString
	 * @throws ParseException 
	 */
	private Date convertDate(String dateString) throws ParseException {
		// A new formatter per call, because SimpleDateFormat is not thread-safe. It is lenient by
		// default, so 20241301 is read as January 2025 and not rejected.
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		dateFormat.applyPattern(INPUT_DATE_FORMAT);
		return dateFormat.parse(dateString);
	}
}
