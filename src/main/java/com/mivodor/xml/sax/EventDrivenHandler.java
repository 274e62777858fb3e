/*
 * Builds a tree of SAX handlers in which each handler owns the element name given by
 * getXmlSupportedNode(). When a handler sees a start tag whose qualified name, lowercased, matches
 * a registered child, it redirects the shared XMLParser's content handler to that child and calls
 * initialiseBranch with the tag's attributes. The child then receives all events until the end tag
 * of its own element. At that point it calls closeBranch and gives control back to its parent. The
 * parser reference and the document locator are pushed down the whole tree, so children must be
 * registered before setParentParser runs for both to reach them.
 */
package com.mivodor.xml.sax;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public abstract class EventDrivenHandler extends
		com.mivodor.xml.sax.BaseXMLDefaultHandler {
	private static Log LOG = LogFactory.getLog( EventDrivenHandler.class );

	private XMLParser m_parentParser;

	private java.util.Map m_nodeEvents;

	private com.mivodor.xml.sax.EventDrivenHandler m_parentHandler;

	public EventDrivenHandler() {
	}

	/**
	 * This method will set up the parent parser object associated with the
	 * document handler. This method must be called externally normally from the
	 * XMLParser class.
	 * 
	 * @param parentParser
	 *            the parser driving this handler and its node handlers
	 */
	public void setParentParser(XMLParser parentParser) {
		// Recurses through every registered child, which in turn sets the parser on its own
		// children, so the whole subtree shares one parser.
		m_parentParser = parentParser;
		java.util.Map eventMap = getEventMap();
		java.util.Iterator keyIterator = eventMap.keySet().iterator();
		while (keyIterator.hasNext()) {
			String strKey = (String) keyIterator.next();
			EventDrivenHandler nodeHandler = (EventDrivenHandler) eventMap
					.get(strKey);

			nodeHandler.setParentParser(m_parentParser);

		}

	}

	public EventDrivenHandler getParentHandler() {
		return m_parentHandler;
	}

	public XMLParser getParentParser() {
		return m_parentParser;
	}

	public void addNodeHandler(EventDrivenHandler xmlHandler) throws Exception {
		java.util.Map eventMap = getEventMap();
		// Keys are lowercased, and startElement lowercases tag names too, so matching ignores
		// case: a handler for "Case" catches <CASE>.
		String strNodeName = xmlHandler.getXmlSupportedNode().toLowerCase();

		// setParentHandler throws if this handler already has a parent, so one instance can sit
		// under only one parent. It runs before the map changes, so a failed add leaves the map as
		// it was.
		xmlHandler.setParentHandler(this);
		xmlHandler.setParentParser(m_parentParser);

		// Registering a second handler for the same name replaces the first one.
		if (eventMap.containsKey(strNodeName)) {
			eventMap.remove(strNodeName);
		}

		eventMap.put(strNodeName, xmlHandler);

	}

	public java.util.Map getEventMap() {
		// The map is created on first use, so a handler with no children still returns an empty
		// map.
		if (m_nodeEvents == null) {
			m_nodeEvents = new java.util.HashMap();
		}
		return m_nodeEvents;
	}

	public void setParentHandler(EventDrivenHandler parentHandler)
			throws Exception {
		// Once set, the parent link is fixed; a second call throws whether or not the parent is
		// the same.
		if (m_parentHandler != null) {
			throw new Exception("EventDrivenHandler "
					+ this.getXmlSupportedNode()
					+ " already has an associated parent handler class");
		}
		m_parentHandler = parentHandler;
	}

	public abstract java.lang.String getXmlSupportedNode();

	public abstract void initialiseBranch(Attributes attrs);

	public abstract void closeBranch();

	public void startElement(String namespaceURI, String strLocalName,
			String strQName, Attributes attrs) throws SAXException {
		// run through the node handlers
		java.util.Map eventMap = getEventMap();

		// The qualified name is used, presumably because the local name can be empty when parsing
		// is not namespace aware, which is the default here unless a schema is given. Because of
		// this, a prefixed tag such as ns:case only matches a key that includes the prefix.
		strLocalName = strQName.toLowerCase();
		if (eventMap.containsKey(strLocalName)) {
			EventDrivenHandler nodeHandler = (EventDrivenHandler) eventMap
					.get(strLocalName);

			// After this switch the child gets every later event and this handler gets none until
			// the child hands control back. The child's own startElement is not called for this
			// tag; it receives the attributes through initialiseBranch instead.
			this.m_parentParser.setContentHandler(nodeHandler);
			nodeHandler.initialiseBranch(attrs);
		}

	}

	public void endElement(String namespaceURI, String strLocalName,
			String strQName) throws SAXException {
		getEventMap();

		// Only an end tag named like this handler's own node closes the branch; other end tags
		// inside the branch are ignored here.
		if (strQName.equalsIgnoreCase(getXmlSupportedNode())) {
			closeBranch();
			// Gives events back to the parent handler, so the parent's startElement dispatching
			// resumes.
			m_parentParser.setContentHandler(m_parentHandler);

		}

	}

	/**
	 * Passes the locator down to every child, so each handler's getDocumentLocator reports the
	 * current parse position.
	 */
	public void setDocumentLocator(Locator locator) {
		super.setDocumentLocator(locator);
		java.util.Map eventMap = getEventMap();
		java.util.Iterator keyIterator = eventMap.keySet().iterator();
		while (keyIterator.hasNext()) {
			String strKey = (String) keyIterator.next();
			EventDrivenHandler nodeHandler = (EventDrivenHandler) eventMap
					.get(strKey);

			nodeHandler.setDocumentLocator(locator);

		}

	}

}
