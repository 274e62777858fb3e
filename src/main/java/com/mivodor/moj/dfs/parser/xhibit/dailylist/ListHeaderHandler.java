/*
 * Pulls cs:StartDate and cs:EndDate text out of a cs:ListHeader branch and records it on the
 * parent DailyListParser's BatchDailyListInfo as raw strings, with no date parsing. Each child is
 * captured between its start and end events. A flag marks which child is open, its text is stored
 * on close, and reset drops both flags and stops capture.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ListHeaderHandler extends EventDrivenHandler {

    private BatchDailyListInfo batchDailyListInfo;

    private boolean inStartDateNode;

    private boolean inEndDateNode;

    private String startDate;

    private String endDate;

    @Override
    public void closeBranch() {
    }

    @Override
    public final String getXmlSupportedNode() {
        return "cs:ListHeader";
    }

    @Override
    public final void initialiseBranch(final Attributes attributes) {

        DailyListParser batchDailyListParser = (DailyListParser) getParentParser();
        batchDailyListInfo = batchDailyListParser.getBatchDailyListInfo();
        // The local strings are cleared for each branch, but values already written to the shared
        // object stay there until a later branch overwrites them.
        startDate = null;
        endDate = null;
        setCaptureNodeContent(false);
    }

    @Override
    public final void startElement(final String uri, final String localName, final String qName,
                                   final Attributes attributes)
        throws SAXException {

        if (qName.equalsIgnoreCase("cs:StartDate")) {
            setCaptureNodeContent(true);
            inStartDateNode = true;
        }

        if (qName.equalsIgnoreCase("cs:EndDate")) {
            setCaptureNodeContent(true);
            inEndDateNode = true;
        }
        super.startElement(uri, localName, qName, attributes);
    }

    @Override
    public final void endElement(final String uri, final String localName, final String qName)
        throws SAXException {

        if (qName.equalsIgnoreCase("cs:StartDate")) {
            // The flag guard means a date is stored only if the matching start event reached this
            // handler.
            if (inStartDateNode) {
                startDate = getNodeContent();
                reset();
                batchDailyListInfo.setStartDate(startDate);
            }
        }
        if (qName.equalsIgnoreCase("cs:EndDate")) {
            if (inEndDateNode) {
                endDate = getNodeContent();
                reset();
                batchDailyListInfo.setEndDate(endDate);
            }
        }
        super.endElement(uri, localName, qName);
    }

    public final void reset() {
        inStartDateNode = false;
        inEndDateNode = false;
        setCaptureNodeContent(false);
    }

}
