/*
 * Requests automatic transcriptions using TranscriptionRequestInfo.OTHER as the type, for every
 * case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;

public class OtherHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return TranscriptionRequestInfo.OTHER;
    }
    
}
