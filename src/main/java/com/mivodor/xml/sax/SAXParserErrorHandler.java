/*
 * Turns SAX parse problems into log lines in the form "URI=... Line=n: message". Warnings are only
 * logged, and parsing continues. Errors, including schema validation errors, and fatal errors are
 * logged and then thrown as a plain SAXException, which stops the parse; XMLParser catches it and
 * returns false.
 */
package com.mivodor.xml.sax;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SAXParserErrorHandler implements ErrorHandler {

	private static final Log LOG = LogFactory.getLog( SAXParserErrorHandler.class );

	public String getParseExceptionInfo(SAXParseException spe) {
		String systemId = spe.getSystemId();

		// Documents parsed from a string have no system id, so their messages read, for example,
		// "URI=null Line=3: ...".
		if (systemId == null) {
			systemId = "null";
		}

		StringBuffer sb = new StringBuffer();
		sb.append("URI=");
		sb.append(systemId);
		sb.append(" Line=");
		sb.append(spe.getLineNumber());
		sb.append(": ");
		sb.append(spe.getMessage());

		return sb.toString();
	}

	public void warning(SAXParseException spe) throws SAXException {
		String strMessage = "Warning: " + this.getParseExceptionInfo(spe);

		LOG.warn(strMessage);
		return;
	}

	public void error(SAXParseException spe) throws SAXException {
		String strMessage = "Error: " + this.getParseExceptionInfo(spe);

		LOG.error(strMessage);
		throw new SAXException(strMessage);
	}

	public void fatalError(SAXParseException spe) throws SAXException {
		String strMessage = "Fatal Error: " + this.getParseExceptionInfo(spe);

		LOG.fatal(strMessage);
		throw new SAXException(strMessage);
	}

}
