package com.cgi.darts.business.valueobjects;

import java.util.ArrayList;
import java.util.List;

/**
 * What a document about one or more cases holds: the case numbers, the courthouse and the
 * courtroom.
 */
public class CaseDocumentObjectInfo {

    /**
     * Final and created here, so it is never null; callers add to the list returned. An empty list
     * means no case is touched.
     */
    private final List<String> caseNumbers = new ArrayList<String>();
    private String courthouse;
    private String courtroom;

    public List<String> getCaseNumbers() {
        return caseNumbers;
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
}
