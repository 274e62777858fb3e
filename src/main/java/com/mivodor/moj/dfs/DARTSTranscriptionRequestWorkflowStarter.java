/*
 * Creates a transcription request document for a court case and starts a "Transcription Request"
 * workflow on it. startWorkflow passes the case number, courthouse and courtroom to CaseHelper to
 * find the requesting user's transcriptions folder. It then calls createTranscriptionDocument,
 * which copies a template into that folder and fills in the request details. The new document's id
 * is the single entry in the package list given to WorkflowUtilities.startWorkflow. The session
 * and request info are set once in the constructor, and both methods read them.
 */
package com.mivodor.moj.dfs;

import com.documentum.com.DfClientX;
import com.documentum.com.IDfClientX;
import com.documentum.fc.client.DfQuery;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfFolder;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfSysObject;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfList;
import com.documentum.fc.common.IDfId;
import com.documentum.fc.common.IDfList;
import com.documentum.operations.IDfCopyOperation;
import com.logica.moj.darts.business.helpers.CaseHelper;
import com.logica.moj.darts.business.helpers.CaseHelperVO;
import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;
import com.mivodor.utils.workflow.WorkflowUtilities;

public class DARTSTranscriptionRequestWorkflowStarter {
	IDfSession session;
	TranscriptionRequestInfo transcriptionRequestInfo;

	public DARTSTranscriptionRequestWorkflowStarter(IDfSession session,
			TranscriptionRequestInfo transcriptionRequestInfo) {
		this.session = session;
		this.transcriptionRequestInfo = transcriptionRequestInfo;
	}
	
	/**
	 * A null workflow id is turned into a DfException, so a normal return means a non-null id came
	 * back.
	 */
	public void startWorkflow() throws DfException {
		
		CaseHelperVO caseHelperVO = new CaseHelperVO();
		caseHelperVO.setCaseId(transcriptionRequestInfo.getCaseNumber());
		caseHelperVO.setCourthouse(transcriptionRequestInfo.getCourthouse());
		caseHelperVO.setCourtroom(transcriptionRequestInfo.getCourtroom());
		CaseHelper caseHelper = new CaseHelper(session, caseHelperVO);
		IDfFolder transcriptionsFolder = caseHelper.getTranscriptionsFolder(transcriptionRequestInfo.getUser());
		IDfSysObject transcription = createTranscriptionDocument(transcriptionsFolder);
		IDfId documentId = transcription.getObjectId();
		
		IDfList docList = new DfList();
		// The list holds exactly one id, the new document, which is attached as the package named
		// "Package0".
		docList.append(documentId);
		IDfId workflowId = WorkflowUtilities.startWorkflow(session,
				"Transcription Request",
				"Package0",
				docList);
		
		if (workflowId == null) {
			throw new DfException(
					"Unable to send transcription request. Please contact administrator");
		}
	}
	
	/**
	 * Copies a template into the given folder, then sets the copy's attributes from the request
	 * info and saves it. If the query yields no rows or a null collection, or the copy operation
	 * fails, transcription stays null and a DfException is thrown.
	 */
	private IDfSysObject createTranscriptionDocument(IDfFolder transcriptionsFolder) throws DfException {
		IDfSysObject transcription = null;
		IDfCollection collection = null;
		try {
			String templateQuery = "select r_object_id from moj_transcription where folder('/Templates/MOJ',descend)";
			DfQuery query = new DfQuery();
			query.setDQL(templateQuery);
			collection = query.execute(session, DfQuery.DF_QUERY);
			
			if (collection != null) {
				// Only the first row is used. The DQL has no order by, so if several templates
				// match, the one chosen depends on the order the server returns them.
				if (collection.next()) {
					IDfId templateId = collection.getId("r_object_id");
					IDfSysObject template = (IDfSysObject)session.getObject(templateId);
					IDfClientX clientx = new DfClientX();
					IDfCopyOperation co = clientx.getCopyOperation();
					co.setDestinationFolderId(transcriptionsFolder.getObjectId());
					co.add(template);
					if (co.execute()) {
						IDfList objectList = co.getNewObjects();
						// The copy holds one object, so the new object is taken from index 0.
						transcription = (IDfSysObject)objectList.get(0);
					}
				}
				collection.close();
			}
		} finally {
			// Runs even if the copy or an attribute read throws, so the query collection is not
			// left open.
			if (collection != null) {
				collection.close();
			} 
		}
		if (transcription == null) {
			throw new DfException(
					"No transcription template under /Templates/MOJ could be copied. Please contact administrator");
		}
		transcription.setInt("c_type", transcriptionRequestInfo.getType());
		transcription.setObjectName("Transcription Request");
		transcription.setTime("c_start", transcriptionRequestInfo.getStart());
		transcription.setTime("c_end", transcriptionRequestInfo.getEnd());
		// The requesting user becomes both the owner and the c_requestor value.
		transcription.setOwnerName(transcriptionRequestInfo.getUser());
		transcription.setString("c_requestor", transcriptionRequestInfo.getUser());
		transcription.setString("c_urgency", transcriptionRequestInfo.getUrgency());
		transcription.setString("c_comment", transcriptionRequestInfo.getComment());
		transcription.save();
		return transcription;
	}

}
