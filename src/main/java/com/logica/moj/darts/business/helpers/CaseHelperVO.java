/*
 * Names the case that CaseHelper builds folders for. The courthouse and the case id form the path
 * /Courthouses/courthouse/case.
 */
package com.logica.moj.darts.business.helpers;

/**
 * Which case CaseHelper works on.
 */
public class CaseHelperVO {

    /**
     * Used as the name of the case folder.
     */
    private String caseId;
    /**
     * The folder under /Courthouses that holds the case.
     */
    private String courthouse;
    private String courtroom;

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

    public void setCourtroom(String courtroom) {
        this.courtroom = courtroom;
    }
}
