/*
 * Fills the RegisterNodeInfo of the parent RegisterNodeParser from a node document, and the node
 * start tag fetches that object and stores its type attribute. Each of the child elements
 * courthouse, courtroom, hostname, ip_address and mac_address raises its own flag and turns on
 * capture at its start tag. At its end tag the captured text goes to the matching setter, and then
 * reset clears every flag. Element names are compared case-insensitively.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.RegisterNodeInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RegisterNodeHandler extends EventDrivenHandler
{

	private RegisterNodeInfo registerNodeInfo;

	/**
	 * There is one flag per child element; an end tag only stores content when its own flag was
	 * raised by the matching start tag.
	 */
	private boolean inCourthouseNode;
	private boolean inCourtRoomNode;
	private boolean inHostnameNode;
	private boolean inIpAddressNode;
	private boolean inMacAddressNode;

	public void closeBranch()
	{
	}

	public final String getXmlSupportedNode()
	{
		return "node";
	}

	/**
	 * Nothing is set up here; the info object is fetched in startElement when the node element
	 * opens.
	 */
	public void initialiseBranch(Attributes attributes)
	{
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
	{
		if (qName.equalsIgnoreCase(this.getXmlSupportedNode()))
		{
			// The parent must be a RegisterNodeParser whose info was set before parsing. Child
			// values can only be stored after this point, because registerNodeInfo stays null
			// until a node start tag is seen.
			RegisterNodeParser registerNodeParser = (RegisterNodeParser) getParentParser();
			registerNodeInfo = registerNodeParser.getRegisterNodeInfo();

			// SAX getValue returns null when the attribute is absent, so type may be set to null.
			String type = attributes.getValue(RegisterNodeNodes.ATTRIB_TYPE);
			registerNodeInfo.setType(type);
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_COURTHOUSE))
		{
			this.setCaptureNodeContent(true);
			inCourthouseNode = true;
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_COURTROOM))
		{
			this.setCaptureNodeContent(true);
			inCourtRoomNode = true;
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_HOSTNAME))
		{
			this.setCaptureNodeContent(true);
			inHostnameNode = true;
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_IP_ADDRESS))
		{
			this.setCaptureNodeContent(true);
			inIpAddressNode = true;
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_MAC_ADDRESS))
		{
			this.setCaptureNodeContent(true);
			inMacAddressNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) throws SAXException
	{
		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_COURTHOUSE))
		{
			if (inCourthouseNode)
			{
				String courthouse = this.getNodeContent();
				registerNodeInfo.setCourthouse(courthouse);

				reset();
			}
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_COURTROOM))
		{
			if (inCourtRoomNode)
			{
				String courtRoom = this.getNodeContent();
				registerNodeInfo.setCourtroom(courtRoom);

				reset();
			}
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_HOSTNAME))
		{
			if (inHostnameNode)
			{
				String hostname = this.getNodeContent();
				registerNodeInfo.setHostname(hostname);

				reset();
			}
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_IP_ADDRESS))
		{
			if (inIpAddressNode)
			{
				String ipAddress = this.getNodeContent();
				registerNodeInfo.setIpAddress(ipAddress);

				reset();
			}
		}

		if (qName.equalsIgnoreCase(RegisterNodeNodes.NODE_MAC_ADDRESS))
		{
			if (inMacAddressNode)
			{
				String macAddress = this.getNodeContent();
				registerNodeInfo.setMacAddress(macAddress);

				reset();
			}
		}

		super.endElement(uri, localName, qName);
	}

	/**
	 * Clears all five flags and switches capture off after each stored child value.
	 */
	public final void reset()
	{
		inCourthouseNode = false;
		inCourtRoomNode = false;
		inHostnameNode = false;
		inIpAddressNode = false;
		inMacAddressNode = false;

		setCaptureNodeContent(false);
	}
}
