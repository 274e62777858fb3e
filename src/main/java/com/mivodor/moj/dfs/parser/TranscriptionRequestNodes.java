package com.mivodor.moj.dfs.parser;

/**
 * This final class contains all the relevant nodes and attributes of elements in a transcription request document
 * (e.g. transcription_request)
 */
public final class TranscriptionRequestNodes
{
	/** Constant used to define the node TranscriptionRequest */
	public static final String NODE_TRANSCRIPTION_REQUEST = "transcription_request";

	/** Constant used to define the USER Attribute for the transcription request */
	public static final String ATTRIB_USER = "user";

	/** Constant used to define node for CASENUMBER */
	public final static String NODE_CASE_NUMBER = "case_number";

	/** Constant used to define node for Courthouse */
	public static final String NODE_COURTHOUSE = "courthouse";

	/** Constant used to define node for CourtRoom */
	public static final String NODE_COURTROOM = "courtroom";

	/** Constant used to define node for Start Date */
	public static final String NODE_START_TIME = "start_time";

	/** Constant used to define node for End Date */
	public static final String NODE_END_TIME = "end_time";

	/**
	 * Private constructor for the TranscriptionRequestNodes Class
	 */
	private TranscriptionRequestNodes()
	{
	}
}
