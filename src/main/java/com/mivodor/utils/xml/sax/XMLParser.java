package com.mivodor.utils.xml.sax;

import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * One parser object drives one document, and handlers reach the reader through it to switch
 * content handlers.
 */
public class XMLParser {
	private static Log LOG = LogFactory.getLog( XMLParser.class );

	private XMLReader m_xmlReader;

	public boolean parse(String xml, com.mivodor.utils.xml.sax.EventDrivenHandler documentHandler) {

		SAXParserErrorHandler saxErrorHandler = new SAXParserErrorHandler();
		boolean bResult = true;
		try {
			XMLReader tXR = null;
			SAXParserFactory tSaxParserFact = SAXParserFactory.newInstance();
			// do not resolve external entities or DTDs
			tSaxParserFact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			tSaxParserFact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			tSaxParserFact.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser tSAXParser = tSaxParserFact.newSAXParser();
			tXR = tSAXParser.getXMLReader();
			m_xmlReader = tXR;
			// The parent parser must be set before parsing starts, so handler switching has a
			// reader to use.
			documentHandler.setParentParser(this);
			tXR.setContentHandler(documentHandler);
			tXR.setErrorHandler(saxErrorHandler);

			StringReader stringReader = new StringReader(xml);
			InputSource inputSource = new InputSource(stringReader);

			// Any parse failure is caught below and returned as false, so no exception reaches the
			// caller.
			tXR.parse(inputSource);
			bResult = true;
		} catch (SAXParseException e) {
			// This logs the wrapped cause, which may be null.
			LOG.error("Error in parse " + saxErrorHandler.getParseExceptionInfo(e), e.getException());
			bResult = false;
		} catch (Exception e) {
			LOG.error("Error in parse " + e, e);
			bResult = false;
		}
		return bResult;
	}

	public XMLReader getReader() {
		return m_xmlReader;
	}

	/**
	 * This fails if called before parse, because the reader is created there.
	 */
	public void setContentHandler(EventDrivenHandler contentHandler) {
		m_xmlReader.setContentHandler(contentHandler);
		return;
	}

}
