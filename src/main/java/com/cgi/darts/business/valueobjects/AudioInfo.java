/*
 * Carries the attributes of one audio recording into the repository, on top of the case numbers,
 * courthouse and courtroom it inherits. createAudio copies each field into an moj_audio object,
 * once per case number.
 */
package com.cgi.darts.business.valueobjects;

import java.util.Date;

/**
 * An audio recording of a courtroom, with the cases it belongs to.
 */
public class AudioInfo extends CaseDocumentObjectInfo {

    private Date start;
    private Date end;
    /**
     * Stored as given in c_channel, just as totalChannels is stored in c_total_channels.
     */
    private int channel;
    private int totalChannels;
    private String mediaFormat;
    private String mediaFileName;
    /**
     * A local file path whose content createAudio attaches with setFile.
     */
    private String contentPath;

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getTotalChannels() {
        return totalChannels;
    }

    public void setTotalChannels(int totalChannels) {
        this.totalChannels = totalChannels;
    }

    public String getMediaFormat() {
        return mediaFormat;
    }

    public void setMediaFormat(String mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    public String getMediaFileName() {
        return mediaFileName;
    }

    public void setMediaFileName(String mediaFileName) {
        this.mediaFileName = mediaFileName;
    }

    public String getContentPath() {
        return contentPath;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }
}
