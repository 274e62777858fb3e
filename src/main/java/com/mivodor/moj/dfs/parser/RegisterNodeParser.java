/*
 * Parses a register node XML string into a RegisterNodeInfo that the caller sets beforehand,
 * because RegisterNodeHandler reads it back through its parent parser and writes into it. Each
 * parse builds a new RegisterNodeHandler and passes it, with the XSD stream when given, to the
 * inherited XMLParser parse. Any exception is logged and returned as false.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.RegisterNodeInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RegisterNodeParser extends XMLParser
{
	private RegisterNodeInfo registerNodeInfo;

	private static final Log logger = LogFactory.getLog(RegisterNodeParser.class);

	public RegisterNodeParser()
	{
	}

	public final RegisterNodeInfo getRegisterNodeInfo()
	{
		return this.registerNodeInfo;
	}

	public final void setRegisterNodeInfo(RegisterNodeInfo registerNodeInfo)
	{
		this.registerNodeInfo = registerNodeInfo;
	}

	public final EventDrivenHandler getDefaultHandler() throws Exception
	{
		// A fresh handler per call keeps its flags and info reference from carrying into the next
		// parse.
		return new RegisterNodeHandler();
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
