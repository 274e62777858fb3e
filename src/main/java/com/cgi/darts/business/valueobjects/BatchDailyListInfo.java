/*
 * Plain holder of a daily list's header fields and its XML text, filled by the caller and written
 * by createDailyList as one tbl_moj_daily_list row. Every field is a String, dates included, so
 * this class does no parsing or format check.
 */
package com.cgi.darts.business.valueobjects;

/**
 * A daily list as it is kept for batch processing: its header and the XML itself.
 */
public class BatchDailyListInfo {

    private String uniqueId;
    /**
     * The timestamp and the two dates stay as text exactly as received.
     */
    private String timestamp;
    private String startDate;
    private String endDate;
    private String crownCourtCode;
    private String crownCourtName;
    /**
     * The whole daily list message, stored alongside its header in xml_message.
     */
    private String xmlMessage;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCrownCourtCode() {
        return crownCourtCode;
    }

    public void setCrownCourtCode(String crownCourtCode) {
        this.crownCourtCode = crownCourtCode;
    }

    public String getCrownCourtName() {
        return crownCourtName;
    }

    public void setCrownCourtName(String crownCourtName) {
        this.crownCourtName = crownCourtName;
    }

    public String getXmlMessage() {
        return xmlMessage;
    }

    public void setXmlMessage(String xmlMessage) {
        this.xmlMessage = xmlMessage;
    }
}
