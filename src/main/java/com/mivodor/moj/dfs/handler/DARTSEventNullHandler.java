/*
 * Accepts an event document and does nothing with it. Parsing and the courthouse check always
 * succeed and processing only logs, so the document is dropped without being parsed or stored.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.documentum.fc.common.DfException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DARTSEventNullHandler extends DartsDocumentHandler {

	private static final Log logger = LogFactory.getLog(DARTSEventNullHandler.class);
	/**
	 * This class never fills the field, so it stays null unless setEventObjectInfo is called.
	 */
	private EventObjectInfo eventObjectInfo;

  /*
   * Null handle does not have any parsing code
   */
  @Override
  public final boolean parseXml(String document) throws DfException{
    return true;
  }

  /*
   * Return isCourthouseExist always as true
   */
  @Override
  public final boolean isCourthouseExist() throws DfException {
    return true;
  }

  @Override
  public final void processDocument() throws BusinessException, DfException {
    logger.info("Event ignored, handled as a null event");
  }

  public final EventObjectInfo getEventObjectInfo() {
    return eventObjectInfo;
  }

  public final void setEventObjectInfo(EventObjectInfo eventObjectInfo) {
    this.eventObjectInfo = eventObjectInfo;
  }

}
