/*
 * Exercises DARTSService against TestRepository in three areas: storing audio for each case a
 * message names, requesting a transcription, and the transcription requests that some events
 * raise. Before each test the repository is bound and courthouse Rye is added. Each test then
 * calls the service, compares the returned code string and reads the resulting rows back with SQL.
 */
package com.mivodor.moj.dfs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.emc.documentum.fs.datamodel.core.DataObject;
import com.emc.documentum.fs.datamodel.core.DataPackage;
import com.emc.documentum.fs.datamodel.core.content.Content;
import com.mivodor.moj.dfs.response.ResponseType;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AudioAndTranscriptionTest {

    /**
     * JUnit Jupiter makes a new test instance for each test method, so each test gets its own
     * service.
     */
    private final DARTSService service = new DARTSService();

    @BeforeEach
    void bind() throws Exception {
        TestRepository.bind();
        // Rye must exist as a courthouse before any message naming it is accepted.
        TestRepository.addCourthouse("Rye");
    }

    /**
     * Builds an addAudio message from 10:00 on 4 March 2026 to endHour:00 the same day, for
     * channel 1 of 4, with one case_number element per case. For example, endHour "12" gives a
     * 120-minute recording.
     */
    static String audio(String endHour, String... cases) {
        StringBuilder numbers = new StringBuilder();
        for (String number : cases) {
            numbers.append("<case_number>").append(number).append("</case_number>");
        }
        return "<audio><start Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"0\" S=\"0\"/><end Y=\"2026\" M=\"3\" D=\"4\" H=\""
            + endHour + "\" MIN=\"0\" S=\"0\"/><channel>1</channel><max_channels>4</max_channels>"
            + "<mediaformat>mpeg2</mediaformat><mediafile>rec.mp2</mediafile><courthouse>Rye</courthouse>"
            + "<courtroom>2</courtroom><case_numbers>" + numbers + "</case_numbers></audio>";
    }

    /**
     * Wraps the bytes as the only content of a single DataObject, which is how addAudio receives
     * its media.
     */
    static DataPackage dataPackage(byte[] bytes) {
        DataObject dataObject = new DataObject();
        dataObject.getContents().add(new Content(bytes));
        DataPackage dataPackage = new DataPackage();
        dataPackage.getDataObjects().add(dataObject);
        return dataPackage;
    }

    @Test
    void audioIsStoredForEachCaseUnlessTooLongOrEmpty() throws Exception {
        // Two case numbers give two moj_audio objects with the same bytes, one in each case's
        // folder. rawtohex turns {1, 2, 3} into 010203.
        assertEquals("200", service.addAudio(audio("11", "R1", "R2"), dataPackage(new byte[] {1, 2, 3})).code);
        assertEquals(Arrays.asList(
            Arrays.asList("rec.mp2", "R1", "2", "1", "4", "mpeg2", "010203", "/Courthouses/Rye/R1"),
            Arrays.asList("rec.mp2", "R2", "2", "1", "4", "mpeg2", "010203", "/Courthouses/Rye/R2")),
            TestRepository.sql("select object_name, c_case_id, c_courtroom, c_channel, c_total_channels, c_media_format,"
                + " rawtohex(content), i_folder_path from moj_audio where c_courthouse = 'Rye' order by c_case_id"));

        // With the limit at 90 minutes, the 10:00 to 12:00 recording (120 minutes) is too long.
        // The finally block restores 720 so later tests keep the larger limit.
        TestRepository.sql("update dm_dbo.tbl_moj_properties set property_value = '90' where property_name ="
            + " 'audio.max.duration.minutes'");
        try {
            assertEquals(ResponseType.AUDIO_TOO_LARGE.code,
                service.addAudio(audio("12", "R3"), dataPackage(new byte[] {1})).code);
        } finally {
            TestRepository.sql("update dm_dbo.tbl_moj_properties set property_value = '720' where property_name ="
                + " 'audio.max.duration.minutes'");
        }
        // Empty content is refused with ERROR. The next check shows that neither failed call
        // stored anything for R3.
        assertEquals(ResponseType.ERROR.code, service.addAudio(audio("11", "R3"), dataPackage(new byte[0])).code);
        assertTrue(TestRepository.sql("select 1 from moj_audio where c_case_id = 'R3'").isEmpty());
    }

    @Test
    void aTranscriptionRequestCopiesTheTemplateAndStartsItsWorkflow() throws Exception {
        assertEquals("200", service.requestTranscription("<transcription_request user=\"clerk\"><courthouse>Rye"
            + "</courthouse><courtroom>2</courtroom><case_number>R9</case_number><start_time Y=\"2026\" M=\"3\" D=\"4\""
            + " H=\"10\" MIN=\"0\" S=\"0\"/><end_time Y=\"2026\" M=\"3\" D=\"4\" H=\"10\" MIN=\"30\" S=\"0\"/>"
            + "</transcription_request>").code);
        // Reads the copy of the transcription template made in R9's Transcriptions folder. Column
        // 0 is the object id, later used to find its workflow; subList(1, 6) covers columns 1 to
        // 5.
        List<List<String>> copies = TestRepository.sql("select r_object_id, object_name, c_type, c_urgency,"
            + " c_requestor, owner_name, c_start, c_end, c_comment from moj_transcription"
            + " where i_folder_path = '/Courthouses/Rye/R9/Transcriptions'");
        assertEquals(1, copies.size());
        List<String> copy = copies.get(0);
        // Both the requestor and the owner come from the request's user attribute.
        assertEquals(Arrays.asList("Transcription Request", "999", "Standard", "clerk", "clerk"), copy.subList(1, 6));
        // startsWith is used so that anything the SQL text adds after the seconds does not matter.
        assertTrue(copy.get(6).startsWith("2026-03-04 10:00:00") && copy.get(7).startsWith("2026-03-04 10:30:00"));
        // The stored comment is also the failure message, so a mismatch shows the actual text.
        assertTrue(copy.get(8).startsWith("Transcription requested for case R9 at Rye on "), copy.get(8));
        // Expects exactly one workflow whose package Package0 holds the copy, in runtime state 1.
        assertEquals(Arrays.asList(Arrays.asList("Transcription Request", "1", "Package0")), TestRepository.sql(
            "select w.object_name, w.r_runtime_state, p.r_package_name from dm_workflow w, dmi_package p"
            + " where p.r_workflow_id = w.r_object_id and p.r_component_id = ?", copy.get(0)));
    }

    @Test
    void aTranscriptionEventRequestsItsTypeForEachCase() throws Exception {
        // An event for Rye courtroom 3 at 14:00 that names cases M1 and M2 and has the text
        // mitigation.
        String event = "<be:DartsEvent xmlns:be=\"urn:e\" ID=\"0\" Y=\"2026\" M=\"3\" D=\"4\" H=\"14\" MIN=\"0\" S=\"0\">"
            + "<be:CourtHouse>Rye</be:CourtHouse><be:CourtRoom>3</be:CourtRoom><be:CaseNumbers><be:CaseNumber>M1"
            + "</be:CaseNumber><be:CaseNumber>M2</be:CaseNumber></be:CaseNumbers><be:EventText>mitigation"
            + "</be:EventText></be:DartsEvent>";
        // Type 5000 with subtype 5004 gives each case a type 6 transcription requested by
        // transcribers, plus one event row per case, two in all.
        assertEquals("200", service.addDocument("m", "5000", "5004", event).code);
        assertEquals(Arrays.asList(Arrays.asList("/Courthouses/Rye/M1/Transcriptions", "6", "transcribers"),
            Arrays.asList("/Courthouses/Rye/M2/Transcriptions", "6", "transcribers")), TestRepository.sql(
            "select i_folder_path, c_type, c_requestor from moj_transcription where i_folder_path like"
            + " '/Courthouses/Rye/M%' order by i_folder_path"));
        assertEquals(Arrays.asList(Arrays.asList("2")), TestRepository.sql(
            "select count(*) from dm_dbo.tbl_moj_event where courthouse = 'Rye' and event_text = 'mitigation'"));

        // The same event under subtype 5011, for new cases K1 and K2, sets each case's retention
        // to PERMANENT and requests a type 1 transcription.
        assertEquals("200", service.addDocument("m", "5000", "5011", event.replace("M1", "K1").replace("M2", "K2")).code);
        assertEquals(Arrays.asList(Arrays.asList("K1", "PERMANENT", "1"), Arrays.asList("K2", "PERMANENT", "1")),
            TestRepository.sql("select c.case_id, c.retention, t.c_type from dm_dbo.tbl_moj_case c, moj_transcription t"
                + " where c.courthouse = 'Rye' and c.case_id like 'K%' and t.i_folder_path ="
                + " '/Courthouses/Rye/' || c.case_id || '/Transcriptions' order by c.case_id"));
        // distinct, because the check is the event name stored for each case, not how many rows
        // there are.
        assertEquals(Arrays.asList(Arrays.asList("K1", "Sentencing Remarks and 30 Years Retention"),
            Arrays.asList("K2", "Sentencing Remarks and 30 Years Retention")), TestRepository.sql(
            "select distinct case_id, event_name from dm_dbo.tbl_moj_event where courthouse = 'Rye'"
            + " and case_id like 'K%' order by case_id"));
    }
}
