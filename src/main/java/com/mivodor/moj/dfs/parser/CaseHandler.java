/*
 * Fills the CaseObjectInfo held by the owning CaseParser from a case element. The case start tag
 * supplies the type and id attributes. Courthouse and courtroom text is captured between a flagged
 * start tag and its end tag, stored, and then all flags are cleared. Defendant, judge, prosecutor
 * and defender lists are read by child handlers that CaseParser registers.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.cgi.darts.util.ParserHelper;
import com.documentum.fc.common.DfTime;
import com.documentum.fc.common.IDfTime;
import com.mivodor.xml.sax.EventDrivenHandler;

import java.util.Calendar;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * This is to parse Case XML.
 * 
 */
public class CaseHandler extends EventDrivenHandler {

    /** Flag to indicate CourtHouse Node. */
    private boolean inCourthouseNode;

    /** Flag to indicate CourtRoom Node. */
    private boolean inCourtRoomNode;

    /** Case object. **/
    private CaseObjectInfo caseObjectInfo;

    public void closeBranch() {
    }

    @Override
    public final String getXmlSupportedNode() {
        return CaseNodes.NODE_CASE;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes)
        throws
        SAXException {
        // The test uses getXmlSupportedNode, so the case element is the trigger. The parent must
        // be a CaseParser whose object was set before parsing, or the cast or setType fails.
        if (qName.equalsIgnoreCase(getXmlSupportedNode())) {
            CaseParser caseParser = (CaseParser) getParentParser();
            caseObjectInfo = caseParser.getCaseObjectInfo();
            // A missing type or id attribute comes back from SAX as null and is passed on
            // unchanged to setType and stripQuote.
            String type = attributes.getValue(CaseNodes.ATTRIB_TYPE);
            caseObjectInfo.setType(type);
            String id = attributes.getValue(CaseNodes.ATTRIB_ID);
            caseObjectInfo.setCaseId(ParserHelper.stripQuote(id));
        }
        if (qName.equalsIgnoreCase(CaseNodes.NODE_COURTHOUSE)) {
            setCaptureNodeContent(true);
            inCourthouseNode = true;
        }
        if (qName.equalsIgnoreCase(CaseNodes.NODE_COURTROOM)) {
            setCaptureNodeContent(true);
            inCourtRoomNode = true;
        }
        super.startElement(uri, localName, qName, attributes);
    }

    @Override
    /**
     * This method is to handle the endElement condition
     */
    public final void endElement(String uri, String localName, String qName)
        throws
        SAXException {
        if (qName.equalsIgnoreCase(CaseNodes.NODE_COURTHOUSE) && inCourthouseNode) {
            String courthouse = getNodeContent();
            caseObjectInfo.setCourthouse(courthouse);
            reset();
        }
        if (qName.equalsIgnoreCase(CaseNodes.NODE_COURTROOM) && inCourtRoomNode) {
            String courtroom = getNodeContent();
            caseObjectInfo.setCourtroom(courtroom);
            reset();
        }
        super.endElement(uri, localName, qName);
    }

    /**
     * Clears both flags and turns capture off after each stored value.
     */
    public final void reset() {
        inCourthouseNode = false;
        inCourtRoomNode = false;
        setCaptureNodeContent(false);
    }

    public void initialiseBranch(Attributes attributes) {
    }
    
    /**
     * Creates an IDfTime Object from attributes.
     * 
     * @param attributes A valid SAX attribute array
     * @return A Dctm IDfTime Object.
     */
    protected final IDfTime getDateFromAttribs(Attributes attributes) {
        // Reads Y, M, D, H and MIN as the other date readers do, but sets no seconds. After clear,
        // the seconds and milliseconds stay 0, so H=9 and MIN=5 give 09:05:00.000 in the default
        // time zone.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        String year = attributes.getValue("Y");
        int yearN = Integer.parseInt(year);
        String month = attributes.getValue("M");
        int monthN = Integer.parseInt(month) - 1;
        String day = attributes.getValue("D");
        int dayN = Integer.parseInt(day);
        String hour = attributes.getValue("H");
        int hourN = Integer.parseInt(hour);
        String min = attributes.getValue("MIN");
        int minN = Integer.parseInt(min);

        cal.set(yearN, monthN, dayN, hourN, minN);
        return new DfTime(cal.getTime());
    }

}
