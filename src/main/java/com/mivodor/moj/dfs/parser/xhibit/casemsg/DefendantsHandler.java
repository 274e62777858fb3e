package com.mivodor.moj.dfs.parser.xhibit.casemsg;

import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;

/**
 * <p>Title: DefendantsHandler.java</p>
 *
 * <p>Description: Class to parse and store data from the defendants part of the NewMessage.xml </p>
 */
public class DefendantsHandler extends EventDrivenHandler {

	/**
	 * This is a container element only. No data is captured, so both branch hooks do nothing.
	 */
	@Override
	public final String getXmlSupportedNode() {
		return CaseNodes.NODE_DEFENDANTS;
	}
	
	@Override
	public void initialiseBranch(final Attributes attributes) {
	}

	@Override
	public void closeBranch() {
	}
		
}
