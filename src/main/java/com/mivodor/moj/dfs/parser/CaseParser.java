/*
 * Parses case XML into a CaseObjectInfo supplied beforehand through setCaseObjectInfo. Each parse
 * builds a new CaseHandler and registers defendant, judge, prosecutor and defender handlers
 * beneath it, so no handler state carries over between calls. The handlers read the object back
 * with getCaseObjectInfo while the XML is read. The two parse overloads differ only in whether an
 * XSD stream is passed to the inherited parse.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is to parse Case XML's
 * 
 */
public class CaseParser extends XMLParser {
    /** Case object. **/
    private CaseObjectInfo caseObjectInfo;

    /** Log object. **/
    private static final Log logger = LogFactory.getLog(CaseParser.class);

    public final CaseObjectInfo getCaseObjectInfo() {
        return caseObjectInfo;
    }

    public final void setCaseObjectInfo(final CaseObjectInfo pCaseObjectInfo) {
        caseObjectInfo = pCaseObjectInfo;
    }

    public final EventDrivenHandler getDefaultHandler()
        throws
            Exception {
        CaseHandler rootHandler = new CaseHandler();
        DefendantHandler defendantHandler = new DefendantHandler();
        rootHandler.addNodeHandler(defendantHandler);
        JudgeHandler judgeHandler = new JudgeHandler();
        rootHandler.addNodeHandler(judgeHandler);
        ProsecutorHandler prosecutorHandler = new ProsecutorHandler();
        rootHandler.addNodeHandler(prosecutorHandler);
        DefenderHandler defenderHandler = new DefenderHandler();
        rootHandler.addNodeHandler(defenderHandler);
        return rootHandler;
    }

    /**
     * Any Exception from building the handlers or from the inherited parse is logged and turned
     * into false, so the caller never sees an exception.
     */
    public final boolean parse(final String xml, InputStream xsdDefinition) {
        try {
            return parse(xml, getDefaultHandler(), xsdDefinition);
        } catch (Exception exc) {
            logger.error("Unexpected exception encountered initialising parser", exc);
            return false;
        }
    }

    public final boolean parse(final String xml) {
        try {
            return parse(xml, getDefaultHandler());
        } catch (Exception exc) {
            logger.error("Unexpected exception encountered initialising parser", exc);
            return false;
        }
    }
}
