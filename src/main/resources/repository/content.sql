-- The repository's starting content. Courthouses are folders under /Courthouses that an
-- administrator adds (README).

insert into dm_sysobject (r_object_id, r_object_type, object_name, r_folder_path)
    values ('0c00000000000001', 'dm_folder', 'Courthouses', '/Courthouses');
insert into dm_sysobject (r_object_id, r_object_type, object_name, r_folder_path)
    values ('0c00000000000002', 'dm_folder', 'Templates', '/Templates');
insert into dm_sysobject (r_object_id, r_object_type, object_name, i_folder_path, r_folder_path)
    values ('0b00000000000003', 'dm_folder', 'MOJ', '/Templates', '/Templates/MOJ');
insert into dm_sysobject (r_object_id, r_object_type, object_name, i_folder_path, c_type, c_urgency)
    values ('0900000000000004', 'moj_transcription', 'Transcription Template', '/Templates/MOJ', 999, 'Standard');
insert into dm_sysobject (r_object_id, r_object_type, object_name)
    values ('4b00000000000005', 'dm_process', 'Transcription Request');

insert into dm_dbo.tbl_moj_properties values ('dar.notification.url', 'http://{0}:4550/DARNotifyEvent/DARNotifyEvent.asmx');
insert into dm_dbo.tbl_moj_properties values ('dar.notification.enable', 'true');
insert into dm_dbo.tbl_moj_properties values ('dar.notify.case.update', 'true');
insert into dm_dbo.tbl_moj_properties values ('transcription.message.event.handler',
    'Transcription requested for case ${CASE_NUM} at ${COURTHOUSE} on ${DATE} at ${TIME}.');
insert into dm_dbo.tbl_moj_properties values ('xsd.validation.enable', 'false');
insert into dm_dbo.tbl_moj_properties values ('audio.max.duration.minutes', '720');
insert into dm_dbo.tbl_moj_properties values ('transcription.receivers', 'transcribers');

-- Handlers that addDocument reaches; the type 9999 row names no class, so its documents are
-- acknowledged and dropped.
insert into dm_dbo.tbl_moj_doc_handler values ('1000', null, 'Event', 'com.mivodor.moj.dfs.handler.DARTSEventHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('1000', '1001', 'DAR Start', 'com.mivodor.moj.dfs.handler.DARTSEventDARStartHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('1000', '1002', 'DAR Stop', 'com.mivodor.moj.dfs.handler.DARTSEventDARStopHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('1000', '1003', 'Case Closed', 'com.mivodor.moj.dfs.handler.DARTSEventStopAndCloseHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('2000', '2001', 'Reporting Restriction', 'com.mivodor.moj.dfs.handler.DARTSEventSetReportingRestrictionHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('2000', '2002', 'Reporting Restriction Lifted', 'com.mivodor.moj.dfs.handler.DARTSEventClearReportingRestrictionHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('3000', null, 'Retention Policy', 'com.mivodor.moj.dfs.handler.DARTSEventApplyRetentionPolicyHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('4000', null, 'Interpreter Used', 'com.mivodor.moj.dfs.handler.DARTSEventInterpreterUsedHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5001', 'Antecedents', 'com.mivodor.moj.dfs.handler.eventtransrequest.AntecedentsHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5002', 'Argument and Submission of Ruling', 'com.mivodor.moj.dfs.handler.eventtransrequest.ArgumentAndSubmissionOfRulingHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5003', 'Court Log', 'com.mivodor.moj.dfs.handler.eventtransrequest.CourtLogHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5004', 'Mitigation', 'com.mivodor.moj.dfs.handler.eventtransrequest.MitigationHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5005', 'Proceedings After Verdict', 'com.mivodor.moj.dfs.handler.eventtransrequest.ProceedingsAfterVerdictHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5006', 'Prosecution Opening of Facts', 'com.mivodor.moj.dfs.handler.eventtransrequest.ProsecutionOpeningOfFactsHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5007', 'Sentencing Remarks', 'com.mivodor.moj.dfs.handler.eventtransrequest.SentencingRemarksHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5008', 'Specified Times', 'com.mivodor.moj.dfs.handler.eventtransrequest.SpecifiedTimesHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5009', 'Summing Up Including Verdict', 'com.mivodor.moj.dfs.handler.eventtransrequest.SummingUpIncludingVerdictHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5010', 'Other', 'com.mivodor.moj.dfs.handler.eventtransrequest.OtherHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('5000', '5011', 'Sentencing Remarks and 30 Years Retention', 'com.mivodor.moj.dfs.handler.eventtransrequest.SentencingRemarksAnd30YearsRetentionHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('6000', null, 'No Action', 'com.mivodor.moj.dfs.handler.DARTSEventNullHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('DL', null, 'Daily List', 'com.mivodor.moj.dfs.handler.DARTSDailyListHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('NEWCASE', null, 'New Case', 'com.mivodor.moj.dfs.handler.DARTSXHIBITNewCaseHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('UPDCASE', null, 'Updated Case', 'com.mivodor.moj.dfs.handler.DARTSXHIBITUpdateCaseHandler');
insert into dm_dbo.tbl_moj_doc_handler values ('9999', null, 'Ignored', null);
