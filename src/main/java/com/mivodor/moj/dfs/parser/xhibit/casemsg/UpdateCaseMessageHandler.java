package com.mivodor.moj.dfs.parser.xhibit.casemsg;

import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;

/**
 * The handler for the root xml node.
 * 
 *
 */
public class UpdateCaseMessageHandler extends EventDrivenHandler {

	/* (non-Javadoc)
	 * @see com.mivodor.xml.sax.EventDrivenHandler#getXmlSupportedNode()
	 */
	@Override
	public final String getXmlSupportedNode() {
		// This class answers to the NewCaseMessage root. UpdateCaseParser builds its root with
		// CaseMessageHandler instead.
		return NewCaseMessageNodes.NODE_NEW_CASE_MESSAGE;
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
