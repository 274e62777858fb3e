/*
 * Requests automatic transcriptions of type 6 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class MitigationHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 6;
    }
    
}
