/*
 * Requests automatic transcriptions of type 9 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class SpecifiedTimesHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 9;
    }
    
}
