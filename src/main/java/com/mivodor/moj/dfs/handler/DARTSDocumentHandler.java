package com.mivodor.moj.dfs.handler;

import com.documentum.fc.common.DfException;

/**
 * Abstract Handler class that is extended by all "Document" handlers.
 * Contains common methods / functionality for document processing (i.e. creating / updating objects).
 */
public abstract class DARTSDocumentHandler extends DARTSHandler
{
	/**
	 * This value is copied onto event objects by DARTSEventHandler before they are created or
	 * updated.
	 */
	private String objectName;

	public String getObjectName()
	{
		return objectName;
	}

	/**
	 * Parses the given xml and sets the resulting object
	 * @param xml The input xml
	 * @return true when successful...otherwise false
	 */
	public abstract boolean parseXML(String xml);

	/**
	 * Processes the requested document into DARTS.
	 * @throws DfException when processing fails
	 */
	public abstract void processDocument() throws DfException;

	/**
	 * Must be set before processDocument on event handlers, or the event is stored with a null
	 * name.
	 */
	public void setObjectName(String internalName)
	{
		this.objectName = internalName;
	}

}
