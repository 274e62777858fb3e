package com.mivodor.moj.dfs;

import com.emc.documentum.fs.datamodel.core.DataObject;
import com.emc.documentum.fs.datamodel.core.DataPackage;
import com.emc.documentum.fs.datamodel.core.content.Content;
import com.emc.documentum.fs.rt.annotations.DfsPojoService;
import com.mivodor.moj.dfs.handler.DARTSAudioHandler;
import com.mivodor.moj.dfs.handler.DARTSCaseHandler;
import com.mivodor.moj.dfs.handler.DARTSGetCasesHandler;
import com.mivodor.moj.dfs.handler.DARTSGetCourtLogHandler;
import com.mivodor.moj.dfs.handler.DARTSLogEntryHandler;
import com.mivodor.moj.dfs.handler.DARTSRegisterNodeHandler;
import com.mivodor.moj.dfs.handler.DARTSTranscriptionRequestHandler;
import com.mivodor.moj.dfs.response.Case;
import com.mivodor.moj.dfs.response.CourtLogEntry;
import com.mivodor.moj.dfs.response.DARTSResponse;
import com.mivodor.moj.dfs.response.GetCasesResponse;
import com.mivodor.moj.dfs.response.GetCourtLogResponse;
import com.mivodor.moj.dfs.response.RegisterNodeResponse;
import com.mivodor.moj.dfs.response.ResponseType;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is the custom web service for the DARTS system. DFS can be pushed documents which it will process.
 *
 */
@DfsPojoService(targetNamespace = "http://com.mivodor.mojdarts.service.com", requiresAuthentication = true)
public class DARTSService extends DARTSServiceBase {

	/** Standard logger. */
	private static final Log logger = LogFactory.getLog(DARTSService.class);

	/**
	 * This method is called when a new audio document is received.
	 * @param document the document xml
	 * @param dataPackage the dataPackage containing contents.
	 * @return the response
	 */
	public final DARTSResponse addAudio(final String document, final DataPackage dataPackage) {
		DARTSResponse response = null;
		logger.debug("Begin Add Audio");
		try {
			DARTSAudioHandler audioHandler = new DARTSAudioHandler();
			logger.debug("Parsing document");
			// Every operation parses before checking the courthouse; an invalid document returns
			// INVALID_XML without any lookup or processing.
			boolean valid = audioHandler.parseXml(document);
			if (!valid) {
				response = this.createResponseMessage(ResponseType.INVALID_XML);
				return response;
			} 

			// A true result from checkAudioSize means the audio is too large and gets rejected.
			if (audioHandler.checkAudioSize()) {
				response = this.createResponseMessage(ResponseType.AUDIO_TOO_LARGE);
				return response;
			}

			if (audioHandler.isCourthouseExist()) {
				// Only the first data object and its first content are used; an empty list throws
				// here and is reported as ERROR by the generic catch.
				DataObject dataObject = dataPackage.getDataObjects().get(0);
				// dataObject contains a list of Content
				Content content = dataObject.getContents().get(0);
				// Zero-byte content is rejected, so an empty upload is never processed.
				if (content != null && (content.getAsByteArray().length != 0)) {
					audioHandler.setContent(content);
					logger.debug("Processing document");
					audioHandler.processDocument();
					logger.debug("Audio successfully created");
					response = this.createResponseMessage(ResponseType.OK);
				} else {
					logger.error("addAudio() Content is empty, byte size 0");
					response = this.createResponseMessage(ResponseType.ERROR);
				}
			} else {
				response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
			}
		} catch (CourthouseNotRegisteredException ce) {
			response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
		} catch (Exception e) {
			logger.error("addAudio() failed.", e);
			response = this.createResponseMessage(ResponseType.ERROR);
		} 
		return response;
	}

	/**
	 * This method is called when a new case document is received.
	 * @param document the document xml
	 * @return the response
	 */
	public final DARTSResponse addCase(final String document) {
		DARTSResponse response = null;
		logger.debug("Begin Add Case");
		try {
			DARTSCaseHandler caseHandler = new DARTSCaseHandler();
			logger.debug("Parsing document");
			boolean valid = caseHandler.parseXml(document);
			if (!valid) {
				response = this.createResponseMessage(ResponseType.INVALID_XML);
				return response;
			}

			if (caseHandler.isCourthouseExist()) {
				logger.debug("Processing document");
				caseHandler.processDocument();
				logger.debug("Case successfully created");
				response = this.createResponseMessage(ResponseType.OK);
			} else {
				response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
			}
		} catch (CourthouseNotRegisteredException ce) {
			response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
		} catch (Exception e) {
			logger.error("addCase() failed.", e);
			response = this.createResponseMessage(ResponseType.ERROR);
		} 
		return response;
	}

	/**
	 * This method requests that a transcription be made from an audio file.
	 * @param document the document xml
	 * @return the response
	 */
	public final DARTSResponse requestTranscription(final String document) {
		DARTSResponse response = null;
		logger.debug("Begin Request Transcription");
		try {
			DARTSTranscriptionRequestHandler transcriptionRequestHandler = new DARTSTranscriptionRequestHandler();
			logger.debug("Parsing document");
			boolean valid = transcriptionRequestHandler.parseXml(document);
			if (!valid) {
				response = this.createResponseMessage(ResponseType.INVALID_XML);
				return response;
			}

			if (transcriptionRequestHandler.isCourthouseExist()) {
				logger.debug("Processing document");
				transcriptionRequestHandler.processDocument();
				logger.debug("Request transcription successful");
				response = this.createResponseMessage(ResponseType.OK);
			} else {
				response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
			}
		} catch (CourthouseNotRegisteredException ce) {
			response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
		} catch (Exception e) {
			logger.error("requestTranscription() failed.", e);
			response = this.createResponseMessage(ResponseType.ERROR);
		} 
		return response;
	}

	/**
	 * This method is used to register a node for DAR to receive events of changes.
	 * @param document the node xml to register.
	 * @return the response
	 */
	public final RegisterNodeResponse registerNode(final String document) {
		RegisterNodeResponse response = null;
		logger.debug("Begin Register Node");
		try {
			DARTSRegisterNodeHandler registerNodeHandler = new DARTSRegisterNodeHandler();
			logger.debug("Parsing document");
			boolean valid = registerNodeHandler.parseXml(document);
			if (!valid) {
				response = this.createRegisterNodeResponse(ResponseType.INVALID_XML);
				return response;
			}

			if (registerNodeHandler.isCourthouseExist()) {
				logger.debug("Processing document");
				registerNodeHandler.processDocument();
				logger.debug("Node successfully registered");
				String nodeId = registerNodeHandler.getNodeId();
				response = this.createRegisterNodeResponse(ResponseType.OK, nodeId);
			} else {
				response = this.createRegisterNodeResponse(ResponseType.NOT_FOUND_COURTHOUSE);
			}
		} catch (CourthouseNotRegisteredException ce) {
			response = this.createRegisterNodeResponse(ResponseType.NOT_FOUND_COURTHOUSE);
		} catch (Exception e) {
			logger.error("registerNode() failed.", e);
			response = this.createRegisterNodeResponse(ResponseType.ERROR);
		} 
		return response;
	}

	/**
	 * This method is used to retrieve a case summary that is a list of cases associated with an 
	 * enriched set of information on the cases. 
	 * @param courthouse the courthouse the cases reside in.
	 * @param courtroom  the courtroom the cases reside in.
	 * @param date the date of the cases.
	 * @return the cases response
	 */
	public final GetCasesResponse getCases(final String courthouse, final String courtroom, final String date) {
		GetCasesResponse response = new GetCasesResponse();
		logger.debug("Begin Get Cases");
		try {
			DARTSGetCasesHandler caseHandler = new DARTSGetCasesHandler();
			List<Case> cases = caseHandler.getCases(courthouse, courtroom, date);
			response.setCases(cases);
			// The OK status is set before the debug loop, and that loop dereferences the list; a
			// null list under debug logging falls into the generic catch and overwrites the code
			// with ERROR.
			response.code = ResponseType.OK.code;
			response.message = ResponseType.OK.message;
			if (logger.isDebugEnabled()) {
				Iterator<Case> it = cases.iterator();
				StringBuilder sb = new StringBuilder();
				while (it.hasNext()) {
					Case caze = it.next();
					sb.append(caze.case_number);
					sb.append(",");
				}
				// This null check runs after iteration, so it only helps when debug logging is
				// off.
				if (cases != null && cases.size() > 0) {
					logger.debug("Cases successfully retrieved: " + sb.toString());
				} else {
					logger.debug("No cases retrieved!");
				}
			}
		} catch (CourthouseNotRegisteredException ce) {
			response.code = ResponseType.NOT_FOUND_COURTHOUSE.code;
			response.message = ResponseType.NOT_FOUND_COURTHOUSE.message;
		} catch (Exception e) {
			// Only the code is set on error; the message keeps whatever the response object
			// defaulted to.
			logger.error("getCases() failed.", e);
			response.code = ResponseType.ERROR.code;
		} 
		return response;
	}

	/**
	 * This method returns an array of court log entries for the specified case.
	 * @param courthouse the courthouse the cases reside in.
	 * @param caseNumber the case number.
	 * @param startTime  a formatted datetime string to represent the time to start.
	 * @param endTime  a formatted datetime string to represent the time to end.
	 * @return the court log response
	 */
	public final GetCourtLogResponse getCourtLog(final String courthouse, final String caseNumber, final String startTime,
			final String endTime) {
		GetCourtLogResponse response = new GetCourtLogResponse();
		logger.debug("Begin Get Court Log");
		try {
			DARTSGetCourtLogHandler courtLogHandler = new DARTSGetCourtLogHandler();
			// Case number and courthouse are echoed before the lookup, so they appear even in
			// error responses.
			response.setCaseNumber(caseNumber);
			response.setCourthouse(courthouse);
			List<CourtLogEntry> entries = courtLogHandler.getCourtLog(courthouse, caseNumber, startTime, endTime);
			response.setEntries(entries);
			// Unlike getCases, no message is set for OK, so the message is left at the response
			// default.
			response.code = ResponseType.OK.code;
			if (logger.isDebugEnabled()) {
				Iterator<CourtLogEntry> it = entries.iterator();
				while (it.hasNext()) {
					CourtLogEntry courtLogEntry = it.next();
					StringBuilder sb = new StringBuilder();
					sb.append(courtLogEntry.Y);
					sb.append(courtLogEntry.M);
					sb.append(courtLogEntry.D);
					sb.append(courtLogEntry.H);
					sb.append(courtLogEntry.MIN);
					sb.append(courtLogEntry.S);
					sb.append(" - ");
					sb.append(courtLogEntry.value);
					logger.debug("Court log successfully retrieved: " + sb);
				}
				if (entries == null || entries.size() == 0) {
					logger.debug("No court logs found");
				}
			}
		} catch (CourthouseNotRegisteredException ce) {
			response.code = ResponseType.NOT_FOUND_COURTHOUSE.code;
			response.message = ResponseType.NOT_FOUND_COURTHOUSE.message;
		} catch (Exception e) {
			logger.error("getCourtLog() failed.", e);
			response.code = ResponseType.ERROR.code;
		} 
		return response;
	}

	/**
	 * This method is called when a new log entry document is received.
	 * @param document the document xml
	 * @return the response
	 */
	public final DARTSResponse addLogEntry(final String document) {
		DARTSResponse response = null;
		logger.debug("Begin Add Log Entry");
		try {
			DARTSLogEntryHandler logEntryHandler = new DARTSLogEntryHandler();
			logger.debug("Parsing document");
			boolean valid = logEntryHandler.parseXml(document);
			if (!valid) {
				response = this.createResponseMessage(ResponseType.INVALID_XML);
				return response;
			}

			if (logEntryHandler.isCourthouseExist()) {
				logger.debug("Processing document");
				logEntryHandler.processDocument();
				logger.debug("Log entry successfully created");
				response = this.createResponseMessage(ResponseType.OK);
			} else {
				response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
			}
		} catch (CourthouseNotRegisteredException ce) {
			response = this.createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
		} catch (Exception e) {
			logger.error("addLogEntry() failed.", e);
			response = this.createResponseMessage(ResponseType.ERROR);
		} 
		return response;
	}

	/**
	 * Adds a document by delegating to the XHB service.
	 * @param messageId the message id.
	 * @param type the document type.
	 * @param subType the document sub type.
	 * @param document the document xml.
	 * @return the response
	 */
	public final DARTSResponse addDocument(final String messageId, final String type, final String subType, 
			final String document) {
		// A new XHB service is created for each call, so no state is shared between calls.
		DARTSServiceXHB serviceXHB = new DARTSServiceXHB();
		return serviceXHB.addDocument(messageId, type, subType, document);
	}
	
}
