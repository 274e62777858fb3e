/*
 * Declares the client-side contract for a remote service: eight operations, each declaring
 * ServiceException for call failures. It extends IContextHolder, so implementations also expose
 * that interface's context accessors. Most operations send a single document string and return a
 * DARTSResponse, while registerNode, getCases and getCourtLog return their own response types.
 */
package com.service.mojdarts.mivodor.com.client;

import com.emc.documentum.fs.datamodel.core.DataPackage;
import com.emc.documentum.fs.rt.ServiceException;
import com.emc.documentum.fs.rt.context.IContextHolder;
import com.mivodor.moj.dfs.response.DARTSResponse;
import com.mivodor.moj.dfs.response.GetCasesResponse;
import com.mivodor.moj.dfs.response.GetCourtLogResponse;
import com.mivodor.moj.dfs.response.RegisterNodeResponse;

/**
 * Service client interface.
 */

public interface IDARTSService extends IContextHolder
{

    /**
     * The audio payload travels in the DataPackage, apart from the document string, and the
     * parameter order matches the AddAudio wrapper's propOrder of document, then dataPackage.
     */
    DARTSResponse addAudio(java.lang.String document,
            DataPackage dataPackage) throws ServiceException;

    DARTSResponse addCase(java.lang.String document)
            throws ServiceException;

    DARTSResponse requestTranscription(java.lang.String document)
            throws ServiceException;

    RegisterNodeResponse registerNode(java.lang.String document)
            throws ServiceException;

    /**
     * All three filters are plain strings, so this signature enforces no date or identifier
     * format.
     */
    GetCasesResponse getCases(java.lang.String courthouse,
            java.lang.String courtroom, java.lang.String date)
            throws ServiceException;

    GetCourtLogResponse getCourtLog(java.lang.String courthouse,
            java.lang.String caseNumber, java.lang.String startTime,
            java.lang.String endTime) throws ServiceException;

    DARTSResponse addLogEntry(java.lang.String document)
            throws ServiceException;

    /**
     * This has the same signature as IDARTSServiceXHB.addDocument, so one class can implement both
     * interfaces with one method.
     */
    DARTSResponse addDocument(java.lang.String messageId,
            java.lang.String type, java.lang.String subType,
            java.lang.String document) throws ServiceException;

}
