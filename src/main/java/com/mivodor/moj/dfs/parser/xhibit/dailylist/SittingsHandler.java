/*
 * Claims the cs:Sittings wrapper element with empty branch hooks. Sittings themselves are built by
 * SittingHandler, which reaches past this handler to its CourtListHandler.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_SITTINGS;

import com.mivodor.utils.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;

public class SittingsHandler extends EventDrivenHandler{

	@Override
	public void closeBranch() {
		// NOP
	}

	@Override
	public String getXMLSupportedNode() {
		return NODE_SITTINGS;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {
		// NOP
	}

}
