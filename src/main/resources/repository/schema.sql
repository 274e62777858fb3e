-- The repository's schema: its object types and its registered tables.

-- Every repository object is a row of dm_sysobject, whose columns are the attributes of all
-- types; each type is a view of its rows. i_folder_path is the path of the object's folder,
-- r_folder_path a folder's own path.
create sequence dm_object_seq start with 4096;

create table dm_sysobject (
    r_object_id varchar(16) primary key,
    r_object_type varchar(32) not null,
    object_name varchar(255),
    owner_name varchar(64),
    i_folder_path varchar(1024),
    r_folder_path varchar(1024) unique,
    r_creation_date timestamp default current_timestamp,
    content blob,
    c_type int,
    c_start timestamp,
    c_end timestamp,
    c_requestor varchar(255),
    c_urgency varchar(32),
    c_comment varchar(4000),
    c_channel int,
    c_total_channels int,
    c_media_format varchar(64),
    c_courthouse varchar(255),
    c_courtroom varchar(255),
    c_case_id varchar(255),
    r_process_id varchar(16),
    r_runtime_state int
);

create view dm_folder as select * from dm_sysobject where r_object_type = 'dm_folder';

create view moj_transcription as select * from dm_sysobject where r_object_type = 'moj_transcription';

create view dm_process as select * from dm_sysobject where r_object_type = 'dm_process';

create view moj_audio as select * from dm_sysobject where r_object_type = 'moj_audio';

-- Started workflows and the documents of their packages.
create view dm_workflow as select * from dm_sysobject where r_object_type = 'dm_workflow';

create table dmi_package (
    r_workflow_id varchar(16) not null,
    r_package_name varchar(255),
    r_package_type varchar(32),
    r_component_id varchar(16)
);

create schema dm_dbo;

-- Which handler class takes a document of a type and subtype (a blank subtype: the whole type).
create table dm_dbo.tbl_moj_doc_handler (
    doc_type varchar(32) not null,
    doc_sub_type varchar(32),
    event_name varchar(255),
    doc_handler varchar(255)
);

-- Registered recorder (DAR) nodes.
create sequence tbl_moj_node_seq1;

create table dm_dbo.tbl_moj_node (
    node_id int default tbl_moj_node_seq1.nextval primary key,
    courthouse varchar(255),
    courtroom varchar(255),
    hostname varchar(255),
    ip_address varchar(255),
    mac_address varchar(255)
);

-- The service's settings.
create table dm_dbo.tbl_moj_properties (
    property_name varchar(255) primary key,
    property_value varchar(4000)
);

-- Cases, the courtroom and day each is heard, and the people in them (role: defendant, judge,
-- prosecutor or defender).
create table dm_dbo.tbl_moj_case (
    courthouse varchar(255) not null,
    case_id varchar(255) not null,
    courtroom varchar(255),
    case_type varchar(64),
    upload_priority int default 0,
    reporting_restrictions varchar(255),
    closed int default 0,
    retention varchar(32),
    primary key (courthouse, case_id)
);

create table dm_dbo.tbl_moj_case_day (
    courthouse varchar(255) not null,
    case_id varchar(255) not null,
    courtroom varchar(255) not null,
    sitting_day date not null,
    scheduled_start timestamp,
    primary key (courthouse, case_id, courtroom, sitting_day)
);

create table dm_dbo.tbl_moj_case_person (
    courthouse varchar(255) not null,
    case_id varchar(255) not null,
    person_role varchar(16) not null,
    position int not null,
    person_name varchar(255)
);

-- Events and log entries, one row for each of their cases.
create table dm_dbo.tbl_moj_event (
    event_id int,
    courthouse varchar(255) not null,
    courtroom varchar(255),
    case_id varchar(255) not null,
    event_name varchar(255),
    event_text varchar(4000),
    event_time timestamp
);

-- Daily lists kept for batch processing.
create table dm_dbo.tbl_moj_daily_list (
    unique_id varchar(255),
    list_timestamp varchar(64),
    start_date varchar(32),
    end_date varchar(32),
    crown_court_code varchar(32),
    crown_court_name varchar(255),
    xml_message clob,
    status varchar(16) default 'NEW',
    received timestamp default current_timestamp
);

-- Interpreter-used messages queued for the repository's method.
create table dm_dbo.tbl_moj_interpreter_used_queue (
    courthouse varchar(255),
    courtroom varchar(255),
    case_id varchar(255),
    queued timestamp default current_timestamp,
    processed int default 0
);
