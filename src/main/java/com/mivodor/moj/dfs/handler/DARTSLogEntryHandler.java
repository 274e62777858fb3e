/*
 * Stores log entry documents as events, reusing the event flow with a different parser and a fixed
 * object name. parseXml fills the inherited eventObjectInfo through LogEntryParser.
 * processDocument sets the name to "LOG" before delegating, so the parent's storing and DAR notice
 * steps apply unchanged.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.parser.LogEntryParser;

import java.io.InputStream;

/**
 * Handles log entry documents, stored as events named LOG
 * 
 */
public class DARTSLogEntryHandler extends DARTSEventHandler {

  private static final String OBJECT_NAME = "LOG";
  
  @Override
  public final boolean parseXml(String document) throws DfException {
    LogEntryParser logEntryParser = new LogEntryParser();
    eventObjectInfo = new EventObjectInfo();
    logEntryParser.setEventObjectInfo(eventObjectInfo);

    IDfSession session = ConnectionManager.getInstance().getDfSession();
    try {
      if (super.validateXsd(session)) {
        InputStream xsd = super.getXsd(this.getClass(), session);
        if (xsd != null) {
          return logEntryParser.parse(document, xsd);
        } else {
          return logEntryParser.parse(document);
        }
      } else {
        return logEntryParser.parse(document);
      }
    } finally {
      ConnectionManager.getInstance().releaseDfSession(session);
    }
  }

  @Override
  public final void processDocument() throws BusinessException, DfException {
    // This must come before super.processDocument, because that method copies getObjectName into
    // the event info. Set afterwards, the name would not reach the stored event.
    super.setObjectName(OBJECT_NAME);
    super.processDocument();
  }
}
