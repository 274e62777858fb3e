/*
 * JAXB response listing cases for a court, all held in one cases wrapper element. That wrapper
 * also carries courthouse, courtroom and a date split into year, month and day strings. Setters
 * write straight into the wrapper, and setCases stores the caller's list by reference.
 */
package com.mivodor.moj.dfs.response;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GetCasesResponse", namespace = "http://response.dfs.moj.mivodor.com/")
public class GetCasesResponse extends DARTSResponse {
    @XmlElement(name = "cases")
    private final Cases cases = new Cases();

    public final List<Case> getCases() {
        return cases.caselist;
    }

    @XmlTransient
    public final void setCases(final List<Case> cases) {
        this.cases.caselist = cases;
    }

    public final void setCourthouse(final String courthouse) {
        this.cases.courthouse = courthouse;
    }

    public final void setCourtroom(final String courtroom) {
        this.cases.courtroom = courtroom;
    }

    /**
     * The year, month and day go into the wrapper's Y, M and D fields unchanged.
     */
    public final void setYear(String year) {
        this.cases.Y = year;
    }

    public final void setMonth(String month) {
        this.cases.M = month;
    }

    public final void setDay(String day) {
        this.cases.D = day;
    }
}
