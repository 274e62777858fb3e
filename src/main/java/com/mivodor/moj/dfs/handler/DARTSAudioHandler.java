/*
 * Handles audio messages. parseXml fills an AudioInfo, either checked against an XSD from the
 * repository or parsed without one. Later calls read that AudioInfo, so parseXml must run first.
 * isCourthouseExist checks the parsed courthouse, checkAudioSize checks the recording's start and
 * end times, and processDocument creates the audio with the business service. Each method opens
 * its own repository session and releases it in a finally block, so no session outlives a call.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseDocumentService;
import com.cgi.darts.business.utils.MojCache;
import com.cgi.darts.business.valueobjects.AudioInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.emc.documentum.fs.datamodel.core.content.Content;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.parser.AudioParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DARTSAudioHandler extends DartsDocumentHandler {
	private static final Log logger = LogFactory.getLog(DARTSAudioHandler.class);

	/**
	 * This is null until parseXml runs, and isCourthouseExist, checkAudioSize and processDocument
	 * all read it.
	 */
	private AudioInfo mediaObjectInfo;
	private Content content;

	@Override
	public final boolean parseXml(String document) throws DfException {
		boolean parsed = false;
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
	    	AudioParser audioParser = new AudioParser();
			mediaObjectInfo = new AudioInfo();
			audioParser.setMediaObjectInfo(mediaObjectInfo);
			// When validation is switched on but getXsd finds no schema (null), the document is
			// still parsed, just without a schema check.
			if(super.validateXsd(session))
			{
				InputStream xsd = super.getXsd(getClass(),session);

				if (xsd != null)
					parsed = audioParser.parse(document, xsd);
				else
					parsed = audioParser.parse(document);
			}
			else
				parsed = audioParser.parse(document);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
        return parsed;
	}

	@Override
	public final boolean isCourthouseExist() throws DfException {
		boolean courthouseExist = false;
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	String courthouse = mediaObjectInfo.getCourthouse();
        	courthouseExist = MojCache.isCourthouseExist(session, courthouse);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
        return courthouseExist;
	}

	/**
	 * Check if audio size exceeds allowable limit
	 * @return is audio too large
	 * @throws DfException 
	 */
	public final boolean checkAudioSize() throws DfException {
		boolean check = false;
	    IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
    		Date start = mediaObjectInfo.getStart();
    		Date end = mediaObjectInfo.getEnd();
    		// The check is delegated to the inherited isAudioTooLarge, which uses the times set
    		// during parsing, so parseXml must have succeeded first.
    		check = isAudioTooLarge(session, start, end);
        }
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
	    
		return check;
	}
	
	@Override
	public final void processDocument() throws BusinessException, DfException {
        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try
        {
        	CaseDocumentService service = DartsBusinessFactory.getCaseDocumentService();
        	// content must be set through setContent before this call. Its file path is stored on
        	// the AudioInfo and passed to createAudio.
        	mediaObjectInfo.setContentPath(content.getAsFile().getPath());
        	// The result maps each case number to a flag. The loop collects the cases whose flag
        	// is true; if the map is empty, the list stays empty.
        	Map<String, Boolean> darNotifyMap = service.createAudio(session, mediaObjectInfo);
        	logger.debug("Audio added to case(s) "+mediaObjectInfo.getCaseNumbers());
        	List<String> caseNumbers = new ArrayList<String>();
			for (Map.Entry<String, Boolean> pair : darNotifyMap.entrySet()) {
				final boolean doNotify = pair.getValue();
				if (doNotify) {
					caseNumbers.add(pair.getKey());
				}
			}
		}
        finally
        {
        	ConnectionManager.getInstance().releaseDfSession(session);
        }
	}

	public final void setContent(Content content) {
		this.content = content;
	}
}
