/*
 * Does the sentencing-remarks work first, raising a type 1 transcription request for each case,
 * then runs a DARTSEventApplyRetentionPolicyHandler on the same event info and object name. If the
 * requests throw, the retention step is skipped.
 */
package com.mivodor.moj.dfs.handler.eventtransrequest;

import com.cgi.darts.business.exceptions.BusinessException;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.handler.DARTSEventApplyRetentionPolicyHandler;

public class SentencingRemarksAnd30YearsRetentionHandler extends SentencingRemarksHandler 
{

    @Override
    public final void processDocument() throws BusinessException, DfException
    {
        super.processDocument();
        
        final DARTSEventApplyRetentionPolicyHandler handler = new DARTSEventApplyRetentionPolicyHandler();
        handler.setEventObjectInfo(eventObjectInfo);
        handler.setObjectName(getObjectName());
        handler.processDocument();
        
    }   
    
}
