package com.mivodor.moj.dfs.parser.xhibit.casemsg;

/**
 * Node label constants for the Updated Case Message schema.
 *
 */
public final class UpdateCaseMessageNodes {

	/**
	 * Indicates an Updated Case Message.
	 */
	public static final String NODE_UPDATE_CASE_MESSAGE = "ccm:UpdatedCaseMessage";

	/**
	 * Private utiliy class constructor.
	 */
	private UpdateCaseMessageNodes() {
		// do nothing.
	}

}
