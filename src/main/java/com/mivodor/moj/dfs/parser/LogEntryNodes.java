package com.mivodor.moj.dfs.parser;

/**
 * This final class contains all the relevant nodes and attributes of elements in a log entry document
 * (e.g. log_entry)
 */
public final class LogEntryNodes
{
	/** Constant used to define the node Log */
	public static final String NODE_LOG_ENTRY = "log_entry";

	/** Constant used to define the ID Attribute for log event */
	public static final String ATTRIB_EVENT_ID = "id";

	/** Constant used to define the MessageID Attribute for log event */

	public static final String ATTRIB_EVENT_MESSAGE_ID = "messageid";

	/** Constant used to define the TIME Attribute for log event */
	public static final String ATTRIB_EVENT_TIME = "time";

	/** Constant used to define the TYPE Attribute for log event */
	public static final String ATTRIB_EVENT_TYPE = "type";

	/** Constant used to define the SUBTYPE Attribute for log event */
	public static final String ATTRIB_SUBTYPE = "subtype";

	/** Constant used to define node for CASENUMBERS */
	public final static String NODE_CASE_NUMBERS = "case_numbers";

	/** Constant used to define node for CASENUMBER */
	public final static String NODE_CASE_NUMBER = "case_number";

	/** Constant used to define node for Courthouse */
	public static final String NODE_COURTHOUSE = "courthouse";

	/** Constant used to define node for CourtRoom */
	public static final String NODE_COURTROOM = "courtroom";

	/** Constant used to define a node for Text */
	public static final String NODE_TEXT = "text";

	/**
	 * Private constructor for the LogEntryNodes Class
	 */
	private LogEntryNodes()
	{
	}

}
