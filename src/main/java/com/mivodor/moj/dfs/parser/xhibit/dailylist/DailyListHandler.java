/*
 * Handles the cs:DailyList root element without building or storing anything; both branch hooks
 * are empty, so it only names the node it supports.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import static com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListNodes.NODE_DAILY_LIST;

import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;

public class DailyListHandler extends EventDrivenHandler {

	@Override
	public void closeBranch() {
		// NOP
	}

	@Override
	public String getXmlSupportedNode() {
		return NODE_DAILY_LIST;
	}

	@Override
	public void initialiseBranch(Attributes attributes) {
		// NOP
	}

}
