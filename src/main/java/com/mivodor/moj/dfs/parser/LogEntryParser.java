package com.mivodor.moj.dfs.parser;

import com.mivodor.xml.sax.EventDrivenHandler;

/**
 * Same as EventParser, but it reads log_entry documents with unprefixed case_numbers/case_number
 * elements.
 */
public class LogEntryParser extends EventParser
{

	/**
	 * This class is responsible for parsing all elements of a log_entry kind of file
	 */

	/**
	 * Creates a new instance of the LogEntryParser class
	 */
	public LogEntryParser()
	{
	}

	@Override
	public final EventDrivenHandler getDefaultHandler() throws Exception
	{
		LogEntryHandler logHandler = new LogEntryHandler();
		CaseNumberHandler caseNumHandler = new CaseNumberHandler(
				LogEntryNodes.NODE_CASE_NUMBERS,
				LogEntryNodes.NODE_CASE_NUMBER);
		logHandler.addNodeHandler(caseNumHandler);
		return logHandler;
	}

}
