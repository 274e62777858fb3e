package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseDocumentObjectInfo;
import com.cgi.darts.util.ParserHelper;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * Handler for case numbers.
 *
 */
public class CaseNumberHandler
    extends
    EventDrivenHandler {

    /** Constant string for Case Number tag */
    private final String caseNumbersNode;
    /**
     * Both tag names come from the caller, so any parser can reuse this handler for its own
     * container and item tags.
     */
    private final String caseNumberNode;

    /** Flag to indicate Case Number Node. */
    private boolean inCaseNumberNode;

    /** Case document object. **/
    private CaseDocumentObjectInfo caseDocumentObjectInfo;

    /**
     * Constructor
     * @param case_numbers_node - Node that contains the case numbers List
     * @param case_number_node - Node that contains the individual case number
     */
    public CaseNumberHandler(final String case_numbers_node, final String case_number_node) {
        caseNumbersNode = case_numbers_node;
        caseNumberNode = case_number_node;
    }

    public void closeBranch() {
    }

    @Override
    public final String getXmlSupportedNode() {
        return caseNumbersNode;
    }

    @Override
    public final void initialiseBranch(Attributes attributes) {
        // The parent parser must implement ICaseDocumentParser and already hold its object.
        // Otherwise the cast fails, or the later add meets null.
        ICaseDocumentParser caseDocumentParser = (ICaseDocumentParser) getParentParser();
        caseDocumentObjectInfo = caseDocumentParser.getCaseDocumentObjectInfo();
        setCaptureNodeContent(false);
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes)
        throws
        SAXException {

        if (qName.equalsIgnoreCase(caseNumberNode)) {
            setCaptureNodeContent(true);
            inCaseNumberNode = true;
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

        if (qName.equalsIgnoreCase(caseNumberNode) && inCaseNumberNode) {
            String caseNumber = getNodeContent();
            caseNumber = ParserHelper.stripQuote(caseNumber);
            reset();
            // Flags are cleared before the add. Each item element adds one entry, and nothing here
            // checks for duplicates.
            caseDocumentObjectInfo.getCaseNumbers().add(caseNumber);
        }

        super.endElement(uri, localName, qName);
    }

    public final void reset() {
        inCaseNumberNode = false;
        setCaptureNodeContent(false);
    }
}
