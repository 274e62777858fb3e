/*
 * Feeds hand-written XML strings to each parser and checks the value object it fills. Every parser
 * is used in the same order: set a fresh info object, call parse, which returns true or false,
 * then read the filled object back through the getter. Date attributes Y, M, D, H, MIN and S are
 * checked by formatting as yyyyMMddHHmmss, so an unpadded M="3" must come out as "03". The last
 * test passes an XML Schema as a stream to the two-argument parse and expects false when the
 * schema is broken.
 */
package com.mivodor.moj.dfs.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cgi.darts.business.valueobjects.AudioInfo;
import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.cgi.darts.business.valueobjects.RegisterNodeInfo;
import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;
import com.mivodor.moj.dfs.parser.xhibit.casemsg.NewCaseParser;
import com.mivodor.moj.dfs.parser.xhibit.casemsg.UpdateCaseParser;
import com.mivodor.moj.dfs.parser.xhibit.dailylist.DailyListParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

class ParsersTest {

    /**
     * Shared unpadded time attributes for 4 March 2026 10:05:06, which format reads as
     * "20260304100506".
     */
    private static final String TIME = "Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"5\" S=\"6\"";

    /**
     * Uses the JVM's default time zone, the same zone GregorianCalendar uses in the event test.
     */
    private static String format(Date date) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }

    /**
     * A ByteArrayInputStream is used up once read, so each schema-checked parse gets its own
     * stream.
     */
    private static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void audioFillsItsInfo() {
        AudioParser parser = new AudioParser();
        parser.setMediaObjectInfo(new AudioInfo());
        // The second case number is wrapped in single quotes.
        assertTrue(parser.parse("<audio><start " + TIME + "/><end Y=\"2026\" M=\"3\" D=\"4\" H=\"11\" MIN=\"0\" S=\"0\"/>"
            + "<channel>2</channel><max_channels>4</max_channels><mediaformat>mpeg2</mediaformat>"
            + "<mediafile>a.mp2</mediafile><courthouse>Swansea</courthouse><courtroom>1</courtroom>"
            + "<case_numbers><case_number>T1</case_number><case_number>'T2'</case_number></case_numbers></audio>"));
        AudioInfo info = parser.getMediaObjectInfo();
        assertEquals("20260304100506", format(info.getStart()));
        assertEquals("20260304110000", format(info.getEnd()));
        assertEquals(2, info.getChannel());
        assertEquals(4, info.getTotalChannels());
        assertEquals("mpeg2", info.getMediaFormat());
        assertEquals("a.mp2", info.getMediaFileName());
        assertEquals("Swansea", info.getCourthouse());
        assertEquals("1", info.getCourtroom());
        // The quotes around 'T2' are gone, so the parser strips apostrophes from case numbers.
        assertEquals(Arrays.asList("T1", "T2"), info.getCaseNumbers());
    }

    @Test
    void caseFillsItsFourNameLists() {
        CaseParser parser = new CaseParser();
        parser.setCaseObjectInfo(new CaseObjectInfo());
        // The id attribute "T'1" contains an apostrophe.
        assertTrue(parser.parse("<case type=\"1\" id=\"T'1\"><courthouse>Swansea</courthouse><courtroom>2</courtroom>"
            + "<defendants><defendant>Dan</defendant><defendant>Dee</defendant></defendants>"
            + "<judges><judge>Judy</judge></judges><prosecutors><prosecutor>Pat</prosecutor></prosecutors>"
            + "<defenders><defender>Def</defender></defenders></case>"));
        CaseObjectInfo info = parser.getCaseObjectInfo();
        // "T'1" comes back as "T1", with the apostrophe removed.
        assertEquals("T1", info.getCaseId());
        assertEquals("1", info.getType());
        assertEquals("Swansea", info.getCourthouse());
        assertEquals("2", info.getCourtroom());
        // Each of the four name lists keeps document order.
        assertEquals(Arrays.asList("Dan", "Dee"), info.getDefendants());
        assertEquals(Arrays.asList("Judy"), info.getJudges());
        assertEquals(Arrays.asList("Pat"), info.getProsecutors());
        assertEquals(Arrays.asList("Def"), info.getDefenders());
    }

    @Test
    void eventAndLogEntryFillTheirInfo() {
        EventParser eventParser = new EventParser();
        eventParser.setEventObjectInfo(new EventObjectInfo());
        // The event text contains double quotes.
        assertTrue(eventParser.parse("<be:DartsEvent xmlns:be=\"urn:e\" ID=\"12\" " + TIME + ">"
            + "<be:CourtHouse>Swansea</be:CourtHouse><be:CourtRoom>1</be:CourtRoom>"
            + "<be:CaseNumbers><be:CaseNumber>T1</be:CaseNumber></be:CaseNumbers>"
            + "<be:EventText>Said \"no\"</be:EventText></be:DartsEvent>"));
        EventObjectInfo event = eventParser.getEventObjectInfo();
        // The ID attribute "12" is turned into an Integer.
        assertEquals(Integer.valueOf(12), event.getEventId());
        // GregorianCalendar months start at 0, so 2 here is March, matching M="3".
        assertEquals(new java.util.GregorianCalendar(2026, 2, 4, 10, 5, 6).getTime(), event.getTime());
        assertEquals("Swansea", event.getCourthouse());
        assertEquals("1", event.getCourtroom());
        // The double quotes around no are dropped from the text.
        assertEquals("Said no", event.getText());
        assertEquals(Arrays.asList("T1"), event.getCaseNumbers());

        // Log entries fill the same EventObjectInfo type as events. They carry no ID attribute,
        // and their elements are unprefixed.
        LogEntryParser logParser = new LogEntryParser();
        logParser.setEventObjectInfo(new EventObjectInfo());
        assertTrue(logParser.parse("<log_entry " + TIME + "><courthouse>Swansea</courthouse><courtroom>3</courtroom>"
            + "<case_numbers><case_number>T1</case_number></case_numbers><text>note</text></log_entry>"));
        EventObjectInfo entry = logParser.getEventObjectInfo();
        assertEquals("20260304100506", format(entry.getTime()));
        assertEquals("3", entry.getCourtroom());
        assertEquals("note", entry.getText());
        assertEquals(Arrays.asList("T1"), entry.getCaseNumbers());
    }

    @Test
    void registerNodeAndTranscriptionRequestFillTheirInfo() {
        RegisterNodeParser nodeParser = new RegisterNodeParser();
        nodeParser.setRegisterNodeInfo(new RegisterNodeInfo());
        assertTrue(nodeParser.parse("<node type=\"DAR\"><courthouse>Swansea</courthouse><courtroom>1</courtroom>"
            + "<hostname>dar1</hostname><ip_address>127.0.0.1</ip_address><mac_address>00:11</mac_address></node>"));
        RegisterNodeInfo node = nodeParser.getRegisterNodeInfo();
        assertEquals("DAR", node.getType());
        assertEquals("Swansea", node.getCourthouse());
        assertEquals("1", node.getCourtroom());
        assertEquals("dar1", node.getHostname());
        assertEquals("127.0.0.1", node.getIpAddress());
        assertEquals("00:11", node.getMacAddress());

        TranscriptionRequestParser requestParser = new TranscriptionRequestParser();
        requestParser.setTranscriptionRequestInfo(new TranscriptionRequestInfo());
        // The case number "T'1" must come back as "T1".
        assertTrue(requestParser.parse("<transcription_request user=\"clerk\"><courthouse>Swansea</courthouse>"
            + "<courtroom>1</courtroom><case_number>T'1</case_number><start_time " + TIME + "/>"
            + "<end_time Y=\"2026\" M=\"3\" D=\"4\" H=\"12\" MIN=\"0\" S=\"0\"/></transcription_request>"));
        TranscriptionRequestInfo request = requestParser.getTranscriptionRequestInfo();
        assertEquals("clerk", request.getUser());
        assertEquals("Swansea", request.getCourthouse());
        assertEquals("1", request.getCourtroom());
        // The apostrophe is removed here as in the case parser.
        assertEquals("T1", request.getCaseNumber());
        // Start and end are objects whose getDate gives the parsed Date.
        assertEquals("20260304100506", format(request.getStart().getDate()));
        assertEquals("20260304120000", format(request.getEnd().getDate()));
    }

    @Test
    void dailyListFillsItsHeader() {
        DailyListParser parser = new DailyListParser();
        parser.setBatchDailyListInfo(new BatchDailyListInfo());
        // The timestamp and dates are written as ISO text.
        assertTrue(parser.parse("<cs:DailyList xmlns:cs=\"urn:cs\"><cs:DocumentID><cs:UniqueID>U1</cs:UniqueID>"
            + "<cs:TimeStamp>2026-03-04T09:00:00</cs:TimeStamp></cs:DocumentID><cs:ListHeader>"
            + "<cs:StartDate>2026-03-04</cs:StartDate><cs:EndDate>2026-03-05</cs:EndDate></cs:ListHeader>"
            + "<cs:CrownCourt><cs:CourtHouseCode>401</cs:CourtHouseCode><cs:CourtHouseName>SWANSEA</cs:CourtHouseName>"
            + "</cs:CrownCourt></cs:DailyList>"));
        BatchDailyListInfo info = parser.getBatchDailyListInfo();
        assertEquals("U1", info.getUniqueId());
        // The timestamp and dates stay strings, exactly as written, and the court name keeps its
        // upper case.
        assertEquals("2026-03-04T09:00:00", info.getTimestamp());
        assertEquals("2026-03-04", info.getStartDate());
        assertEquals("2026-03-05", info.getEndDate());
        assertEquals("401", info.getCrownCourtCode());
        assertEquals("SWANSEA", info.getCrownCourtName());
    }

    /**
     * The first defendant has two forenames and a surname, the second only a surname. The
     * namespace prefixes are declared on the root.
     */
    private static String caseMessage(String root) {
        return "<" + root + " xmlns:ccm=\"urn:c\" xmlns:cs=\"urn:s\" xmlns:apd=\"urn:a\"><ccm:Case>"
            + "<ccm:CaseNumber>T9</ccm:CaseNumber><ccm:Court><cs:CourtHouseName>Swansea</cs:CourtHouseName></ccm:Court>"
            + "<ccm:Defendants><ccm:Defendant><apd:CitizenNameForename>Ann</apd:CitizenNameForename>"
            + "<apd:CitizenNameForename>Bea</apd:CitizenNameForename><apd:CitizenNameSurname>Cole</apd:CitizenNameSurname>"
            + "</ccm:Defendant><ccm:Defendant><apd:CitizenNameSurname>Dow</apd:CitizenNameSurname></ccm:Defendant>"
            + "</ccm:Defendants></ccm:Case></" + root + ">";
    }

    @Test
    void xhibitNewAndUpdatedCaseGiveDefendantsFullNames() {
        NewCaseParser newParser = new NewCaseParser();
        newParser.setCaseObjectInfo(new CaseObjectInfo());
        assertTrue(newParser.parse(caseMessage("ccm:NewCaseMessage")));
        CaseObjectInfo created = newParser.getCaseObjectInfo();
        assertEquals("T9", created.getCaseId());
        assertEquals("Swansea", created.getCourthouse());
        // Names join forenames then surname with single spaces: Ann, Bea, Cole gives "Ann Bea
        // Cole", and a surname alone gives "Dow".
        assertEquals(Arrays.asList("Ann Bea Cole", "Dow"), created.getDefendants());

        UpdateCaseParser updateParser = new UpdateCaseParser();
        updateParser.setCaseObjectInfo(new CaseObjectInfo());
        assertTrue(updateParser.parse(caseMessage("ccm:UpdatedCaseMessage")));
        assertEquals("T9", updateParser.getCaseObjectInfo().getCaseId());
        // The updated-case parser gives the same id and names from the same body.
        assertEquals(Arrays.asList("Ann Bea Cole", "Dow"), updateParser.getCaseObjectInfo().getDefendants());
    }

    @Test
    void malformedXmlAndSchemaViolationsGiveFalse() {
        CaseParser parser = new CaseParser();
        parser.setCaseObjectInfo(new CaseObjectInfo());
        // Without a schema, the mismatched closing tag alone makes parse return false.
        assertFalse(parser.parse("<case id=\"T1\"><courthouse>Swansea</case>"));

        // The schema needs an id attribute and exactly one courthouse child on case.
        String xsd = "<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"><xs:element name=\"case\">"
            + "<xs:complexType><xs:sequence><xs:element name=\"courthouse\" type=\"xs:string\"/></xs:sequence>"
            + "<xs:attribute name=\"id\" type=\"xs:string\" use=\"required\"/></xs:complexType></xs:element></xs:schema>";
        // A document that meets the schema parses to true.
        assertTrue(parser.parse("<case id=\"T1\"><courthouse>Swansea</courthouse></case>", stream(xsd)));
        // A fresh info object is set, so the failing parses below start from an empty one.
        parser.setCaseObjectInfo(new CaseObjectInfo());
        // The required id attribute is missing.
        assertFalse(parser.parse("<case><courthouse>Swansea</courthouse></case>", stream(xsd)));
        // A courtroom child where the schema expects courthouse also fails.
        assertFalse(parser.parse("<case id=\"T1\"><courtroom>1</courtroom></case>", stream(xsd)));
    }
}
