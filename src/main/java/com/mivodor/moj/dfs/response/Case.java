/*
 * JAXB-bound description of one case in a response: case number, scheduled start and upload
 * priority as public string fields, plus four name lists, each wrapped in its own element. The
 * getters and setters read and replace the list inside the wrapper. The wrapper is final and
 * created with the Case, so setters store the caller's list by reference.
 */
package com.mivodor.moj.dfs.response;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://response.dfs.moj.mivodor.com/", name = "Case")
public class Case {
    public String case_number;

    public String scheduled_start;

    public String upload_priority;

    @XmlElement(name = "defendants")
    private final Defendants defendants = new Defendants();

    public final List<String> getDefendants() {
        return defendants.defendant;
    }

    @XmlTransient
    public final void setDefendants(final List<String> defendants) {
        this.defendants.defendant = defendants;
    }

    @XmlElement(name = "judges")
    private final Judges judges = new Judges();

    public final List<String> getJudges() {
        return judges.judge;
    }

    @XmlTransient
    public final void setJudges(final List<String> judges) {
        this.judges.judge = judges;
    }

    @XmlElement(name = "prosecutors")
    private final Prosecutors prosecutors = new Prosecutors();

    public final List<String> getProsecutors() {
        return prosecutors.prosecutor;
    }

    @XmlTransient
    public final void setProsecutors(final List<String> prosecutors) {
        this.prosecutors.prosecutor = prosecutors;
    }

    @XmlElement(name = "defenders")
    private final Defenders defenders = new Defenders();

    public final List<String> getDefenders() {
        return defenders.defender;
    }

    @XmlTransient
    public final void setDefenders(final List<String> defenders) {
        this.defenders.defender = defenders;
    }

}
