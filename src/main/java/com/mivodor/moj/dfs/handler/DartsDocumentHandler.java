package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.util.PropertiesFactory;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;

import java.io.InputStream;
import java.util.Date;

/**
 * Abstract Handler class that is extended by all "Document" handlers.
 * Contains common methods / functionality for document processing (i.e. creating / updating objects).
 */
public abstract class DartsDocumentHandler extends DartsHandler
{
	/**
	 * This value is copied onto event objects by DARTSEventHandler before they are created or
	 * updated.
	 */
	private String objectName;

	private String type;

	private String subType;

	/**
	 * Event handlers that set this keep the scheduled start of a case as it is.
	 */
	private boolean ignoreScheduledStart;

	public String getObjectName()
	{
		return objectName;
	}

	/**
	 * Parses the given xml and sets the resulting object
	 * @param xml The input xml
	 * @return true when successful...otherwise false
	 */
	public abstract boolean parseXml(String xml) throws DfException;

	/**
	 * Processes the requested document into DARTS.
	 * @throws DfException when processing fails
	 */
	public abstract void processDocument() throws BusinessException, DfException;

	/**
	 * Whether the courthouse the parsed document names has a folder in the repository.
	 */
	public abstract boolean isCourthouseExist() throws DfException;

	/**
	 * Must be set before processDocument on event handlers, or the event is stored with a null
	 * name.
	 */
	public void setObjectName(String internalName)
	{
		this.objectName = internalName;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setSubType(String subType)
	{
		this.subType = subType;
	}

	public boolean isIgnoreScheduledStart()
	{
		return ignoreScheduledStart;
	}

	public void setIgnoreScheduledStart(boolean ignoreScheduledStart)
	{
		this.ignoreScheduledStart = ignoreScheduledStart;
	}

	/**
	 * Whether documents are checked against their schema (setting xsd.validation.enable).
	 */
	protected boolean validateXsd(IDfSession session) throws DfException
	{
		return Boolean.valueOf(new PropertiesFactory(session).getProperty("xsd.validation.enable")).booleanValue();
	}

	/**
	 * The schema of the handler's documents, the resource /xsd/<handler class name>.xsd, or null.
	 */
	protected InputStream getXsd(Class<?> handlerClass, IDfSession session)
	{
		return handlerClass.getResourceAsStream("/xsd/" + handlerClass.getSimpleName() + ".xsd");
	}

	/**
	 * Whether the audio is longer than the setting audio.max.duration.minutes allows.
	 */
	protected boolean isAudioTooLarge(IDfSession session, Date start, Date end) throws DfException
	{
		long maxMinutes = Long.parseLong(new PropertiesFactory(session).getProperty("audio.max.duration.minutes"));
		return end.getTime() - start.getTime() > maxMinutes * 60000L;
	}

	/**
	 * Whether a new case tells the courtroom's recorder (setting dar.notify.case.update).
	 */
	protected boolean isDarNotifyCaseUpdate(IDfSession session) throws DfException
	{
		return Boolean.valueOf(new PropertiesFactory(session).getProperty("dar.notify.case.update")).booleanValue();
	}
}
