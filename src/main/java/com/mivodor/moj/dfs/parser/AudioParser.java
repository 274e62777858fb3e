/*
 * Parses audio XML into an AudioInfo supplied beforehand through setMediaObjectInfo. Each parse
 * builds a fresh AudioHandler with a CaseNumberHandler for case_numbers/case_number beneath it. It
 * then passes that handler to the inherited XMLParser parse, with or without an XSD stream. The
 * handlers read the object back from this parser while the XML is read.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.AudioInfo;
import com.cgi.darts.business.valueobjects.CaseDocumentObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;
import com.mivodor.xml.sax.XMLParser;

import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is to parse Audio XML's
 * 
 */
public class AudioParser extends XMLParser implements ICaseDocumentParser {
    private AudioInfo mediaObjectInfo;
    private static final Log logger = LogFactory.getLog(AudioParser.class);

    public final AudioInfo getMediaObjectInfo() {
        return mediaObjectInfo;
    }

    /**
     * Returns the same AudioInfo as getMediaObjectInfo. CaseNumberHandler reaches this parser as
     * an ICaseDocumentParser through this method, so the case numbers it finds are added to the
     * audio object.
     */
    @Override
    public final CaseDocumentObjectInfo getCaseDocumentObjectInfo() {
        return mediaObjectInfo;
    }

    public final void setMediaObjectInfo(final AudioInfo audioObjectInfo) {
        mediaObjectInfo = audioObjectInfo;
    }

    public final EventDrivenHandler getDefaultHandler()
        throws
            Exception {
        AudioHandler rootHandler = new AudioHandler();
    	CaseNumberHandler caseNumberHandler = new CaseNumberHandler(AudioNodes.NODE_CASE_NUMBERS, AudioNodes.NODE_CASE_NUMBER);
    	rootHandler.addNodeHandler(caseNumberHandler);
        return rootHandler;
    }

    /**
     * Any Exception from building the handlers or from the inherited parse is logged and reported
     * as false instead of being thrown.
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
