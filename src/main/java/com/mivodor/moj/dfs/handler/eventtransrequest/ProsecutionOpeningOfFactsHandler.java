/*
 * Requests automatic transcriptions of type 8 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class ProsecutionOpeningOfFactsHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final int getTranscriptionType()
    {
        return 8;
    }
    
}
