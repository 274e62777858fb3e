/*
 * A narrower client contract that exposes only addDocument, with the same signature as in
 * IDARTSService, plus the IContextHolder accessors; a failed call surfaces as ServiceException.
 */
package com.service.mojdarts.mivodor.com.client;

import com.emc.documentum.fs.rt.ServiceException;
import com.emc.documentum.fs.rt.context.IContextHolder;
import com.mivodor.moj.dfs.response.DARTSResponse;

/**
 * Service client interface.
 */

public interface IDARTSServiceXHB extends IContextHolder
{



    DARTSResponse addDocument(java.lang.String messageId,
            java.lang.String type, java.lang.String subType,
            java.lang.String document) throws ServiceException;

}
