/*
 * Holds what a node reports when it registers: its type, the courthouse and courtroom it stands
 * in, and its hostname, IP and MAC addresses. Every value is a plain string, set one by one
 * through setters and read back through getters. Nothing checks the format, so any field may stay
 * null.
 */
package com.cgi.darts.business.valueobjects;

/**
 * A machine that registers with the service: its type, where it stands and its addresses.
 */
public class RegisterNodeInfo {

    /**
     * The node kind; the tests pass DAR or USB here.
     */
    private String type;
    private String courthouse;
    private String courtroom;
    private String hostname;
    private String ipAddress;
    private String macAddress;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCourthouse() {
        return courthouse;
    }

    public void setCourthouse(String courthouse) {
        this.courthouse = courthouse;
    }

    public String getCourtroom() {
        return courtroom;
    }

    public void setCourtroom(String courtroom) {
        this.courtroom = courtroom;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
