/*
 * Parses an event XML string into an EventObjectInfo that the caller must supply through
 * setEventObjectInfo before parsing. Each parse call builds a fresh handler from
 * getDefaultHandler. It hands that handler, with the XSD stream when one is given, to the
 * inherited XMLParser parse methods. Any exception thrown along the way is logged and returned as
 * false. The filled object is also exposed as a CaseDocumentObjectInfo for callers that only know
 * ICaseDocumentParser.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseDocumentObjectInfo;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EventParser extends XMLParser implements ICaseDocumentParser
{
	/**
	 * This class is responsible for parsing all elements of an event document
	 */

	private EventObjectInfo eventObjectInfo;
	private static final Log logger = LogFactory.getLog(EventParser.class);

	/**
	 * Creates a new instance of the EventParser class
	 */
	public EventParser()
	{
	}

	/**
	 * EventObjectInfo container object
	 * 
	 * @return EventObjectInfo
	 */
	public final EventObjectInfo getEventObjectInfo()
	{
		return eventObjectInfo;
	}

	/**
	 * CaseDocumentObjectInfo container object
	 * 
	 * @return CaseDocumentObjectInfo
	 */
	@Override
	public final CaseDocumentObjectInfo getCaseDocumentObjectInfo()
	{
		// Returns the same object as getEventObjectInfo, so both views show one parse result.
		return eventObjectInfo;
	}

	/**
	 * EventObjectInfo container object
	 * 
	 * @param eventObjectInfo
	 */
	public final void setEventObjectInfo(EventObjectInfo eventObjectInfo)
	{
		this.eventObjectInfo = eventObjectInfo;
	}

	/**
	 * Builds a new handler tree on each call, so no handler state carries over between parses;
	 * LogEntryParser overrides this with unprefixed element names.
	 */
	public EventDrivenHandler getDefaultHandler() throws Exception
	{
		EventHandler eventHandler = new EventHandler();
		CaseNumberHandler caseNumHandler = new CaseNumberHandler("be:CaseNumbers", "be:CaseNumber");
		eventHandler.addNodeHandler(caseNumHandler);
		return eventHandler;
	}

	public final boolean parse(final String xml)
	{
		boolean success;
		try
		{
			success = parse(xml, getDefaultHandler());
		}
		catch (Exception e)
		{
			logger.error("Unexpected exception encountered initialising parser", e);
			success = false;
		}
		return success;
	}

	public final boolean parse(final String xml, final InputStream xsdDocument)
	{
		boolean success;
		try
		{
			success = parse(xml, getDefaultHandler(), xsdDocument);
		}
		catch (Exception e)
		{
			logger.error("Unexpected exception encountered initialising parser", e);
			success = false;
		}
		return success;
	}

}
