/*
 * Requests automatic transcriptions of type 3 for every case in an event.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

public class AntecedentsHandler extends DARTSEventRequestTranscriptionHandler{

    @Override
    protected final  int getTranscriptionType()
    {
        return 3;
    }
    
}
