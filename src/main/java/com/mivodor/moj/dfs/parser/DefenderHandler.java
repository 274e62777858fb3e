/*
 * Collects defender names. Each defender element within defenders has its text added to the
 * defenders of the CaseObjectInfo owned by the CaseParser.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * This is to handle the Defenders XML node.
 *
 */
public class DefenderHandler extends EventDrivenHandler {


    /** Flag to indicate Defender Node. */
    private boolean inDefenderNode;

    /** Case object. **/
    private CaseObjectInfo caseObjectInfo;

    public void closeBranch() {
    }

    @Override
    public final String getXmlSupportedNode() {
        return CaseNodes.NODE_DEFENDERS;
    }

    /**
     * Takes the case object from the parent, which must be a CaseParser with its object already
     * set. caseObjectInfo is assigned nowhere else, so endElement depends on this having run
     * first.
     */
    @Override
    public final void initialiseBranch(Attributes attributes) {
        CaseParser caseParser = (CaseParser) getParentParser();
        caseObjectInfo = caseParser.getCaseObjectInfo();
        setCaptureNodeContent(false);
    }
    
    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes)
        throws
        SAXException {
        if (qName.equalsIgnoreCase(CaseNodes.NODE_DEFENDER)) {
            setCaptureNodeContent(true);
            inDefenderNode = true;
        }
        super.startElement(uri, localName, qName, attributes);
    }

    @Override
    /**
     * This method is to handle the endElement condition
     */
    public final void endElement(String uri, String localName, String qName)
        throws
        SAXException {
        // The flag, set by a defender start tag, keeps an end tag without one from adding
        // anything. Capture is stopped before the value is added.
        if (qName.equalsIgnoreCase(CaseNodes.NODE_DEFENDER) && inDefenderNode) {
            String defender = getNodeContent();
            setCaptureNodeContent(false);
            caseObjectInfo.getDefenders().add(defender);
        }
        super.endElement(uri, localName, qName);
    }

}
