package com.mivodor.moj.dfs.parser;

/**
 * This final class contains all the relevant nodes and attributes of elements in a register node document
 */
public final class RegisterNodeNodes
{
	/** Constant used to define the node Node */
	public static final String NODE_NODE = "node";

	/** Constant used to define the TYPE Attribute for a node */
	public static final String ATTRIB_TYPE = "type";
	
	/**
	 * Child element names read by RegisterNodeHandler; matching is case-insensitive.
	 */
	public static final String NODE_COURTHOUSE = "courthouse";
	
	public static final String NODE_COURTROOM = "courtroom";
	
	public static final String NODE_HOSTNAME = "hostname";
	
	public static final String NODE_IP_ADDRESS = "ip_address";
	
	public static final String NODE_MAC_ADDRESS = "mac_address";

	/**
	 * Private constructor for the RegisterNodeNodes Class
	 */
	private RegisterNodeNodes()
	{
	}
}
