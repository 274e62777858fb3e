package com.mivodor.moj.dfs;

import com.DorroBex.www.DARNotifyEventClassLocator;
import com.DorroBex.www.DARNotifyEventClassSoap;
import com.cgi.darts.xml.handler.exception.DarNotifyClientException;
import com.documentum.fc.common.DfException;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.rpc.ServiceException;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A client to notify the DAR application of DARTS events.
 *
 */
public class DARNotifyClient {
	/**
	 * Type constant defining start of recording event.
	 */
	public static final String TYPE_START_RECORDING = "1";
	/**
	 * Type constant defining stop of recording event.
	 */
	public static final String TYPE_STOP_RECORDING = "2";
	/**
	 * Type constant defining a case change event.
	 */
	public static final String TYPE_CASE_UPDATE = "3";

	/**
	 * Result codes returned by the remote DARNotifyEvent call; getErrorMessage maps each non-zero
	 * code to text, and any other value maps to a generic message.
	 */
	private static final int RESULT_OK = 0;
	private static final int RESULT_MALFORMED = 1;
	private static final int RESULT_NO_DESTINATION_DATA = 2;
	private static final int RESULT_WRONG_DESTINATION = 3;
	private static final int RESULT_NO_MATCHING_EVENT = 4;
	private static final int RESULT_OTHER_ERROR = 5;
	
	/** Standard logger. */
	private static final Log logger = LogFactory.getLog(DARNotifyClient.class);
	/**
	 * Placeholder {1} takes the whole attribute string from buildDateAttribsXml, so it is inserted
	 * unescaped; courthouse, courtroom and each case number are XML-escaped before formatting.
	 */
	private static final String XML_TEMPLATE = "<event type=\"{0}\" {1}><courthouse>{2}</courthouse><courtroom>{3}</courtroom><case_numbers>{4}</case_numbers></event>";
	private static final String XML_DATE_ATTRIB_TEMPLATE = "Y=\"{0}\" M=\"{1}\" D=\"{2}\" H=\"{3}\" MIN=\"{4}\" S=\"{5}\"";
	private static final String XML_CASE_NUMBER_TEMPLATE = "<case_number>{0}</case_number>";
	
	private String courthouse;
	private String courtroom;
	private List<String> caseNumbers;
	private Date dateTime;
	private String type;
	private String webServiceAddress;
	private boolean notifyDar;
	
	
	/**
	 * Default constructor.
	 */
	public DARNotifyClient() {
		// Default contructor.
	}

	

	/**
	 * @param type the type to set
	 */
	public final void setType(final String type) {
		this.type = type;
	}

	/**
	 * @param caseNumbers the caseNumbers to set
	 */
	public final void setCaseNumbers(final List<String> caseNumbers) {
		this.caseNumbers = caseNumbers;
	}

	/**
	 * @param courthouse the courthouse to set
	 */
	public final void setCourthouse(final String courthouse) {
		this.courthouse = courthouse;
	}

	/**
	 * @param courtroom the courtroom to set
	 */
	public final void setCourtroom(final String courtroom) {
		this.courtroom = courtroom;
	}

	/**
	 * @param dateTime the dateTime to set
	 */
	public final void setDateTime(final Date dateTime) {
		this.dateTime = dateTime;
	}
	
	/**
	 * Requires dateTime and caseNumbers to be set; a null list fails in buildCaseNumbersXml
	 * before any network call is made.
	 */
	private String buildXml() {
		String dateAttribs = this.buildDateAttribsXml(dateTime);
		String caseNumberXML = this.buildCaseNumbersXml(caseNumbers);
		Object[] args = {this.type, dateAttribs, StringEscapeUtils.escapeXml(this.courthouse),
				StringEscapeUtils.escapeXml(this.courtroom), caseNumberXML};
		return MessageFormat.format(XML_TEMPLATE, args);
	}



	/**
	 * Build event date.
	 * @param date the date.
	 * @return the date attribute string.
	 */
	private String buildDateAttribsXml(final Date date) {
		// Uses the JVM default time zone, so the attributes give local wall-clock time. Each part
		// is passed as a String so MessageFormat adds no digit grouping: a year of 2024 stays
		// "2024" rather than "2,024".
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		String year = Integer.toString(calendar.get(Calendar.YEAR));
		// Calendar.MONTH runs 0 to 11, so January is sent as "1".
		String month = Integer.toString(calendar.get(Calendar.MONTH) + 1); // zero based
		String day = Integer.toString(calendar.get(Calendar.DATE));
		String hour = Integer.toString(calendar.get(Calendar.HOUR_OF_DAY));
		String minute = Integer.toString(calendar.get(Calendar.MINUTE));
		String second = Integer.toString(calendar.get(Calendar.SECOND));
		Object[] args = {year, month, day, hour, minute, second};
		return MessageFormat.format(XML_DATE_ATTRIB_TEMPLATE, args);
	}



	/**
	 * Build case numbers xml.
	 * @param caseNumbers the list of case numbers.
	 * @return the xml string.
	 */
	private String buildCaseNumbersXml(final List<String> caseNumbers) {
		// An empty list yields an empty case_numbers element rather than an error.
		StringBuilder builder = new StringBuilder();
		for (String caseNumber : caseNumbers) {
			Object[] args = {StringEscapeUtils.escapeXml(caseNumber)};
			String caseNumberElement = MessageFormat.format(XML_CASE_NUMBER_TEMPLATE, args);
			builder.append(caseNumberElement);
		}
		return builder.toString();
	}

	/**
	 * Send message to the client method. Used from <code>DARNotifyClientThread</code>.
	 * @throws DarNotifyClientException if there is an error calling the client webservice.
	 * @throws DfException if documentum issue.
	 */
	public final void sendMessage() throws DarNotifyClientException, DfException {
		
		// A null address means no node is registered, so the method returns quietly without
		// building XML or throwing.
		if (this.webServiceAddress == null) {
			logger.info("No node registered for courthouse: " + courthouse + ", courtroom: " + courtroom + ".  Notification not sent.");
			return;
		}

		
		String xml = buildXml();
		logger.debug("notification xml:\n" + xml);

		// The XML and the service stub are built even when notification is disabled, so malformed
		// input or a bad endpoint still surfaces as an exception.
		DARNotifyEventClassLocator locator = new DARNotifyEventClassLocator();
		locator.setDARNotifyEventClassSoapEndpointAddress(this.getWebServiceAddress());
		DARNotifyEventClassSoap service = null;
		try {
			service = locator.getDARNotifyEventClassSoap();
		} catch (ServiceException se) {
			throw new DarNotifyClientException("Error finding service at: "
					+ this.getWebServiceAddress(), se);
		}

		logger.info("Sending notification to node with endpoint: " + this.getWebServiceAddress());
		int result = 0;
		try {
			// only call the service when notification is enabled, otherwise the send is spoofed
			if (isNotifyDar()) {
				result = service.DARNotifyEvent(xml);
				// A non-zero result is only logged; the caller cannot tell that the notification
				// failed.
				if (result == RESULT_OK) {
					logger.info("Notification message successfuly sent to: "
							+ this.getWebServiceAddress());
				} else {
					String message = getErrorMessage(result);
					logger.warn("DAR Notify failed with message: " + message);
				}
			} else {
				logger.info("DAR notification was spoofed because dar.notification.enable flag was: "
						+ isNotifyDar());
			}
		} catch (RemoteException re) {
			throw new DarNotifyClientException("Error calling service at: "
					+ this.getWebServiceAddress(), re);
		}
	}



	/**
	 * Get error message for error code.
	 * @param result the error code.
	 * @return the message.
	 */
	private String getErrorMessage(final int result) {
		String message = null;
		switch(result) {
		case RESULT_MALFORMED:
			message = "XML malformed";
			break;
		case RESULT_NO_DESTINATION_DATA:
			message = "No destination data";
			break;
		case RESULT_WRONG_DESTINATION:
			message = "Wrong destination";
			break;
		case RESULT_NO_MATCHING_EVENT:
			message = "No matching event";
			break;
		case RESULT_OTHER_ERROR:
			message = "Other error";
			break;
		default:
			message = "Result code not recognised";
			break;
		}
		return message;
	}

	/**
	 * Getter for web service address.
	 * @return the web service address.
	 */
	public final String getWebServiceAddress() {
		return webServiceAddress;
	}

	/**
	 * Setter for web service address.
	 * @param webServiceAddress the web service address.
	 */
	public final void setWebServiceAddress(final String webServiceAddress) {
		this.webServiceAddress = webServiceAddress;
	}
	
	/**
	 * toString method for the DAR Notify client.
	 */
	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		// listToString fails on a null list, so toString needs caseNumbers to be set; it is used
		// in failure logging by DARNotifyClientThread.
		builder.append("\tcaseNumbers: " + this.listToString(caseNumbers));
		builder.append("\tcourthouse: " + this.courthouse);
		builder.append("\tcourtroom: " + this.courtroom);
		builder.append("\tdateTime:" + this.dateTime);
		builder.append("\ttype:" + this.type);
		builder.append("\twebServiceAddress:" + this.webServiceAddress);
		builder.append("\tnotifyDar:" + this.notifyDar);
		return builder.toString();
	}
	
	

	/**
	 * Helper method to print List.
	 * @param list the list to print.
	 * @return the printed list string.
	 */
	public final String listToString(final List<?> list) {
		StringBuilder sb = new StringBuilder();
		// Values are joined with commas and no trailing separator, for example [a, b] gives "a,b".
		for (int i = 0; i < list.size(); i++) {
			sb.append(list.get(i));
			if (i < (list.size() - 1)) {
				sb.append(",");
			}
		}
		return sb.toString();
	}



	/**
	 * @return the notifyDar
	 */
	public final boolean isNotifyDar() {
		return notifyDar;
	}



	/**
	 * @param notifyDar the notifyDar to set
	 */
	public final void setNotifyDar(final boolean notifyDar) {
		this.notifyDar = notifyDar;
	}


}
