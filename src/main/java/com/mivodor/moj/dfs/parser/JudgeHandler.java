/*
 * Collects the text of each judge element in a judges branch into the judges collection of the
 * CaseObjectInfo held by the parent parser. Capture is switched on at each judge start tag and off
 * again once its text has been read at the end tag.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class JudgeHandler extends EventDrivenHandler
{
	private CaseObjectInfo caseObjectInfo;

	private boolean inJudgeNode;

	public JudgeHandler()
	{
	}

	public void closeBranch()
	{
	}

	public final String getXmlSupportedNode()
	{
		return "judges";
	}

	public final void initialiseBranch(Attributes attributes)
	{
		// The parent must be a CaseParser whose CaseObjectInfo is already set, otherwise the cast
		// or the later add fails.
		CaseParser caseParser = (CaseParser) getParentParser();
		this.caseObjectInfo = caseParser.getCaseObjectInfo();

		this.setCaptureNodeContent(false);
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
	{
		if (qName.equalsIgnoreCase("judge"))
		{
			this.setCaptureNodeContent(true);
			inJudgeNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) throws SAXException
	{
		if (qName.equalsIgnoreCase("judge"))
		{
			if (inJudgeNode)
			{
				String judge = this.getNodeContent();
				this.setCaptureNodeContent(false);

				this.caseObjectInfo.getJudges().add(judge);
			}
		}

		super.endElement(uri, localName, qName);
	}
}
