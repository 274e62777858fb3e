/*
 * Copies the court house code and name from a cs:CrownCourt branch of a daily list XML into the
 * BatchDailyListInfo held by the parent DailyListParser. initialiseBranch fetches that shared
 * object. startElement switches content capture on and raises a flag when a wanted child element
 * opens. endElement reads the captured text, clears the flags through reset and writes the value
 * into the shared object.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CrownCourtHandler extends EventDrivenHandler {

    private BatchDailyListInfo batchDailyListInfo;

    private boolean inCrownCourtCodeNode;

    private boolean inCrownCourtHouseNameNode;

    private String crownCourtCode;

    private String crownCourtHouseName;

    /**
     * Left empty because each value is stored as soon as its element closes, so nothing is pending
     * when the branch ends.
     */
    @Override
    public void closeBranch() {
    }

    @Override
    public final String getXmlSupportedNode() {
        return "cs:CrownCourt";
    }

    @Override
    public final void initialiseBranch(final Attributes attributes) {

        // The cast assumes this handler is only attached under a DailyListParser; any other parent
        // gives a ClassCastException.
        DailyListParser batchDailyListParser = (DailyListParser) getParentParser();
        batchDailyListInfo = batchDailyListParser.getBatchDailyListInfo();
        crownCourtCode = null;
        crownCourtHouseName = null;
        setCaptureNodeContent(false);
    }

    @Override
    public final void startElement(final String uri, final String localName, final String qName,
                                   final Attributes attributes)
        throws SAXException {

        // Names match case-insensitively but include the prefix, so CS:courthousecode matches
        // while x:CourtHouseCode does not.
        if (qName.equalsIgnoreCase("cs:CourtHouseCode")) {
            setCaptureNodeContent(true);
            inCrownCourtCodeNode = true;
        }

        if (qName.equalsIgnoreCase("cs:CourtHouseName")) {
            setCaptureNodeContent(true);
            inCrownCourtHouseNameNode = true;
        }
        // Capture and the flag are already set when the base class handles this start event.
        super.startElement(uri, localName, qName, attributes);
    }

    @Override
    public final void endElement(final String uri, final String localName, final String qName)
        throws SAXException {

        if (qName.equalsIgnoreCase("cs:CourtHouseCode")) {
            if (inCrownCourtCodeNode) {
                // The text is read before reset, which switches capture off, and only then is the
                // value handed to the shared object.
                crownCourtCode = getNodeContent();
                reset();
                batchDailyListInfo.setCrownCourtCode(crownCourtCode);
            }
        }
        if (qName.equalsIgnoreCase("cs:CourtHouseName")) {
            if (inCrownCourtHouseNameNode) {
                crownCourtHouseName = getNodeContent();
                reset();
                batchDailyListInfo.setCrownCourtName(crownCourtHouseName);
            }
        }
        super.endElement(uri, localName, qName);
    }

    public final void reset() {
        inCrownCourtCodeNode = false;
        inCrownCourtHouseNameNode = false;
        setCaptureNodeContent(false);
    }

}
