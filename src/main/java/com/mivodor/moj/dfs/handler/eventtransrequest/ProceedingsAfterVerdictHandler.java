/*
 * Requests automatic transcriptions of type 7 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class ProceedingsAfterVerdictHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 7;
    }
    
}
