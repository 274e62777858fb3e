package com.mivodor.moj.dfs.parser.xhibit.casemsg;

/**
 * Node label constants for the NewCase schema.
 * 
 *
 */
public final class NewCaseNodes {

	/**
	 * The root node.
	 */
	public static final String NODE_ROOT = "ccm:NewCaseMessage";

	/**
	 * Private utiliy class constructor.
	 */
	private NewCaseNodes() {
		// do nothing.
	}

}
