package com.mivodor.moj.dfs.parser.xhibit.casemsg;

/**
 * Node label constants for the UpdateCase schema.
 * 
 *
 */
public final class UpdateCaseNodes {

    	/**
	 * The root node.
	 */
	public static final String NODE_UPDATED_CASE_MESSAGE = "ccm:UpdatedCaseMessage";

	/**
	 * Private utiliy class constructor.
	 */
	private UpdateCaseNodes() {
		// do nothing.
	}

}
