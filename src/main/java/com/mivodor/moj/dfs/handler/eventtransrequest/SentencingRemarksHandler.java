/*
 * Requests automatic transcriptions of type 1 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class SentencingRemarksHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 1;
    }
    
}
