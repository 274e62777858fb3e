/*
 * Fills the AudioInfo held by the owning AudioParser from an audio element as SAX events arrive.
 * The audio start tag fetches that object. The start and end children carry their time in
 * attributes read through AttributeDate, while courthouse, courtroom, channel, max_channels,
 * mediaformat and mediafile carry text. For those, startElement raises a flag and turns on content
 * capture, and endElement reads the content, stores it and clears everything with reset. Case
 * numbers are left to a child handler that AudioParser adds.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.AudioInfo;
import com.documentum.fc.common.IDfTime;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *         This is to parse Audio objects.
 * 
 */
public class AudioHandler extends EventDrivenHandler {

    /** Flag to indicate Courthouse Node */
    private boolean inCourthouseNode;

    /** Flag to indicate CourtRoom Node. */
    private boolean inCourtRoomNode;

	/** Flag to indicate Channel No. */
    private boolean inChannelNode;
	
	/** Flag to indicate Total Number of Channels. */
    private boolean inTotalChannelsNode;

    /** Flag to indicate Media Format. */
    private boolean inMediaFormatNode;
	
	/** Flag to indicate Media File Name. */
    private boolean inMediaFileNameNode;

	/** Audio info object. **/
    private AudioInfo mediaObjectInfo;

    public void closeBranch() {
    }

    @Override
    public final String getXmlSupportedNode() {
        return AudioNodes.NODE_AUDIO;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes)
        throws
            SAXException {
        // The AudioInfo is fetched only here, so the audio element must open before any child this
        // handler reads. The parent parser must be an AudioParser whose object was set before
        // parsing, or the cast or the later setter calls fail.
        if (qName.equalsIgnoreCase(AudioNodes.NODE_AUDIO)) {
            AudioParser audioParser = (AudioParser) getParentParser();
            mediaObjectInfo = audioParser.getMediaObjectInfo();
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_START)) {
            // Start and end take their time from attributes rather than element text, so no
            // capture flag is raised for them.
            AttributeDate startDate = new AttributeDate(attributes);
            IDfTime startDfTime = startDate.getDfTime();
            mediaObjectInfo.setStart(startDfTime.getDate());
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_END)) {
            AttributeDate endDate = new AttributeDate(attributes);
            IDfTime endDfTime = endDate.getDfTime();
            mediaObjectInfo.setEnd(endDfTime.getDate());
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_COURTHOUSE)) {
            setCaptureNodeContent(true);
            inCourthouseNode = true;
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_COURTROOM)) {
            setCaptureNodeContent(true);
            inCourtRoomNode = true;
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_CHANNEL)) {
            setCaptureNodeContent(true);
            inChannelNode = true;
        } 
        if (qName.equalsIgnoreCase(AudioNodes.NODE_TOTAL_CHANNELS)) {
            setCaptureNodeContent(true);
            inTotalChannelsNode = true;
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_MEDIA_FORMAT)) {
            setCaptureNodeContent(true);
            inMediaFormatNode = true;
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_MEDIA_FILE_NAME)) {
            setCaptureNodeContent(true);
            inMediaFileNameNode = true;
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
        // The flag means a courthouse end tag is acted on only after its own start tag set it.
        // Reset then clears every flag and capture, not just this one.
        if (qName.equalsIgnoreCase(AudioNodes.NODE_COURTHOUSE) && inCourthouseNode) {
            String courthouse = getNodeContent();
            mediaObjectInfo.setCourthouse(courthouse);
            reset();
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_COURTROOM) && inCourtRoomNode) {
            String courtroom = getNodeContent();
            mediaObjectInfo.setCourtroom(courtroom);
            reset();
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_CHANNEL) && inChannelNode) {
            String channel = getNodeContent();
            // Channel text must be a plain integer. Empty or non-numeric text makes parseInt throw
            // NumberFormatException, which leaves endElement before reset runs.
            int channelInt = Integer.parseInt(channel);
            mediaObjectInfo.setChannel(channelInt);
            reset();
        } 

        if (qName.equalsIgnoreCase(AudioNodes.NODE_TOTAL_CHANNELS) && inTotalChannelsNode) {
            String totalChannels = getNodeContent();
            int totalChannelsInt = Integer.parseInt(totalChannels);
            mediaObjectInfo.setTotalChannels(totalChannelsInt);
            reset();
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_MEDIA_FORMAT) && inMediaFormatNode) {
            String mediaFormat = getNodeContent();
            mediaObjectInfo.setMediaFormat(mediaFormat);
            reset();
        }
        if (qName.equalsIgnoreCase(AudioNodes.NODE_MEDIA_FILE_NAME) && inMediaFileNameNode) {
            String mediaFileName = getNodeContent();
            mediaObjectInfo.setMediaFileName(mediaFileName);
            reset();
        }

        super.endElement(uri, localName, qName);
    }

    /**
     * Clears all six flags and turns capture off after each stored value, so the next matching
     * start tag begins from a clean state.
     */
    public final void reset() {
        inChannelNode = false; 
        inTotalChannelsNode = false; 
        inCourthouseNode = false;
        inCourtRoomNode = false;
        inMediaFormatNode = false;
        inMediaFileNameNode = false;
        setCaptureNodeContent(false);
    }

    public void initialiseBranch(Attributes attributes) {
    }
}
