package com.mivodor.moj.dfs.parser;

/**
 *         This class holds constants for the various XML nodes parsed by the
 *         AudioParser.
 * 
 */
public final class AudioNodes {

    /** Top level tag for audio reference. */
    public static final String NODE_AUDIO = "audio";

    /** Audio start date. */
    public static final String NODE_START = "start";

    /** Audio end date. */
    public static final String NODE_END = "end";

	/** Channel tag **/
	public static final String NODE_CHANNEL = "channel";

	/** Total Channel tag **/
	public static final String NODE_TOTAL_CHANNELS = "max_channels";

    /** Media Format tag **/
	public static final String NODE_MEDIA_FORMAT = "mediaformat";

    /** Media File Name tag **/
	public static final String NODE_MEDIA_FILE_NAME = "mediafile";

	/** Case Number tag **/
	public static final String NODE_CASE_NUMBER = "case_number";

    /** Case Numbers tag. */
    public static final String NODE_CASE_NUMBERS = "case_numbers";

    /** Courthouse tag. */
    public static final String NODE_COURTHOUSE = "courthouse";

    /** Courtroom tag. */
    public static final String NODE_COURTROOM = "courtroom";

    /**
     * Private Constructor.
     */
    private AudioNodes() {

    }

}
