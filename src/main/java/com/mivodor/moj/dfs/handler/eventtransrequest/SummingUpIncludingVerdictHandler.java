/*
 * Requests automatic transcriptions of type 2 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class SummingUpIncludingVerdictHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 2;
    }
    
}
