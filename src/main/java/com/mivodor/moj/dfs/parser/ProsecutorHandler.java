/*
 * Collects the text of each prosecutor element in a prosecutors branch into the prosecutors
 * collection of the CaseObjectInfo held by the parent parser. Capture starts at each prosecutor
 * start tag and stops once its text has been read at the end tag.
 */
package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseObjectInfo;
import com.mivodor.xml.sax.EventDrivenHandler;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ProsecutorHandler extends EventDrivenHandler
{
	private CaseObjectInfo caseObjectInfo;

	private boolean inProsecutorNode;

	public ProsecutorHandler()
	{
	}

	public void closeBranch()
	{
	}

	public final String getXmlSupportedNode()
	{
		return "prosecutors";
	}

	public final void initialiseBranch(Attributes attributes)
	{
		// Requires a CaseParser parent whose CaseObjectInfo is already set; the collection reached
		// through it gets an add call for each prosecutor element.
		CaseParser caseParser = (CaseParser) getParentParser();
		this.caseObjectInfo = caseParser.getCaseObjectInfo();

		this.setCaptureNodeContent(false);
	}

	@Override
	public final void startElement(String uri, String localName, String qName, Attributes attributes)
			throws SAXException
	{
		if (qName.equalsIgnoreCase("prosecutor"))
		{
			this.setCaptureNodeContent(true);
			inProsecutorNode = true;
		}

		super.startElement(uri, localName, qName, attributes);
	}

	@Override
	public final void endElement(String uri, String localName, String qName) throws SAXException
	{
		if (qName.equalsIgnoreCase("prosecutor"))
		{
			if (inProsecutorNode)
			{
				String prosecutor = this.getNodeContent();
				this.setCaptureNodeContent(false);

				this.caseObjectInfo.getProsecutors().add(prosecutor);
			}
		}

		super.endElement(uri, localName, qName);
	}
}
