/*
 * Handles a transcription-request event: it runs the base event handling with
 * setIgnoreScheduledStart(true), then raises one automatic transcription request for each case
 * number on the event. Each request takes its courthouse and courtroom from the event, its user
 * from the transcription receivers found for that courthouse, and its type from the subclass
 * through getTranscriptionType. All requests share one session, which is released in finally.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseDocumentService;
import com.cgi.darts.business.utils.DartsTranscriptionUtils;
import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.handler.DARTSEventHandler;

import java.util.List;

public abstract class DARTSEventRequestTranscriptionHandler extends DARTSEventHandler {

    @Override
    public void processDocument() throws BusinessException, DfException {
        // Set before super.processDocument() so the base handling already sees it.
        setIgnoreScheduledStart(true);
        super.processDocument();

        IDfSession session = ConnectionManager.getInstance().getDfSession();
        try {
            List<String> caseNumbers = eventObjectInfo.getCaseNumbers();
            // An empty case list raises no requests; requests are made in order, so an exception
            // on one case leaves the later cases without a request.
            for (String caseNumber : caseNumbers) {
                TranscriptionRequestInfo transcriptionRequestInfo = new TranscriptionRequestInfo();
                transcriptionRequestInfo.setCaseNumber(caseNumber);
                
                // The receiver lookup uses only the courthouse, so every case gets the same user.
                String requestorGroupName = DartsTranscriptionUtils.getTranscriptionReceivers(session, eventObjectInfo.getCourthouse());
                transcriptionRequestInfo.setUser(requestorGroupName);
                transcriptionRequestInfo.setType(getTranscriptionType());                
                transcriptionRequestInfo.setCourthouse(eventObjectInfo.getCourthouse());
                transcriptionRequestInfo.setCourtroom(eventObjectInfo.getCourtroom());
                transcriptionRequestInfo.setAutomatic(true);
                CaseDocumentService service = DartsBusinessFactory.getCaseDocumentService();
                service.requestTranscriptionAndStartWorkflow(session, transcriptionRequestInfo);
            }

        } finally {
            ConnectionManager.getInstance().releaseDfSession(session);
        }
    }

    /**
     * Each subclass returns the fixed type code sent with its requests.
     */
    protected abstract int getTranscriptionType();
}
