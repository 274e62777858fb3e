/*
 * Fills the EventObjectInfo held by the owning EventParser from a be:DartsEvent element. The event
 * start tag supplies an ID attribute and a time built from Y, M, D, H, MIN and S. Courthouse,
 * courtroom and event text are captured between a flagged start tag and its end tag, stored, and
 * followed by reset. Fields are protected and most methods are not final, so subclasses can change
 * the supported node or extend the element handling.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * This is to parse Event XML.
 *
 */
public class EventHandler extends EventDrivenHandler {

    /** Flag to indicate CourtHouse Node. */
    protected boolean inCourthouseNode;

    /** Flag to indicate CourtRoom Node. */
    protected boolean inCourtRoomNode;

    /** Flag to indicate Case Number Node. */
    protected boolean inCaseNumberNode;

    /** Flag to indicate event text Node. */
    protected boolean inTextNode;

    /** Event object. **/
    protected EventObjectInfo eventObjectInfo;

    public void closeBranch() {
    }

    @Override
    public String getXmlSupportedNode() {
        return EventNodes.NODE_EVENT;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes)
        throws
            SAXException {
        // The test uses getXmlSupportedNode, so a subclass that returns another name moves this
        // step to that element. Each compared name includes the be: prefix, with case ignored. The
        // parent parser must be an EventParser.
        if (qName.equalsIgnoreCase(getXmlSupportedNode())) {
            EventParser eventParser = (EventParser) getParentParser();
            eventObjectInfo = eventParser.getEventObjectInfo();
            String id = attributes.getValue(EventNodes.ATTRIB_EVENT_ID);
            // StringUtils.isEmpty is true for both null and an empty string, so a missing or blank
            // ID becomes 0. ID=42 gives 42, and non-numeric text makes new Integer throw
            // NumberFormatException.
            if (StringUtils.isEmpty(id)) {
                id = "0";
            }
            eventObjectInfo.setEventId(new Integer(id));
            Date time = getDateFromAttribs(attributes);
            eventObjectInfo.setTime(time);
        }
        if (qName.equalsIgnoreCase(EventNodes.NODE_COURTHOUSE)) {
            setCaptureNodeContent(true);
            inCourthouseNode = true;
        }
        if (qName.equalsIgnoreCase(EventNodes.NODE_COURTROOM)) {
            setCaptureNodeContent(true);
            inCourtRoomNode = true;
        }
        if (qName.equalsIgnoreCase(EventNodes.NODE_CASE_NUMBER)) {
            setCaptureNodeContent(true);
            inCaseNumberNode = true;
        }
        if (qName.equalsIgnoreCase(EventNodes.NODE_TEXT)) {
            setCaptureNodeContent(true);
            inTextNode = true;
        }
        super.startElement(uri, localName, qName, attributes);
    }

    @Override
    /**
     * This method is to handle the endElement condition
     */
    public void endElement(String uri, String localName, String qName)
        throws
            SAXException {
        if (qName.equalsIgnoreCase(EventNodes.NODE_COURTHOUSE) && inCourthouseNode) {
            String courthouse = getNodeContent();
            eventObjectInfo.setCourthouse(courthouse);
            reset();
        }
        if (qName.equalsIgnoreCase(EventNodes.NODE_COURTROOM) && inCourtRoomNode) {
            String courtroom = getNodeContent();
            eventObjectInfo.setCourtroom(courtroom);
            reset();
        }
        if (qName.equalsIgnoreCase(EventNodes.NODE_TEXT) && inTextNode) {
            String text = getNodeContent();
            eventObjectInfo.setText(text);
            reset();
        }
        super.endElement(uri, localName, qName);
    }

    /**
     * Clears all four flags and turns capture off. The method is final, so subclasses keep this
     * reset.
     */
    public final void reset() {
        inCaseNumberNode = false;
        inCourthouseNode = false;
        inCourtRoomNode = false;
        inTextNode = false;
        setCaptureNodeContent(false);
    }

    public void initialiseBranch(Attributes attributes) {
    }
    
    /**
     * Creates a Date from attributes.
     * 
     * @param attributes A valid SAX attribute array
     * @return A Date Object.
     */
    protected final Date getDateFromAttribs(Attributes attributes) {
        // Calendar is lenient by default, so out-of-range values roll over: MIN=60 gives minute 0
        // of the next hour. M=1 becomes Calendar month 0, January. The result is in the default
        // time zone with 0 milliseconds, because clear removes the current time first.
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
        String sec = attributes.getValue("S");
        int secN = Integer.parseInt(sec);

        cal.set(yearN, monthN, dayN, hourN, minN, secN);
        return cal.getTime();
    }
}
