package com.mivodor.moj.dfs.parser.xhibit.casemsg;

import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;

/**
 * The handler for the root xml node.
 * 
 *
 */
public class CaseMessageHandler extends EventDrivenHandler {

	/**
	 * This is the qualified name of the root element this handler accepts. Each parser passes it
	 * in, so one class serves both new and updated case messages.
	 */
	private final String rootNode;

	/**
	 * Instantiates a new case message handler.
	 *
	 * @param rootNode the root node
	 */
	public CaseMessageHandler(final String rootNode) {
		this.rootNode = rootNode;
	}

	@Override
	public final String getXmlSupportedNode() {
		return rootNode;
	}

	/* (non-Javadoc)
	 * @see com.mivodor.xml.sax.EventDrivenHandler#initialiseBranch(org.xml.sax.Attributes)
	 */
	@Override
	public void initialiseBranch(final Attributes attributes) {
		// do nothing
	}

	/* (non-Javadoc)
	 * @see com.mivodor.xml.sax.EventDrivenHandler#closeBranch()
	 */
	@Override
	public void closeBranch() {
		// do nothing
	}

}
