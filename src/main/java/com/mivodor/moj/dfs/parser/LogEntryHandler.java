/*
 * Reads a log_entry document into the EventObjectInfo of the parent EventParser, using the flags,
 * reset and date helper inherited from EventHandler. The log_entry start tag fetches that object
 * and sets its time from the element's attributes. Courthouse, courtroom and text are captured and
 * stored at their end tags, each followed by reset.
 */
package com.mivodor.moj.dfs.parser;

import java.util.Date;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LogEntryHandler extends EventHandler
{

	@Override
	public final String getXmlSupportedNode()
	{
		return "log_entry";
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
	{

		if (qName.equalsIgnoreCase(this.getXmlSupportedNode()))
		{
			// The parent must be an EventParser whose EventObjectInfo was set before parsing; the
			// child values are written to the object fetched here.
			EventParser eventParser = (EventParser) this.getParentParser();
			eventObjectInfo = eventParser.getEventObjectInfo();

			Date time = getDateFromAttribs(attributes);
			eventObjectInfo.setTime(time);
		}

		if (qName.equalsIgnoreCase("courthouse"))
		{
			this.setCaptureNodeContent(true);
			inCourthouseNode = true;
		}

		if (qName.equalsIgnoreCase("courtroom"))
		{
			this.setCaptureNodeContent(true);
			inCourtRoomNode = true;
		}

		// The case_number end tag is not handled in this class and goes straight to
		// EventHandler.endElement.
		if (qName.equalsIgnoreCase("case_number"))
		{
			this.setCaptureNodeContent(true);
			inCaseNumberNode = true;
		}

		if (qName.equalsIgnoreCase("text"))
		{
			this.setCaptureNodeContent(true);
			inTextNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) throws SAXException
	{
		if (qName.equalsIgnoreCase("courthouse"))
		{
			if (inCourthouseNode)
			{
				String courthouse = this.getNodeContent();
				eventObjectInfo.setCourthouse(courthouse);

				reset();
			}
		}

		if (qName.equalsIgnoreCase("courtroom"))
		{
			if (inCourtRoomNode)
			{
				String courtRoom = this.getNodeContent();
				eventObjectInfo.setCourtroom(courtRoom);

				reset();
			}
		}

		if (qName.equalsIgnoreCase("text"))
		{
			if (inTextNode)
			{
				String text = this.getNodeContent();
				eventObjectInfo.setText(text);

				reset();
			}
		}

		super.endElement(uri, localName, qName);
	}
}
