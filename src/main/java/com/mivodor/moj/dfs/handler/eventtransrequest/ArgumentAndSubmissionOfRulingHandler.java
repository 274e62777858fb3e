/*
 * Requests automatic transcriptions of type 4 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class ArgumentAndSubmissionOfRulingHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 4;
    }
    
}
