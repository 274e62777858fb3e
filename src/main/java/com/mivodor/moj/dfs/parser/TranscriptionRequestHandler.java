/*
 * Fills the TranscriptionRequestInfo of the parent TranscriptionRequestParser from a
 * transcription_request document, and the root start tag fetches that object and stores its user
 * attribute. Courthouse, courtroom and case_number are captured as text and stored at their end
 * tags. The start_time and end_time elements carry their value in attributes, so they are
 * converted and stored as soon as their start tag is seen. Element names are compared
 * case-insensitively.
 */
package com.mivodor.moj.dfs.parser;

import com.mivodor.moj.dfs.handler.TranscriptionRequestInfo;
import com.cgi.darts.util.ParserHelper;
import com.documentum.fc.common.IDfTime;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TranscriptionRequestHandler extends EventDrivenHandler
{

	private TranscriptionRequestInfo transcriptionRequestInfo;

	private boolean inCourthouseNode;
	private boolean inCourtRoomNode;
	private boolean inCaseNumberNode;

	public void closeBranch()
	{
	}

	public final String getXmlSupportedNode()
	{
		return TranscriptionRequestNodes.NODE_TRANSCRIPTION_REQUEST;
	}

	public void initialiseBranch(Attributes attributes)
	{
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
	{
		if (qName.equalsIgnoreCase(this.getXmlSupportedNode()))
		{
			// The parent must be a TranscriptionRequestParser whose info was set before parsing.
			// The later branches write into the object fetched here, so they rely on the root
			// element opening first.
			TranscriptionRequestParser transcriptionRequestParser = (TranscriptionRequestParser) getParentParser();
			transcriptionRequestInfo = transcriptionRequestParser.getTranscriptionRequestInfo();

			String user = attributes.getValue(TranscriptionRequestNodes.ATTRIB_USER);
			transcriptionRequestInfo.setUser(user);
		}

		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_COURTHOUSE))
		{
			this.setCaptureNodeContent(true);
			inCourthouseNode = true;
		}

		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_COURTROOM))
		{
			this.setCaptureNodeContent(true);
			inCourtRoomNode = true;
		}

		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_CASE_NUMBER))
		{
			this.setCaptureNodeContent(true);
			inCaseNumberNode = true;
		}

		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_START_TIME))
		{
			// The time comes from the element's attributes through AttributeDate, so no flag or
			// capture is needed and nothing happens at the end tag.
			AttributeDate startDate = new AttributeDate(attributes);
			IDfTime time = startDate.getDfTime();
			transcriptionRequestInfo.setStart(time);
		}

		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_END_TIME))
		{
			AttributeDate endDate = new AttributeDate(attributes);
			IDfTime time = endDate.getDfTime();
			transcriptionRequestInfo.setEnd(time);
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) throws SAXException
	{
		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_COURTHOUSE))
		{
			if (inCourthouseNode)
			{
				String courthouse = this.getNodeContent();
				transcriptionRequestInfo.setCourthouse(courthouse);

				reset();
			}
		}

		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_COURTROOM))
		{
			if (inCourtRoomNode)
			{
				String courtRoom = this.getNodeContent();
				transcriptionRequestInfo.setCourtroom(courtRoom);

				reset();
			}
		}

		if (qName.equalsIgnoreCase(TranscriptionRequestNodes.NODE_CASE_NUMBER))
		{
			if (inCaseNumberNode)
			{
				String caseNumber = this.getNodeContent();

				// Unlike courthouse and courtroom, the case number is passed through
				// ParserHelper.stripQuote before it is stored.
				transcriptionRequestInfo.setCaseNumber(ParserHelper.stripQuote(caseNumber));

				reset();

			}
		}

		super.endElement(uri, localName, qName);
	}

	/**
	 * Clears all three flags and switches capture off after each stored text value.
	 */
	public final void reset()
	{
		inCaseNumberNode = false;
		inCourthouseNode = false;
		inCourtRoomNode = false;

		setCaptureNodeContent(false);
	}
}
