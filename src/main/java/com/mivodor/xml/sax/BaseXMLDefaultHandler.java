/*
 * SAX handler base class that can collect an element's character data into a buffer while capture
 * is switched on. It keeps the parser's document locator for subclasses. Subclasses turn capture
 * on, let characters() accumulate text and read it back with getNodeContent().
 */
package com.mivodor.xml.sax;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Locator;
import org.xml.sax.helpers.DefaultHandler;

public class BaseXMLDefaultHandler extends DefaultHandler {
	private static Log LOG = LogFactory.getLog( BaseXMLDefaultHandler.class );

	private boolean m_blnCaptureText;
	private StringBuffer m_sbElementValue = null;

	private Locator m_saxLocatorObject;

	public BaseXMLDefaultHandler() {
		super();
	}

	public boolean isCapturingNodeContent() {
		return m_blnCaptureText;
	}

	public void setCaptureNodeContent(boolean bCaptureText) {
		m_blnCaptureText = bCaptureText;
		if (m_blnCaptureText == true) {
			// Each time capture is switched on, a new buffer replaces the old one, which clears
			// text from earlier elements. Switching capture off keeps the buffer, so its content
			// can still be read.
			m_sbElementValue = new StringBuffer();
		}

	}

	public String getNodeContent() {
		// Requires setCaptureNodeContent(true) to have run at least once, because the buffer is
		// null until then.
		return m_sbElementValue.toString();
	}

	public void setDocumentLocator(Locator locator) {
		m_saxLocatorObject = locator;
		super.setDocumentLocator(locator);
	}

	public Locator getDocumentLocator() {
		return m_saxLocatorObject;
	}

	public void characters(char[] ch, int start, int length) {

		// SAX may split one text node over several characters() calls, so text is appended, not
		// replaced.
		if (m_blnCaptureText == true) {
			for (int i = start; i < (start + length); i++) {
				// Backslash, double quote, newline, carriage return and tab are dropped; for
				// example, the text a<TAB>"b" is captured as ab.
				switch (ch[i]) {
				case '\\':
				case '"':
				case '\n':
				case '\r':
				case '\t':
					break;
				default: {
					m_sbElementValue.append(ch[i]);
					break;							
				}
				}
			}
		}
	}

}
