package com.mivodor.moj.dfs.parser.xhibit.casemsg;

/**
 * Node label constants for the New Message schema.
 *
 */
public final class NewCaseMessageNodes {

	/**
	 * Indicates a New Message.
	 */
	public static final String NODE_NEW_CASE_MESSAGE = "ccm:NewCaseMessage";

	/**
	 * Private utiliy class constructor.
	 */
	private NewCaseMessageNodes() {
		// do nothing.
	}

}
