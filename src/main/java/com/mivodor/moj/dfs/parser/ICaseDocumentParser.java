package com.mivodor.moj.dfs.parser;

import com.cgi.darts.business.valueobjects.CaseDocumentObjectInfo;

/**
 * Lets callers read a parse result without knowing which document parser produced it.
 */
public interface ICaseDocumentParser
{
	/**
	 * Returns the result of the parsing...
	 * 
	 * @return CaseDocumentObjectInfo
	 */
	CaseDocumentObjectInfo getCaseDocumentObjectInfo();
}
