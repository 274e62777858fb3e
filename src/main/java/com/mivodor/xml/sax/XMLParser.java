/*
 * Runs a SAX parse of an XML string using an EventDrivenHandler tree, with optional XSD
 * validation, and reports success as a boolean instead of throwing. Each parse builds a fresh
 * XMLReader and stores it. This lets handlers call setContentHandler to hand events between parent
 * and child handlers during the parse. Any parse, schema or setup failure is logged and returns
 * false.
 */
package com.mivodor.xml.sax;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class XMLParser {
	private static Log LOG = LogFactory.getLog( XMLParser.class );

	private XMLReader m_xmlReader;

	/**
	 * The handler tree of this parser; a subclass that parses with parse(xml) gives its own.
	 */
	public EventDrivenHandler getDefaultHandler() throws Exception {
		// The base class has no handler, so parse(xml) logs this exception and returns false
		// unless a subclass overrides this method.
		throw new UnsupportedOperationException("No default handler in " + getClass().getName());
	}

	public boolean parse(String xml) {
		try {
			return parse(xml, getDefaultHandler());
		} catch (Exception e) {
			LOG.error("Unexpected exception encountered initialising parser", e);
			return false;
		}
	}

	public boolean parse(String xml, com.mivodor.xml.sax.EventDrivenHandler documentHandler) {
		return parse(xml, documentHandler, (Schema) null);
	}

	/**
	 * As parse(xml, handler), and the document must also be valid against the schema read from
	 * xsdDefinition; a null stream parses without validation.
	 */
	public boolean parse(String xml, EventDrivenHandler documentHandler, InputStream xsdDefinition) {
		// A null schema stream skips validation and parses the document as usual.
		if (xsdDefinition == null) {
			return parse(xml, documentHandler);
		}
		Schema schema;
		try {
			SchemaFactory schemaFactory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			// The schema is compiled again on every call; a malformed XSD is logged and returns
			// false without parsing the document.
			schema = schemaFactory.newSchema(new StreamSource(xsdDefinition));
		} catch (Exception e) {
			LOG.error("Error in schema " + e, e);
			return false;
		}
		return parse(xml, documentHandler, schema);
	}

	private boolean parse(String xml, EventDrivenHandler documentHandler, Schema schema) {

		SAXParserErrorHandler saxErrorHandler = new SAXParserErrorHandler();
		boolean bResult = true;
		try {
			XMLReader tXR = null;
			SAXParserFactory tSaxParserFact = SAXParserFactory.newInstance();
			// Namespace awareness is switched on only when a schema is given, because validation
			// needs it; otherwise element local names may be empty.
			if (schema != null) {
				tSaxParserFact.setNamespaceAware(true);
				tSaxParserFact.setSchema(schema);
			}
			// do not resolve external entities or DTDs
			tSaxParserFact.setFeature("http://xml.org/sax/features/external-general-entities", false);
			// setFeature throws for a feature URI the underlying parser does not recognise; that
			// exception reaches the generic catch, and the parse returns false.
			tSaxParserFact.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			tSaxParserFact.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			SAXParser tSAXParser = tSaxParserFact.newSAXParser();
			tXR = tSAXParser.getXMLReader();
			// Stored so setContentHandler can swap handlers on this reader during the parse. Each
			// call overwrites it, so one XMLParser instance cannot run overlapping parses.
			m_xmlReader = tXR;
			// Must run before parsing starts so every handler in the tree holds this parser before
			// its first event.
			documentHandler.setParentParser(this);
			tXR.setContentHandler(documentHandler);
			tXR.setErrorHandler(saxErrorHandler);

			StringReader stringReader = new StringReader(xml);
			InputSource inputSource = new InputSource(stringReader);

			tXR.parse(inputSource);
			bResult = true;
		} catch (SAXParseException e) {
			// e.getException() returns the wrapped cause, which may be null, in which case no
			// stack trace is logged.
			LOG.error("Error in parse " + saxErrorHandler.getParseExceptionInfo(e), e.getException());
			bResult = false;
		} catch (Exception e) {
			// Errors thrown by SAXParserErrorHandler arrive here as plain SAXException, with their
			// message already formatted.
			LOG.error("Error in parse " + e, e);
			bResult = false;
		}
		return bResult;
	}

	public XMLReader getReader() {
		// Returns the reader from the most recent parse, or null if no parse has started.
		return m_xmlReader;
	}

	public void setContentHandler(EventDrivenHandler contentHandler) {
		// Works only after parse has created the reader; before that, m_xmlReader is null.
		m_xmlReader.setContentHandler(contentHandler);
		return;
	}

}
