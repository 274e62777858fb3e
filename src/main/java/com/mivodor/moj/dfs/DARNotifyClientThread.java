package com.mivodor.moj.dfs;

import com.cgi.darts.business.valueobjects.EventObjectInfo;
import com.cgi.darts.xml.handler.exception.DarNotifyClientException;
import com.documentum.fc.common.DfException;

import java.text.MessageFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This thread will send a DAR notification for an event.
 *
 */
public class DARNotifyClientThread implements Runnable {

	/** The logger for this class. */
	private static final Log logger = LogFactory.getLog(DARNotifyClientThread.class);

	private final EventObjectInfo eventObjectInfo;
	private final String type;
	private final String notificationUrl;
	private final String hostIp;
	private final boolean notifyDar;
	
	/**
	 * Create with the event details and notification destination.
	 * @param eventObjectInfo the event object info.
	 * @param type the event type.
	 * @param notificationUrl the notification url pattern, formatted with the host ip.
	 * @param hostIp the destination ip address.
	 * @param notifyDar a boolean to indicate whether to notify DAR.
	 */
	public DARNotifyClientThread(final EventObjectInfo eventObjectInfo, final String type, final String notificationUrl,
			final String hostIp, final boolean notifyDar) {
		this.eventObjectInfo = eventObjectInfo;
		this.type = type;
		this.notificationUrl = notificationUrl;
		this.hostIp = hostIp;
		this.notifyDar = notifyDar;
	}

	/**
	 * This thread run method will send the notification to the registered DAR node.
	 */
	@Override
	public final void run() {
		// A null host means no node is registered for this courtroom, so no client is built and
		// nothing is sent.
		if (hostIp == null) {
			logger.warn(String.format("DAR notificaton not sent as none registered for courthouse %s and courtroom %s", 
					eventObjectInfo.getCourthouse(), eventObjectInfo.getCourtroom()));
			return;
		}
		DARNotifyClient darNotifyClient = new DARNotifyClient();
		try {
			// The URL pattern uses MessageFormat, so the host is substituted for {0} and any
			// literal braces or single quotes in the pattern must be quoted.
			String webserviceAddress = MessageFormat.format(this.notificationUrl, this.hostIp);
			darNotifyClient.setCourthouse(eventObjectInfo.getCourthouse());
			darNotifyClient.setCourtroom(eventObjectInfo.getCourtroom());
			darNotifyClient.setCaseNumbers(eventObjectInfo.getCaseNumbers());
			darNotifyClient.setDateTime(eventObjectInfo.getTime());
			darNotifyClient.setType(this.type);
			darNotifyClient.setWebServiceAddress(webserviceAddress);
			darNotifyClient.setNotifyDar(this.notifyDar);
			darNotifyClient.sendMessage();
		} catch (DfException e) { // unknown errors
			// Both failure types are logged at warn level with the client state and swallowed, so
			// a failed notification does not stop the thread.
			logger.warn("DAR notify failed with details: " + darNotifyClient, e);
		} catch (DarNotifyClientException e) {
			logger.warn("DAR notify failed with details: " + darNotifyClient, e);
		}

	}
}
