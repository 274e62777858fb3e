/*
 * Saves and reads court cases through DqlCrud and QueryHelper. createOrUpdateCase ensures the case
 * row exists, merges the courtroom and type, replaces the people of each role that was given, and
 * then records a sitting day in the stored courtroom. getCases joins cases with their sitting days
 * for one courtroom and date, then runs one more query per case to fill in the people. The ROLES
 * array and the people method share one index, which maps the stored role names to the four lists
 * of CaseObjectInfo.
 */
package com.cgi.darts.business.impl;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.inf.CaseService;
import com.cgi.darts.business.utils.MojCache;
import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.cgi.darts.documentum.crud.DqlCrud;
import com.cgi.darts.util.QueryHelper;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.CourthouseNotRegisteredException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Cases live in the registered tables tbl_moj_case (one row a case in its courthouse),
 * tbl_moj_case_day (the courtroom and day a case is heard) and tbl_moj_case_person.
 */
public class CaseServiceImpl implements CaseService {

    /**
     * The index order must match the cases in people: 0 defendants, 1 judges, 2 prosecutors, 3
     * defenders; the strings are the values stored in person_role.
     */
    private static final String[] ROLES = {"defendant", "judge", "prosecutor", "defender"};

    /**
     * Any index other than 0 to 2, including -1, falls through to the defenders list.
     */
    private static List<String> people(CaseObjectInfo caseObjectInfo, int role) {
        switch (role) {
        case 0:
            return caseObjectInfo.getDefendants();
        case 1:
            return caseObjectInfo.getJudges();
        case 2:
            return caseObjectInfo.getProsecutors();
        default:
            return caseObjectInfo.getDefenders();
        }
    }

    public void createOrUpdateCase(IDfSession session, CaseObjectInfo caseObjectInfo) throws DfException {
        String courthouse = caseObjectInfo.getCourthouse();
        String caseId = caseObjectInfo.getCaseId();
        DqlCrud.createCaseIfMissing(session, courthouse, caseId, caseObjectInfo.getCourtroom());
        // A value the document does not give keeps the one stored.
        DqlCrud.execute(session, "update dm_dbo.tbl_moj_case set courtroom = coalesce(?, courtroom),"
            + " case_type = coalesce(?, case_type) where courthouse = ? and case_id = ?",
            caseObjectInfo.getCourtroom(), caseObjectInfo.getType(), courthouse, caseId);
        for (int role = 0; role < ROLES.length; role++) {
            List<String> names = people(caseObjectInfo, role);
            // A role with no names keeps its stored people; a role with names has all its rows
            // deleted and written again.
            if (names.isEmpty()) {
                continue;
            }
            DqlCrud.execute(session, "delete from dm_dbo.tbl_moj_case_person where courthouse = ? and case_id = ?"
                + " and person_role = ?", courthouse, caseId, ROLES[role]);
            // position is the list index counted from 0, which getCases sorts on to keep the names
            // in order.
            for (int position = 0; position < names.size(); position++) {
                DqlCrud.execute(session, "insert into dm_dbo.tbl_moj_case_person (courthouse, case_id, person_role,"
                    + " position, person_name) values (?, ?, ?, ?, ?)",
                    courthouse, caseId, ROLES[role], position, names.get(position));
            }
        }
        // The courtroom is read back because the update above keeps the stored one when the
        // document gives none.
        String courtroom = null;
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(
            "select courtroom from dm_dbo.tbl_moj_case where courthouse = ? and case_id = ?",
            session, IDfQuery.DF_READ_QUERY, courthouse, caseId);
        try {
            if (collection.next()) {
                courtroom = collection.getString("courtroom");
            }
        } finally {
            collection.close();
        }
        // An empty courtroom string is recorded as null, and the day passed is the current time.
        DqlCrud.recordCaseDay(session, courthouse, caseId, courtroom.isEmpty() ? null : courtroom, new Date());
    }

    public List<CaseObjectInfo> getCases(IDfSession session, String courthouse, String courtroom, Date date)
        throws DfException {
        // Rejected before querying when the courthouse is null or not found.
        if (!MojCache.isCourthouseExist(session, courthouse)) {
            throw new CourthouseNotRegisteredException("Courthouse not registered: " + courthouse);
        }
        List<CaseObjectInfo> cases = new ArrayList<CaseObjectInfo>();
        QueryHelper queryHelper = QueryHelper.getInstance(session);
        // Only cases with a case_day row for that courthouse, courtroom and sitting_day come back,
        // ordered by scheduled start and then by case id; date is compared for equality with
        // sitting_day.
        IDfCollection collection = queryHelper.runDqlQuery(
            "select c.case_id, d.scheduled_start, c.upload_priority from dm_dbo.tbl_moj_case c, dm_dbo.tbl_moj_case_day d"
            + " where d.courthouse = c.courthouse and d.case_id = c.case_id and d.courthouse = ? and d.courtroom = ?"
            + " and d.sitting_day = ? order by d.scheduled_start, c.case_id",
            session, IDfQuery.DF_READ_QUERY, courthouse, courtroom, date);
        try {
            while (collection.next()) {
                CaseObjectInfo caseObjectInfo = new CaseObjectInfo();
                caseObjectInfo.setCaseId(collection.getString("case_id"));
                caseObjectInfo.setCourthouse(courthouse);
                caseObjectInfo.setCourtroom(courtroom);
                caseObjectInfo.setScheduledStart(collection.getTime("scheduled_start").getDate());
                caseObjectInfo.setUploadPriority(collection.getInt("upload_priority"));
                cases.add(caseObjectInfo);
            }
        } finally {
            collection.close();
        }
        // People are read after the case cursor is closed, with one query per case, so only one
        // collection is open at a time.
        for (CaseObjectInfo caseObjectInfo : cases) {
            IDfCollection persons = queryHelper.runDqlQuery("select person_role, person_name from"
                + " dm_dbo.tbl_moj_case_person where courthouse = ? and case_id = ? order by position",
                session, IDfQuery.DF_READ_QUERY, courthouse, caseObjectInfo.getCaseId());
            try {
                while (persons.next()) {
                    // The stored role name is turned back into its ROLES index to choose the list;
                    // rows come in position order, so the names keep the order in which they were
                    // saved.
                    int role = java.util.Arrays.asList(ROLES).indexOf(persons.getString("person_role"));
                    people(caseObjectInfo, role).add(persons.getString("person_name"));
                }
            } finally {
                persons.close();
            }
        }
        return cases;
    }

    /**
     * Inserts one row per call, storing each field as the string given.
     */
    public void createDailyList(IDfSession session, BatchDailyListInfo info) throws DfException {
        DqlCrud.execute(session, "insert into dm_dbo.tbl_moj_daily_list (unique_id, list_timestamp, start_date,"
            + " end_date, crown_court_code, crown_court_name, xml_message) values (?, ?, ?, ?, ?, ?, ?)",
            info.getUniqueId(), info.getTimestamp(), info.getStartDate(), info.getEndDate(),
            info.getCrownCourtCode(), info.getCrownCourtName(), info.getXmlMessage());
    }
}
