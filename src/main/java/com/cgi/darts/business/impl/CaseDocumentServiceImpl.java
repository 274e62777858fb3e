/*
 * Stores and reads the documents of court cases through a Documentum session. Before an event row
 * is written, DqlCrud ensures that the case and its sitting day exist. The court log reads those
 * rows back for a time window. Audio becomes one moj_audio object per case number, linked into the
 * folder that CaseHelper finds for the case. Transcription requests are handed whole to the
 * workflow starter.
 */
package com.cgi.darts.business.impl;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.inf.CaseDocumentService;
import com.cgi.darts.business.utils.MojCache;
import com.cgi.darts.business.valueobjects.AudioInfo;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.cgi.darts.documentum.crud.DqlCrud;
import com.cgi.darts.util.QueryHelper;
import com.documentum.fc.client.IDfCollection;
import com.documentum.fc.client.IDfQuery;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfSysObject;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfTime;
import com.logica.moj.darts.business.helpers.CaseHelper;
import com.logica.moj.darts.business.helpers.CaseHelperVO;
import com.mivodor.moj.dfs.CourthouseNotRegisteredException;
import com.mivodor.moj.dfs.DARTSTranscriptionRequestWorkflowStarter;
import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events and log entries are rows of the registered table tbl_moj_event, one for each case; audio
 * and transcriptions are objects in the case's folder.
 */
public class CaseDocumentServiceImpl implements CaseDocumentService {

    /**
     * For each case number of the event, this ensures the case exists, records its sitting day,
     * sets the day's scheduled start and then updates or inserts the event row. The returned map
     * keeps the order of the case numbers; a case number that repeats keeps the flag from its last
     * pass.
     */
    public Map<String, Boolean> createOrUpdateEventObject(IDfSession session, EventObjectInfo event)
        throws DfException {
        Map<String, Boolean> created = new LinkedHashMap<String, Boolean>();
        String courthouse = event.getCourthouse();
        Integer eventId = event.getEventId();
        for (String caseNumber : event.getCaseNumbers()) {
            created.put(caseNumber, DqlCrud.createCaseIfMissing(session, courthouse, caseNumber, event.getCourtroom()));
            DqlCrud.recordCaseDay(session, courthouse, caseNumber, event.getCourtroom(), event.getTime());
            // The scheduled start is set only while it is still null, so the first event stored
            // for that day fixes it. sitting_day is the event time truncated to midnight, so an
            // event at 14:32 matches that day at 00:00.
            if (!event.isIgnoreScheduledStart()) {
                DqlCrud.execute(session, "update dm_dbo.tbl_moj_case_day set scheduled_start = ? where courthouse = ?"
                    + " and case_id = ? and courtroom = ? and sitting_day = ? and scheduled_start is null",
                    event.getTime(), courthouse, caseNumber, event.getCourtroom(),
                    org.apache.commons.lang.time.DateUtils.truncate(event.getTime(), java.util.Calendar.DATE));
            }
            // An event id of null or 0 skips the update and always inserts a new row; an id with
            // no matching row for this courthouse and case also falls through to the insert.
            int updated = 0;
            if (eventId != null && eventId.intValue() != 0) {
                updated = DqlCrud.execute(session, "update dm_dbo.tbl_moj_event set courtroom = ?, event_name = ?,"
                    + " event_text = ?, event_time = ? where event_id = ? and courthouse = ? and case_id = ?",
                    event.getCourtroom(), event.getObjectName(), event.getText(), event.getTime(),
                    eventId, courthouse, caseNumber);
            }
            if (updated == 0) {
                DqlCrud.execute(session, "insert into dm_dbo.tbl_moj_event (event_id, courthouse, courtroom, case_id,"
                    + " event_name, event_text, event_time) values (?, ?, ?, ?, ?, ?, ?)",
                    eventId, courthouse, event.getCourtroom(), caseNumber, event.getObjectName(), event.getText(),
                    event.getTime());
            }
        }
        return created;
    }

    /**
     * A new format is made on each call because SimpleDateFormat is not thread-safe and this
     * service instance is shared. Non-lenient parsing makes a value such as month 13 fail instead
     * of rolling into the next year, and the ParseException becomes a BusinessException.
     */
    private static Date parse(String time) throws BusinessException {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        format.setLenient(false);
        try {
            return format.parse(time);
        } catch (ParseException e) {
            throw new BusinessException("Invalid date format: " + time, e);
        }
    }

    public List<EventObjectInfo> getCourtLog(IDfSession session, String caseId, String courthouse, String startTime,
        String endTime) throws BusinessException, DfException {
        // An unregistered courthouse is rejected before the time strings are parsed or any query
        // runs.
        if (!MojCache.isCourthouseExist(session, courthouse)) {
            throw new CourthouseNotRegisteredException("Courthouse not registered: " + courthouse);
        }
        List<EventObjectInfo> entries = new ArrayList<EventObjectInfo>();
        // Both time bounds are inclusive.
        IDfCollection collection = QueryHelper.getInstance(session).runDqlQuery(
            "select courtroom, event_name, event_text, event_time from dm_dbo.tbl_moj_event where courthouse = ?"
            + " and case_id = ? and event_time >= ? and event_time <= ? order by event_time",
            session, IDfQuery.DF_READ_QUERY, courthouse, caseId, parse(startTime), parse(endTime));
        try {
            while (collection.next()) {
                EventObjectInfo entry = new EventObjectInfo();
                entry.setCourthouse(courthouse);
                entry.setCourtroom(collection.getString("courtroom"));
                // Each entry carries only the requested case number and no event id.
                entry.getCaseNumbers().add(caseId);
                entry.setObjectName(collection.getString("event_name"));
                entry.setText(collection.getString("event_text"));
                entry.setTime(collection.getTime("event_time").getDate());
                entries.add(entry);
            }
        } finally {
            // The collection is closed even when reading a row fails.
            collection.close();
        }
        return entries;
    }

    /**
     * Creates a separate moj_audio object for every case number, each with the same content file,
     * so three case numbers give three objects.
     */
    public Map<String, Boolean> createAudio(IDfSession session, AudioInfo audio) throws DfException {
        Map<String, Boolean> created = new LinkedHashMap<String, Boolean>();
        for (String caseNumber : audio.getCaseNumbers()) {
            created.put(caseNumber, DqlCrud.createCaseIfMissing(session, audio.getCourthouse(), caseNumber,
                audio.getCourtroom()));
            CaseHelperVO caseHelperVO = new CaseHelperVO();
            caseHelperVO.setCaseId(caseNumber);
            caseHelperVO.setCourthouse(audio.getCourthouse());
            caseHelperVO.setCourtroom(audio.getCourtroom());
            IDfSysObject media = (IDfSysObject) session.newObject("moj_audio");
            media.setObjectName(audio.getMediaFileName());
            media.setTime("c_start", new DfTime(audio.getStart()));
            media.setTime("c_end", new DfTime(audio.getEnd()));
            media.setInt("c_channel", audio.getChannel());
            media.setInt("c_total_channels", audio.getTotalChannels());
            media.setString("c_media_format", audio.getMediaFormat());
            media.setString("c_courthouse", audio.getCourthouse());
            media.setString("c_courtroom", audio.getCourtroom());
            media.setString("c_case_id", caseNumber);
            media.setFile(audio.getContentPath());
            // The object is linked under the first folder path of the case folder that CaseHelper
            // resolves from the value object, and only then saved.
            media.link(new CaseHelper(session, caseHelperVO).getCaseFolder().getFolderPath(0));
            media.save();
        }
        return created;
    }

    public void requestTranscriptionAndStartWorkflow(IDfSession session, TranscriptionRequestInfo request)
        throws DfException {
        // The whole request goes to the workflow starter; nothing is checked here.
        new DARTSTranscriptionRequestWorkflowStarter(session, request).startWorkflow();
    }
}
