/*
 * Turns an event document into an EventObjectInfo and stores it through the case document service.
 * parseXml must run first, because it creates the eventObjectInfo field that isCourthouseExist,
 * processDocument and notifyDAR all read, and subclasses in this package reuse that field. Each
 * method borrows its own session from ConnectionManager and returns it in a finally block, so a
 * failing call still releases it. After storing, one DAR case-update notice is sent on a separate
 * thread when the configuration asks for it and at least one case was flagged.
 */
package com.mivodor.moj.dfs.handler;

import com.cgi.darts.business.exceptions.BusinessException;
import com.cgi.darts.business.factory.DartsBusinessFactory;
import com.cgi.darts.business.inf.CaseDocumentService;
import com.cgi.darts.business.utils.MojCache;
import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.cgi.darts.util.PropertiesFactory;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.common.DfException;
import com.mivodor.moj.dfs.DARNotifyClient;
import com.mivodor.moj.dfs.DARNotifyClientThread;
import com.mivodor.moj.dfs.common.ConnectionManager;
import com.mivodor.moj.dfs.parser.EventParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Handles documents of object type EVENT
 *
 */
public class DARTSEventHandler extends DartsDocumentHandler{

	/**
	 * Replaced on each parseXml call and null before the first one, so calling the other methods
	 * first ends in a NullPointerException.
	 */
	protected EventObjectInfo eventObjectInfo;

	/* (non-Javadoc)
	 * @see com.mivodor.moj.dfs.handler.DartsDocumentHandler#parseXml(java.lang.String)
	 */
	@Override
	public boolean parseXml(String document) throws DfException {
		// The parser fills the new info object in place, and parseXml returns the parser's boolean
		// result unchanged.
		EventParser eventParser = new EventParser();
		eventObjectInfo = new EventObjectInfo();
		eventParser.setEventObjectInfo(eventObjectInfo);

		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			// The schema is used only when validation is enabled and a schema stream is found for
			// this class. A null stream falls back to parsing without validation.
			if(super.validateXsd(session)){
				InputStream xsd = super.getXsd(this.getClass(), session);
				if(xsd!=null){
					return eventParser.parse(document, xsd);
				}else{
					return eventParser.parse(document);
				}
			}else{
				return eventParser.parse(document);
			}
		}finally{			
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

	/**
	 * Checks that the courthouse of the event exists
	 * @throws DfException 
	 */
	@Override
	public final boolean isCourthouseExist() throws DfException {
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			String courthouse = eventObjectInfo.getCourthouse();
			return MojCache.isCourthouseExist(session, courthouse);
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}
	}

	/* (non-Javadoc)
	 * @see com.mivodor.moj.dfs.handler.DartsDocumentHandler#processDocument()
	 */
	@Override
	public void processDocument() throws BusinessException, DfException {
		IDfSession session = ConnectionManager.getInstance().getDfSession();
		try{
			CaseDocumentService service = DartsBusinessFactory.getCaseDocumentService();
			// The object name and the ignore-scheduled-start flag come from this handler's own
			// state, which a subclass may set beforehand, and are copied in just before the
			// service call.
			eventObjectInfo.setObjectName(getObjectName());
			eventObjectInfo.setIgnoreScheduledStart(isIgnoreScheduledStart());
			Map<String, Boolean> darNotifyMap = service.createOrUpdateEventObject(session, eventObjectInfo);
			// Check whether a notify message should be sent to DAR
			if (super.isDarNotifyCaseUpdate(session)) {
				List<String> caseNumbers = new ArrayList<String>();
				boolean notifyDARExists = false;
				// The service returns a map of case number to flag. A single true entry is enough
				// to send one notice, and that notice carries the whole event rather than one
				// case.
				for (Map.Entry<String, Boolean> pair : darNotifyMap.entrySet()) {
					if (pair.getValue().booleanValue() == true) {
						notifyDARExists = true;
						caseNumbers.add(pair.getKey());
					}
				}
				if (notifyDARExists)
					notifyDAR(session, DARNotifyClient.TYPE_CASE_UPDATE);
			}
		}finally{
			ConnectionManager.getInstance().releaseDfSession(session);
		}		
	}

	public final EventObjectInfo getEventObjectInfo() {
		return eventObjectInfo;
	}

	public final void setEventObjectInfo(EventObjectInfo eventObjectInfo) {
		this.eventObjectInfo = eventObjectInfo;
	}

	/* Call DAR notify client to notify the application that eCourt data has been updated for this hearing
	 */
	protected final void notifyDAR(IDfSession session, String notificationType) throws DfException {
		// Boolean.valueOf gives false for a missing value or any value other than "true". The flag
		// is handed to the thread and is not checked here, so the thread starts either way.
		PropertiesFactory props = new PropertiesFactory(session);
		String darNotificationUrl = props.getProperty("dar.notification.url");
		boolean darNotificationEnabled = Boolean.valueOf(props.getProperty("dar.notification.enable")).booleanValue();
		
		NodeManager nodeManager = new NodeManager();
		// The DAR host is looked up from the event's courthouse and courtroom using the caller's
		// session, while that session is still open.
		String darHostIP = nodeManager.getHostIP(eventObjectInfo.getCourthouse(), eventObjectInfo.getCourtroom(), session);
		DARNotifyClientThread darNotify = new DARNotifyClientThread(eventObjectInfo, notificationType,
																    darNotificationUrl, darHostIP, darNotificationEnabled);
		// The thread is not joined, so processDocument goes on to release its session without
		// waiting for DAR.
		new Thread(darNotify).start();  // Start the new thread to communicate with DAR Notify
	}
}
