/*
 * Requests automatic transcriptions of type 5 for every event case.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class CourtLogHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 5;
    }
    
}
