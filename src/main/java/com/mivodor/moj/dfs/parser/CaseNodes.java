package com.mivodor.moj.dfs.parser;

/**
 * 
 *         This class holds constants for the various XML nodes parsed by the
 *         CaseParser.
 * 
 */
public final class CaseNodes {

    /**
     * Attributes read from the case element itself.
     */
    public static final String ATTRIB_ID = "id";

    public static final String ATTRIB_TYPE = "type";

    /** Top level tag for case reference. */
    public static final String NODE_CASE = "case";

    /** Courthouse tag. */
    public static final String NODE_COURTHOUSE = "courthouse";

    /** Courtroom tag. */
    public static final String NODE_COURTROOM = "courtroom";

    /** Defendants */
    public static final String NODE_DEFENDANTS = "defendants";
    /**
     * Each defendant element inside defendants is one entry. Judge, prosecutor and defender follow
     * the same pattern inside their own list tags.
     */
    public static final String NODE_DEFENDANT = "defendant";

    /** Judges */
    public static final String NODE_JUDGES = "judges";
    public static final String NODE_JUDGE = "judge";

    /** Prosecutors */
    public static final String NODE_PROSECUTORS = "prosecutors";
    public static final String NODE_PROSECUTOR = "prosecutor";

    /** Defenders */
    public static final String NODE_DEFENDERS = "defenders";
    public static final String NODE_DEFENDER = "defender";

    /**
     * Private Constructor.
     */
    private CaseNodes() {

    }

}
