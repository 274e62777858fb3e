/*
 * Turns a transcription request document into a started workflow. parseXml fills
 * TranscriptionRequestInfo, and isCourthouseExist checks its courthouse. processDocument adds a
 * comment built from a configured template, plus a fixed type and urgency, then hands the info to
 * the workflow starter. All three methods share the info object, so parseXml has to run first.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.utils.MojCache;
import com.mivodor.moj.dfs.DARTSTranscriptionRequestWorkflowStarter;
import com.cgi.darts.util.PropertiesFactory;
import com.cgi.darts.util.TemplateUtil;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.parser.TranscriptionRequestParser;

import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Handles documents of TRANSCRIPTION_REQUEST
 *
 */
public class DARTSTranscriptionRequestHandler extends DartsDocumentHandler{

	private static final Log logger = LogFactory.getLog(DARTSTranscriptionRequestHandler.class);
	/**
	 * Replaced on each parse. processDocument writes the comment, type and urgency into this
	 * object, so the logged value includes them.
	 */
	private TranscriptionRequestInfo transcriptionRequestInfo;

	@Override
	public final boolean parseXml(String document) throws DfException {
		TranscriptionRequestParser transcriptionRequestParser = new TranscriptionRequestParser();
		transcriptionRequestInfo = new TranscriptionRequestInfo();
		transcriptionRequestParser.setTranscriptionRequestInfo(transcriptionRequestInfo);

		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			if(super.validateXsd(session)){
				InputStream xsd = super.getXsd(this.getClass(), session);
				if(xsd!=null){
					return transcriptionRequestParser.parse(document, xsd);
				}else{
					return transcriptionRequestParser.parse(document);
				}
			}else{
				return transcriptionRequestParser.parse(document);
			}

		}finally{			
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}
    
	@Override
	public final boolean isCourthouseExist() throws DfException {
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			String courthouse = transcriptionRequestInfo.getCourthouse();
			return MojCache.isCourthouseExist(session, courthouse);
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

	@Override
	public final void processDocument() throws BusinessException, DfException {
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try {
			//Construct the standard message
			TemplateUtil templateUtil = new TemplateUtil();
			
			PropertiesFactory pf = new PropertiesFactory(session);
			// The template is read in unescaped form from the
			// "transcription.message.event.handler" property. Its placeholders are filled from the
			// four keys below.
			String comment = pf.getUnescapeProperty("transcription.message.event.handler");
			Map<String, String> params = new HashMap<String, String>();
			params.put("CASE_NUM", transcriptionRequestInfo.getCaseNumber());
			params.put("COURTHOUSE", transcriptionRequestInfo.getCourthouse());
			// DATE and TIME give the moment of processing, not any time taken from the document.
			// Their format is left to TemplateUtil.
			params.put("DATE", templateUtil.formatDateForTemplate(new Date()));
			params.put("TIME", templateUtil.formatTimeForTemplate(new Date()));
			String formattedComment = templateUtil.formatTemplate(comment, params);
			transcriptionRequestInfo.setComment(formattedComment);
			// Type and urgency are fixed here and overwrite whatever the parser may have set.
			transcriptionRequestInfo.setType(TranscriptionRequestInfo.OTHER);
			transcriptionRequestInfo.setUrgency("Standard");
			DARTSTranscriptionRequestWorkflowStarter workflowStarter = new DARTSTranscriptionRequestWorkflowStarter(session, transcriptionRequestInfo);
			// The starter gets the session opened above, and that session is released only after
			// startWorkflow returns or throws.
			workflowStarter.startWorkflow();
			logger.info("Requested transcription: "+transcriptionRequestInfo);
		}
		finally {
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}
}
