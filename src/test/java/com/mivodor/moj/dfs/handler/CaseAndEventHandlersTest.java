/*
 * Drives the XHB service's addDocument and the case, court-log and log-entry handlers against the
 * test repository, then checks the stored rows with direct SQL through TestRepository. Each test
 * binds the repository context first and adds its own courthouse, so rows from different tests
 * stay apart by courthouse name. Messages are built as strings with the event and caseMessage
 * helpers, and each test asserts both the returned response code and what landed in the moj
 * tables. One test runs a RecorderNodeStandIn and points the notification settings at it to see
 * which messages are sent. The H2 database uses DB_CLOSE_DELAY=-1, so it lives for the whole JVM
 * and rows persist from test to test.
 */
package com.mivodor.moj.dfs.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivodor.moj.dfs.DARTSServiceXHB;
import com.mivodor.moj.dfs.TestRepository;
import com.mivodor.moj.dfs.response.Case;
import com.mivodor.moj.dfs.response.CourtLogEntry;
import com.mivodor.moj.dfs.response.ResponseType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import recorder.RecorderNodeStandIn;

class CaseAndEventHandlersTest {

    /**
     * JUnit 5 makes a new test instance for each test method, so every test gets its own service
     * object, used through add.
     */
    private final DARTSServiceXHB service = new DARTSServiceXHB();

    /**
     * Sets the repository URL property and puts a dmadmin context on this thread before every
     * test. The handlers called directly here, not through an endpoint, run on the test thread and
     * use that binding.
     */
    @BeforeEach
    void bind() throws Exception {
        TestRepository.bind();
    }

    /**
     * Cuts the time attributes from a yyyyMMddHHmmss string, so "20260304093000" gives Y="2026",
     * M="03", D="04", H="09", MIN="30", S="00". The string needs at least 14 characters or
     * substring throws. Any number of case numbers may follow, and none gives an empty CaseNumbers
     * element.
     */
    static String event(int id, String courthouse, String courtroom, String time, String text, String... cases) {
        StringBuilder numbers = new StringBuilder();
        for (String number : cases) {
            numbers.append("<be:CaseNumber>").append(number).append("</be:CaseNumber>");
        }
        return "<be:DartsEvent xmlns:be=\"urn:e\" ID=\"" + id + "\" Y=\"" + time.substring(0, 4) + "\" M=\""
            + time.substring(4, 6) + "\" D=\"" + time.substring(6, 8) + "\" H=\"" + time.substring(8, 10)
            + "\" MIN=\"" + time.substring(10, 12) + "\" S=\"" + time.substring(12, 14) + "\"><be:CourtHouse>"
            + courthouse + "</be:CourtHouse><be:CourtRoom>" + courtroom + "</be:CourtRoom><be:CaseNumbers>" + numbers
            + "</be:CaseNumbers><be:EventText>" + text + "</be:EventText></be:DartsEvent>";
    }

    /**
     * Sends with message id "m1" and keeps only the response code, which tests compare with "200"
     * or a ResponseType code.
     */
    private String add(String type, String subType, String document) {
        return service.addDocument("m1", type, subType, document).code;
    }

    static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    /**
     * Writes one Defendant per surname, each with only a surname element. The root argument is the
     * element name used for both the opening and closing tag, such as ccm:NewCaseMessage.
     */
    private static String caseMessage(String root, String courthouse, String caseNumber, String... surnames) {
        StringBuilder defendants = new StringBuilder();
        for (String surname : surnames) {
            defendants.append("<ccm:Defendant><apd:CitizenNameSurname>").append(surname)
                .append("</apd:CitizenNameSurname></ccm:Defendant>");
        }
        return "<" + root + "><ccm:Case><ccm:CaseNumber>" + caseNumber + "</ccm:CaseNumber><ccm:Court><cs:CourtHouseName>"
            + courthouse + "</cs:CourtHouseName></ccm:Court><ccm:Defendants>" + defendants
            + "</ccm:Defendants></ccm:Case></" + root + ">";
    }

    @Test
    void aCaseIsCreatedThenUpdatedNotDoubled() throws Exception {
        // Adding Leeds here keeps NEWCASE from failing the courthouse lookup that Atlantis fails
        // below.
        TestRepository.addCourthouse("Leeds");
        assertEquals("200", add("NEWCASE", null, caseMessage("ccm:NewCaseMessage", "Leeds", "L1", "Ames")));
        // The update lists Bell and Cox only. The person rows asserted below hold just these two,
        // in order, so the update replaces Ames rather than adding to him.
        assertEquals("200", add("UPDCASE", null, caseMessage("ccm:UpdatedCaseMessage", "Leeds", "L1", "Bell", "Cox")));
        // count(*) comes back as the string "1" because TestRepository.sql reads every column with
        // getString.
        assertEquals(Arrays.asList(Arrays.asList("1")),
            TestRepository.sql("select count(*) from dm_dbo.tbl_moj_case where courthouse = 'Leeds'"));
        assertEquals(Arrays.asList(Arrays.asList("Bell"), Arrays.asList("Cox")), TestRepository.sql(
            "select person_name from dm_dbo.tbl_moj_case_person where case_id = 'L1' order by position"));
        // Atlantis is never added, so the same message shape is refused with the
        // courthouse-not-found code.
        assertEquals(ResponseType.NOT_FOUND_COURTHOUSE.code,
            add("NEWCASE", null, caseMessage("ccm:NewCaseMessage", "Atlantis", "A1", "Ames")));
    }

    @Test
    void getCasesKeepsToCourtroomAndDay() throws Exception {
        TestRepository.addCourthouse("York");
        assertEquals("200", add("1000", null, event(0, "York", "1", "20260304093000", "a", "Y1")));
        // Y1 is sent again at 11:00. The expected list still has Y1 once, at 09:30, so the second
        // event neither duplicates the case nor moves its start.
        assertEquals("200", add("1000", null, event(0, "York", "1", "20260304110000", "b", "Y1", "Y2")));
        assertEquals("200", add("1000", null, event(0, "York", "2", "20260304100000", "c", "Y3")));
        // Y3 is in courtroom 2 and Y4 is on 5 March, so the filter below on room 1 and 20260304
        // must drop both.
        assertEquals("200", add("1000", null, event(0, "York", "1", "20260305100000", "d", "Y4")));

        List<Case> cases = new DARTSGetCasesHandler().getCases("York", "1", "20260304");
        List<String> found = new ArrayList<String>();
        for (Case c : cases) {
            found.add(c.case_number + "@" + c.scheduled_start);
        }
        assertEquals(Arrays.asList("Y1@09:30", "Y2@11:00"), found);
    }

    @Test
    void getCourtLogKeepsToItsSpanAndOrdersByTimeWithLogEntries() throws Exception {
        TestRepository.addCourthouse("Hull");
        // Events 7 and 9 are sent out of time order. The result must still come back sorted by
        // time.
        assertEquals("200", add("1000", null, event(7, "Hull", "1", "20260304110000", "later", "H1")));
        // At 09:00 this event is before the 09:50 start of the queried span, so it must not
        // appear.
        assertEquals("200", add("1000", null, event(8, "Hull", "1", "20260304090000", "before span", "H1")));
        assertEquals("200", add("1000", null, event(9, "Hull", "1", "20260304100000", "first", "H1")));
        // Resends ID 7 with a new time. The expected log has no 11:00 "later" entry, so this event
        // replaces the earlier one with the same ID.
        assertEquals("200", add("1000", null, event(7, "Hull", "1", "20260304103000", "moved", "H1")));
        // The log-entry handler is used directly, in the order the test needs: parseXml must
        // return true, and isCourthouseExist is checked before processDocument stores the entry.
        DARTSLogEntryHandler logEntry = new DARTSLogEntryHandler();
        assertTrue(logEntry.parseXml("<log_entry Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"15\" S=\"0\"><courthouse>Hull"
            + "</courthouse><courtroom>1</courtroom><case_numbers><case_number>H1</case_number></case_numbers>"
            + "<text>noted</text></log_entry>"));
        assertTrue(logEntry.isCourthouseExist());
        logEntry.processDocument();

        List<String> log = new ArrayList<String>();
        for (CourtLogEntry entry : new DARTSGetCourtLogHandler().getCourtLog("Hull", "H1", "20260304095000",
            "20260304120000")) {
            // The time fields print without zero padding, so 10:00 shows as "10:0" and March as
            // "3".
            log.add(entry.Y + "-" + entry.M + "-" + entry.D + " " + entry.H + ":" + entry.MIN + " " + entry.value);
        }
        // The log entry at 10:15 falls between the two events and is marked "LOG:", while events
        // are marked "Event:".
        assertEquals(Arrays.asList("2026-3-4 10:0 Event: first", "2026-3-4 10:15 LOG: noted",
            "2026-3-4 10:30 Event: moved"), log);
    }

    @Test
    void restrictionsAreSetThenClearedAndStopAndCloseClosesTheCases() throws Exception {
        TestRepository.addCourthouse("Ely");
        // Type 2000 with subtype 2001 sets the case's reporting_restrictions column to the text
        // asserted next.
        assertEquals("200", add("2000", "2001", event(0, "Ely", "1", "20260304100000", "r", "E1")));
        assertEquals(Arrays.asList(Arrays.asList("Reporting Restriction")), TestRepository.sql(
            "select reporting_restrictions from dm_dbo.tbl_moj_case where case_id = 'E1'"));
        // Subtype 2002 on the same case sets the column back to null.
        assertEquals("200", add("2000", "2002", event(0, "Ely", "1", "20260304110000", "r", "E1")));
        assertEquals(Arrays.asList(Arrays.asList((String) null)), TestRepository.sql(
            "select reporting_restrictions from dm_dbo.tbl_moj_case where case_id = 'E1'"));
        // Neither restriction message adds a row to tbl_moj_event for Ely.
        assertTrue(TestRepository.sql("select 1 from dm_dbo.tbl_moj_event where courthouse = 'Ely'").isEmpty());

        // Subtype 1003 on a type 1000 event lists two cases, and both end up with closed = "1". E2
        // had no earlier message here.
        assertEquals("200", add("1000", "1003", event(0, "Ely", "1", "20260304120000", "closed", "E1", "E2")));
        assertEquals(Arrays.asList(Arrays.asList("E1", "1"), Arrays.asList("E2", "1")), TestRepository.sql(
            "select case_id, closed from dm_dbo.tbl_moj_case where courthouse = 'Ely' order by case_id"));
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 seconds, until count messages have arrived. It then
     * waits 200 ms more, so an extra, unexpected message also arrives before the caller checks the
     * size.
     */
    private static List<String> waitFor(RecorderNodeStandIn node, int count) throws InterruptedException {
        for (int i = 0; i < 100 && node.getEvents().size() < count; i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        return node.getEvents();
    }

    @Test
    void theRecorderHearsOfNewCasesOnlyWhenTheSettingSaysSoAndOfDarStart() throws Exception {
        TestRepository.addCourthouse("Wick");
        // Port 0 lets the node take a free port, which getPort reads back for the notification
        // URL.
        RecorderNodeStandIn node = new RecorderNodeStandIn("127.0.0.1", 0, RecorderNodeStandIn.PATH);
        try {
            TestRepository.sql("update dm_dbo.tbl_moj_properties set property_value = ? where property_name ="
                + " 'dar.notification.url'", "http://{0}:" + node.getPort() + RecorderNodeStandIn.PATH);
            TestRepository.sql("insert into dm_dbo.tbl_moj_node (courthouse, courtroom, ip_address)"
                + " values ('Wick', '1', '127.0.0.1')");
            // With dar.notify.case.update set to false, an event that creates case W1 must send
            // nothing. The 500 ms sleep gives any stray message time to arrive.
            TestRepository.sql("update dm_dbo.tbl_moj_properties set property_value = 'false' where property_name ="
                + " 'dar.notify.case.update'");
            assertEquals("200", add("1000", null, event(0, "Wick", "1", "20260304100000", "a", "W1")));
            Thread.sleep(500);
            assertTrue(node.getEvents().isEmpty());

            TestRepository.sql("update dm_dbo.tbl_moj_properties set property_value = 'true' where property_name ="
                + " 'dar.notify.case.update'");
            // W1 already exists, so this event must not notify even with the setting now true.
            assertEquals("200", add("1000", null, event(0, "Wick", "1", "20260304100500", "b", "W1")));
            // W2 is new, so this event must produce the type="3" message asserted below, with its
            // time written unpadded (MIN="10" S="0").
            assertEquals("200", add("1000", null, event(0, "Wick", "1", "20260304101000", "c", "W2")));
            // Subtype 1001 must produce one type="1" message stamped at 10:15. Together with the
            // W2 message this makes exactly two.
            assertEquals("200", add("1000", "1001", event(0, "Wick", "1", "20260304101500", "d", "W2")));
            List<String> events = waitFor(node, 2);
            assertEquals(2, events.size());
            assertTrue(events.contains("<event type=\"3\" Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"10\" S=\"0\">"
                + "<courthouse>Wick</courthouse><courtroom>1</courtroom><case_numbers><case_number>W2</case_number>"
                + "</case_numbers></event>"), events.toString());
            assertTrue(events.stream().anyMatch(e -> e.startsWith("<event type=\"1\" ") && e.contains("MIN=\"15\"")),
                events.toString());
        } finally {
            // Stops the node in finally, so its port is released even when an assertion fails. The
            // property rows keep their last values in the shared database.
            node.stop();
        }
    }

    @Test
    void retentionInterpreterAndDailyListHandlersStoreWhatTheyKeep() throws Exception {
        TestRepository.addCourthouse("Bude");
        // Type 3000 sets retention to PERMANENT on B1 only.
        assertEquals("200", add("3000", null, event(0, "Bude", "1", "20260304100000", "keep", "B1")));
        // Type 4000 in room 2 queues both cases in tbl_moj_interpreter_used_queue. It also creates
        // case B2, whose retention stays null.
        assertEquals("200", add("4000", null, event(0, "Bude", "2", "20260304110000", "interpreter", "B1", "B2")));
        assertEquals(Arrays.asList(Arrays.asList("B1", "PERMANENT"), Arrays.asList("B2", null)), TestRepository.sql(
            "select case_id, retention from dm_dbo.tbl_moj_case where courthouse = 'Bude' order by case_id"));
        assertEquals(Arrays.asList(Arrays.asList("B1", "2"), Arrays.asList("B2", "2")), TestRepository.sql(
            "select case_id, courtroom from dm_dbo.tbl_moj_interpreter_used_queue where courthouse = 'Bude' order by case_id"));
        // An unknown courthouse still gets "200" for type 6000, but no event row is written.
        assertEquals("200", add("6000", null, event(0, "Atlantis", "1", "20260304100000", "x", "N1")));
        assertTrue(TestRepository.sql("select 1 from dm_dbo.tbl_moj_event where courthouse = 'Atlantis'").isEmpty());

        // The list names Atlantis, a courthouse never added, and it is still accepted and stored.
        String list = "<cs:DailyList xmlns:cs=\"urn:cs\"><cs:DocumentID><cs:UniqueID>DL-7</cs:UniqueID>"
            + "<cs:TimeStamp>2026-03-04T08:00:00</cs:TimeStamp></cs:DocumentID><cs:ListHeader><cs:StartDate>2026-03-04"
            + "</cs:StartDate><cs:EndDate>2026-03-04</cs:EndDate></cs:ListHeader><cs:CrownCourt><cs:CourtHouseCode>"
            + "459</cs:CourtHouseCode><cs:CourtHouseName>Atlantis</cs:CourtHouseName></cs:CrownCourt></cs:DailyList>";
        assertEquals("200", add("DL", null, list));
        // xml_message must equal the exact string sent, alongside the header fields taken from it.
        assertEquals(Arrays.asList(Arrays.asList("2026-03-04T08:00:00", "459", "Atlantis", list)), TestRepository.sql(
            "select list_timestamp, crown_court_code, crown_court_name, xml_message from dm_dbo.tbl_moj_daily_list"
            + " where unique_id = 'DL-7'"));
    }

    @Test
    void unknownTypesAndClasslessRowsAreAnsweredWithoutStoring() throws Exception {
        // An unknown type gets the NOT_FOUND_HANLDER code. The next call, with another message id,
        // checks its message text.
        assertEquals(ResponseType.NOT_FOUND_HANLDER.code, add("NOSUCH", null, "<x/>"));
        assertEquals(ResponseType.NOT_FOUND_HANLDER.message,
            service.addDocument("m", "NOSUCH", null, "<x/>").message);
        // Type 9999 is answered OK even though the body is not XML, so nothing parses it.
        assertEquals(ResponseType.OK.code, add("9999", null, "not even xml"));
        // A type that does parse its body answers INVALID_XML for a truncated document.
        assertEquals(ResponseType.INVALID_XML.code, add("1000", null, "<be:DartsEvent>"));
    }
}
