/*
 * Reads the cs:TimeStamp and cs:UniqueID children of a cs:DocumentID branch and stores them on the
 * BatchDailyListInfo shared through the parent DailyListParser. startElement turns content capture
 * on and sets a flag for the matching child. endElement takes the captured text only while that
 * flag is set. reset then clears both flags and capture, so text of later elements is not
 * collected.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DocumentIDHandler extends EventDrivenHandler {

    private BatchDailyListInfo batchDailyListInfo;

    private boolean inTimeStampNode;

    private boolean inUniqueIDNode;

    private String timeStamp;

    private String uniqueID;

    @Override
    public void closeBranch() {
    }

    @Override
    public final String getXmlSupportedNode() {
        return "cs:DocumentID";
    }

    @Override
    public final void initialiseBranch(final Attributes attributes) {

        DailyListParser batchDailyListParser = (DailyListParser) getParentParser();
        // This is null until setBatchDailyListInfo has been called on the parser; in that case the
        // setters in endElement would throw a NullPointerException.
        batchDailyListInfo = batchDailyListParser.getBatchDailyListInfo();
        timeStamp = null;
        uniqueID = null;
        setCaptureNodeContent(false);
    }

    @Override
    public final void startElement(final String uri, final String localName,
                                   final String qName, final Attributes attributes)
        throws SAXException {

        if (qName.equalsIgnoreCase("cs:TimeStamp")) {
            setCaptureNodeContent(true);
            inTimeStampNode = true;
        }

        if (qName.equalsIgnoreCase("cs:UniqueID")) {
            setCaptureNodeContent(true);
            inUniqueIDNode = true;
        }
        super.startElement(uri, localName, qName, attributes);
    }

    @Override
    public final void endElement(final String uri, final String localName,
                                 final String qName) throws SAXException {

        if (qName.equalsIgnoreCase("cs:TimeStamp")) {
            if (inTimeStampNode) {
                timeStamp = getNodeContent();
                // The content is read before reset, which switches capture off, and the value is
                // then passed to setTimestamp.
                reset();
                batchDailyListInfo.setTimestamp(timeStamp);
            }
        }

        if (qName.equalsIgnoreCase("cs:UniqueID")) {
            // The flag guard means a value is stored only if the matching start event reached this
            // handler.
            if (inUniqueIDNode == true) {
                uniqueID = getNodeContent();
                reset();
                batchDailyListInfo.setUniqueId(uniqueID);
            }
        }

        super.endElement(uri, localName, qName);
    }

    public final void reset() {
        inTimeStampNode = false;
        inUniqueIDNode = false;
        setCaptureNodeContent(false);
    }

}
