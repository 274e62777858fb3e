/*
 * Handles one incoming XHiBIT message: it looks up the handler registered for the type and
 * subtype, creates it by reflection, parses the XML, checks the courthouse, then processes the
 * document. Each outcome becomes a response code. No handler entry gives NOT_FOUND_HANLDER, and an
 * entry with no class gives OK without processing. Invalid XML gives INVALID_XML, an unknown
 * courthouse gives NOT_FOUND_COURTHOUSE, and any other exception gives ERROR. Exceptions are never
 * passed on to the caller.
 */
package com.mivodor.moj.dfs;

import com.mivodor.moj.dfs.handler.DartsDocumentHandler;
import com.emc.documentum.fs.rt.annotations.DfsPojoService;
import com.mivodor.moj.dfs.response.DARTSResponse;
import com.mivodor.moj.dfs.response.ResponseType;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Entry point for XHiBIT messages, with the type and subtype passed as separate parameters.
 */

@DfsPojoService(targetNamespace = "http://com.mivodor.mojdarts.service.com", requiresAuthentication = true)
public class DARTSServiceXHB extends DARTSServiceBase {

	private static final Log logger = LogFactory.getLog(DARTSServiceXHB.class);

	/**
	 * Add document to DARTS
	 */
	public final DARTSResponse addDocument(String messageId, String type, String subType, String document)
	{
		logger.debug("Begin addDocument messageId: "+messageId+" type: "+type+" subtype: "+subType);
		DARTSResponse response = null;
		try
		{
			// On the first call, HandlerCache loads the whole handler table. If the subtype has no
			// row, the lookup falls back to the row stored under the type itself, which is where
			// rows with a blank subtype are kept.
			HandlerInfo handlerInfo = HandlerCache.getHandlerInfo(type, subType);
			if (handlerInfo == null)
			{
				response = createResponseMessage(ResponseType.NOT_FOUND_HANLDER);
				logger.warn("Handler not registered for type:"+type+" subtype:"+subType+". Returning 'Not Found' response.");
				return response;
			}
			String handlerClassName = handlerInfo.getHandlerClass();
			if (StringUtils.isEmpty(handlerClassName))
			{
				response = createResponseMessage(ResponseType.OK);
				logger.warn("Type:"+type+" subtype:"+subType+" registered, but no handler configured.  Returning 'OK' response.");
				return response;
			}
			Class eventHandlerClass = Class.forName(handlerClassName);
			// A fresh handler is built for every message, so its parsed state is never shared
			// between requests. A class that is missing, has no usable no-arg constructor, or is
			// not a DartsDocumentHandler fails here and ends in the ERROR response.
			DartsDocumentHandler eventHandler = (DartsDocumentHandler)eventHandlerClass.newInstance();
			logger.debug("Parsing document with "+eventHandler.getClass().getName());
			boolean valid = eventHandler.parseXml(document);
			if (!valid)
			{
				response = createResponseMessage(ResponseType.INVALID_XML);
				return response;
			}
			// These are set only after a successful parse, so parseXml cannot depend on them, but
			// processDocument can.
			eventHandler.setType(type);
			eventHandler.setSubType(subType);
			eventHandler.setObjectName(handlerInfo.getEventName());
			logger.debug("Processing document with "+eventHandler.getClass().getName());
			// The courthouse check comes after parsing because the handlers read the courthouse
			// from the parsed message.
			if (eventHandler.isCourthouseExist())
			{
				eventHandler.processDocument();
				logger.debug("Document successfully created");
				response = createResponseMessage(ResponseType.OK);
				return response;
			}
			response = createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
			return response;
		}
		catch(CourthouseNotRegisteredException ce)
		{
			//do not record errors the courthouse does not exist
			response = createResponseMessage(ResponseType.NOT_FOUND_COURTHOUSE);
			return response;
		}
		catch(Exception e)
		{
			// This also catches DfException from loading the handler table and business exceptions
			// from processing.
			logger.error("addDocument() failed.",e);
			response = createResponseMessage(ResponseType.ERROR);
			return response;
		}
	}

}
