/*
 * Parses a daily list XML string through a tree of SAX handlers. The root DailyListHandler has
 * three child handlers, for the document ID, list header and crown court branches. Those child
 * handlers write what they read into the BatchDailyListInfo held here, so a caller sets that
 * object, calls parse, then reads it back.
 */
package com.mivodor.moj.dfs.parser.xhibit.dailylist;

import com.cgi.darts.business.valueobjects.BatchDailyListInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * XML Parser for the Xhibit XML format.
 */
public class DailyListParser extends XMLParser {

    private BatchDailyListInfo batchDailyListInfo;

    private static final Log logger = LogFactory.getLog(DailyListParser.class);

    /**
     * Get the batch information that has been parsed.
     * 
     * @return The batch information that has been parsed.
     */
    public final BatchDailyListInfo getBatchDailyListInfo() {
        return batchDailyListInfo;
    }

    /**
     * Set the batch information.
     * 
     * @param batchDailyListInfo The batch information to set.
     */
    public final void setBatchDailyListInfo(BatchDailyListInfo batchDailyListInfo) {
        this.batchDailyListInfo = batchDailyListInfo;
    }

    @Override
    public final EventDrivenHandler getDefaultHandler() throws Exception {

        // A fresh handler tree is built on every call, so flags and captured values from one parse
        // never carry into the next.
        DailyListHandler rootHandler = new DailyListHandler();

        DocumentIDHandler documentIDHandler = new DocumentIDHandler();
        rootHandler.addNodeHandler(documentIDHandler);

        ListHeaderHandler listHeaderHandler = new ListHeaderHandler();
        rootHandler.addNodeHandler(listHeaderHandler);

        CrownCourtHandler crownCourtHandler = new CrownCourtHandler();
        rootHandler.addNodeHandler(crownCourtHandler);

        return rootHandler;
    }

    @Override
    public final boolean parse(final String xml) {
        boolean result = false;
        // Any exception, whether from building the handlers or from the two-argument parse, is
        // logged and turns into a false result instead of propagating.
        try {
            result = parse(xml, getDefaultHandler());
        } catch (Exception e) {
            logger.error("Unexpected exception encountered initialising parser", e);
        }
        return result;
    }
}
