package com.mivodor.moj.dfs.parser;

/**
 * 
 *         This class holds constants for the various XML nodes parsed by the
 *         EventParser.
 * 
 */
public final class EventNodes {

    /** Event ID attribute name. */
    public static final String ATTRIB_EVENT_ID = "ID";

    /** Event message ID attribute name. */
    public static final String ATTRIB_EVENT_MESSAGE_ID = "messageid";

    /** Event Time/Date attribute name. */
    public static final String ATTRIB_EVENT_TIME = "time";

    /** Case Numbers tag. */
    public static final String NODE_CASE_NUMBERS = "be:CaseNumbers";

    /** Case Number tag */
    public static final String NODE_CASE_NUMBER = "be:CaseNumber";

    /** Courthouse tag. */
    public static final String NODE_COURTHOUSE = "be:CourtHouse";

    /** Courtroom tag. */
    public static final String NODE_COURTROOM = "be:CourtRoom";

    /** Top level tag for event reference. */
    public static final String NODE_EVENT = "be:DartsEvent";

    /** Event Text tag. */
    public static final String NODE_TEXT = "be:EventText";

    /**
     * Private Constructor.
     */
    private EventNodes() {

    }

}
