package com.cgi.darts.business.inf;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.valueobjects.AudioInfo;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;

import java.util.List;
import java.util.Map;

/**
 * The documents of cases: audio, events, log entries and transcription requests.
 */
public interface CaseDocumentService {

    /**
     * Stores the event for each of its cases; the map tells for each case number whether the case
     * had to be created.
     */
    Map<String, Boolean> createOrUpdateEventObject(IDfSession session, EventObjectInfo eventObjectInfo)
        throws BusinessException, DfException;

    /**
     * The case's events from start to end (yyyyMMddHHmmss), in time order.
     */
    List<EventObjectInfo> getCourtLog(IDfSession session, String caseId, String courthouse, String startTime,
        String endTime) throws BusinessException, DfException;

    /**
     * Stores the audio, its attributes and its content for each case number; the map as for
     * events.
     */
    Map<String, Boolean> createAudio(IDfSession session, AudioInfo audioInfo) throws BusinessException, DfException;

    /**
     * Copies the transcription template into the case's folder and starts its workflow.
     */
    void requestTranscriptionAndStartWorkflow(IDfSession session, TranscriptionRequestInfo transcriptionRequestInfo)
        throws BusinessException, DfException;
}
