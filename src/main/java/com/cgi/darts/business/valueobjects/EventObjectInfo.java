/*
 * Carries one courtroom event on top of the case fields inherited from CaseDocumentObjectInfo: its
 * id, time, text, object name and whether the scheduled start is ignored. Setters store what they
 * are given with no checks. getTime returns the same Date object that setTime received, so a later
 * change to that Date shows here.
 */
package com.cgi.darts.business.valueobjects;

import java.util.Date;

/**
 * A courtroom event or log entry, with the cases it belongs to.
 */
public class EventObjectInfo extends CaseDocumentObjectInfo {

    /**
     * A boxed Integer, so it stays null until set.
     */
    private Integer eventId;
    private Date time;
    private String text;
    private String objectName;
    /**
     * Starts false until set.
     */
    private boolean ignoreScheduledStart;

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public boolean isIgnoreScheduledStart() {
        return ignoreScheduledStart;
    }

    public void setIgnoreScheduledStart(boolean ignoreScheduledStart) {
        this.ignoreScheduledStart = ignoreScheduledStart;
    }
}
