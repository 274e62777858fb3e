/*
 * Claims the cs:Defendants wrapper element with empty branch hooks. The individual defendants are
 * collected by DefendantHandler, which reaches past this handler to its HearingHandler.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_DEFENDANTS;

import com.mivodor.utils.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;

public class DefendantsHandler extends EventDrivenHandler {

	@Override
	public void closeBranch() {
		// NOP
	}

	@Override
	public String getXMLSupportedNode() {
		return NODE_DEFENDANTS;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {
		// NOP
	}

}
