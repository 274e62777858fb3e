/*
 * Mutable holder of one case, read by CaseServiceImpl and CaseManagerServiceImpl when they write
 * and filled by getCases when it reads. The four people lists start empty, never null, and have
 * getters but no setters, so callers add names to the returned lists. createOrUpdateCase treats an
 * empty list as leaving that role's stored people untouched.
 */
package com.cgi.darts.business.valueobjects;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A court case: where it is heard and the people in it.
 */
public class CaseObjectInfo {

    private String caseId;
    private String courthouse;
    private String courtroom;
    private String type;
    /**
     * Filled only by getCases, from the case's sitting day.
     */
    private Date scheduledStart;
    /**
     * Read from upload_priority by getCases; as an int it is 0 when unset.
     */
    private int uploadPriority;
    /**
     * The text that setReportingRestrictions writes to the case row.
     */
    private String reportingRestrictions;
    private List<String> defendants = new ArrayList<String>();
    private List<String> judges = new ArrayList<String>();
    private List<String> prosecutors = new ArrayList<String>();
    private List<String> defenders = new ArrayList<String>();

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getScheduledStart() {
        return scheduledStart;
    }

    public void setScheduledStart(Date scheduledStart) {
        this.scheduledStart = scheduledStart;
    }

    public int getUploadPriority() {
        return uploadPriority;
    }

    public void setUploadPriority(int uploadPriority) {
        this.uploadPriority = uploadPriority;
    }

    public String getReportingRestrictions() {
        return reportingRestrictions;
    }

    public void setReportingRestrictions(String reportingRestrictions) {
        this.reportingRestrictions = reportingRestrictions;
    }

    public List<String> getDefendants() {
        return defendants;
    }

    public List<String> getJudges() {
        return judges;
    }

    public List<String> getProsecutors() {
        return prosecutors;
    }

    public List<String> getDefenders() {
        return defenders;
    }
}
