package com.mivodor.moj.dfs;

import com.cgi.darts.business.exceptions.BusinessException;
import com.mivodor.moj.dfs.handler.DartsDocumentHandler;
import com.documentum.fc.common.DfException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * This thread will call the relevant handler to process the document.
 *
 */
public class AddDocumentThread implements Runnable {

	/** The logger for this class. */
	private static final Log logger = LogFactory.getLog(AddDocumentThread.class);

	/** The processor to use for handling this document. */
	private DartsDocumentHandler eventHandler = null;

	/**
	 * Create with the correct document handler already set.
	 * 
	 * @param documentHandler the document event handler to use.
	 */
	public AddDocumentThread(final DartsDocumentHandler documentHandler) {
		// The handler is not checked for null here; a null handler fails only when run() calls
		// processDocument().
		this.eventHandler = documentHandler;
	}

	/**
	 * This thread run method will call the relevant handler to process the document.
	 */
	@Override
	public final void run() {
		// Business and Documentum failures are logged and swallowed, so the executor sees a normal
		// finish; any other exception, including unchecked ones, leaves run() uncaught.
		try {
			logger.debug("Processing document");
			this.eventHandler.processDocument();
			logger.debug("Document successfully created");
		} catch (BusinessException e) { // business errors
			logger.warn("Add Document failed due to business rules exception", e);
		} catch (DfException e) { // unknown errors
			logger.error("Add Document failed due to Unknown exception", e);
		}
	}
}
