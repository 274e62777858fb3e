/*
 * Parses a transcription request XML string into a TranscriptionRequestInfo that the caller must
 * set first, since TranscriptionRequestHandler reads it through its parent parser and writes the
 * parsed values into it. Each parse creates a new handler and hands it, with the XSD stream when
 * given, to the inherited XMLParser parse, so no flags carry over between calls. Exceptions from
 * either step are logged and reported as false rather than thrown.
 */
package com.mivodor.moj.dfs.parser;

import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TranscriptionRequestParser extends XMLParser
{

	private TranscriptionRequestInfo transcriptionRequestInfo;

	private static final Log logger = LogFactory.getLog(TranscriptionRequestParser.class);

	public TranscriptionRequestParser()
	{
	}

	public final TranscriptionRequestInfo getTranscriptionRequestInfo()
	{
		return this.transcriptionRequestInfo;
	}

	public final void setTranscriptionRequestInfo(TranscriptionRequestInfo transcriptionRequestInfo)
	{
		this.transcriptionRequestInfo = transcriptionRequestInfo;
	}

	public final EventDrivenHandler getDefaultHandler() throws Exception
	{
		return new TranscriptionRequestHandler();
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
}
