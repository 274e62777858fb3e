/*
 * Claims the cs:Hearings wrapper element and does nothing at branch start or end. Each hearing is
 * built by HearingHandler, which reaches past this handler to its SittingHandler.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_HEARINGS;

import com.mivodor.utils.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;

public class HearingsHandler extends EventDrivenHandler {

	@Override
	public void closeBranch() {
		// NOP
	}

	@Override
	public String getXMLSupportedNode() {
		return NODE_HEARINGS;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {
		// NOP
	}

}
