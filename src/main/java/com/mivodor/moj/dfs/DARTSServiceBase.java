package com.mivodor.moj.dfs;

import com.mivodor.moj.dfs.response.DARTSResponse;
import com.mivodor.moj.dfs.response.RegisterNodeResponse;
import com.mivodor.moj.dfs.response.ResponseType;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base class for the DFS service handler.
 *
 */
public class DARTSServiceBase {
	/** Standard logger. */
	private static final Log logger = LogFactory.getLog(DARTSServiceBase.class);

	/**
	 * Helper method to create the response message.
	 * @param responseType the type of response.
	 * @return the message
	 */
	protected final DARTSResponse createResponseMessage(final ResponseType responseType) {
		return this.createResponseMessage(responseType, null);
	}

	/**
	 * Helper method to create the response message with overidden message.
	 * @param responseType the type of response.
	 * @param message the message if overriding.
	 * @return the message
	 */
	protected final DARTSResponse createResponseMessage(final ResponseType responseType, final String message) {
		DARTSResponse responseMessage = new DARTSResponse();

		responseMessage.code = responseType.code;
		// A blank override, either null or only whitespace, falls back to the default message of
		// the response type.
		if (StringUtils.isNotBlank(message)) {
			responseMessage.message = message;
		} else {
			responseMessage.message = responseType.message;
		}

		StringBuilder sb = new StringBuilder("Returning Response: ");
		sb.append(responseType.code);
		sb.append(" with message ");
		sb.append(responseMessage.message);
		// The builder is passed as an object, so the string is only produced when the logger
		// formats it.
		logger.debug(sb);
		return responseMessage;
	}

	/**
	 * Helper method to create the node registration response message.
	 * @param responseType the type of response.
	 * @return the message
	 */
	protected final RegisterNodeResponse createRegisterNodeResponse(final ResponseType responseType) {
		return this.createRegisterNodeResponse(responseType, null);
	}

	/**
	 * Helper method to create the node registration response message.
	 * @param responseType the type of response.
	 * @param nodeId the registration node id.
	 * @return the message
	 */
	protected final RegisterNodeResponse createRegisterNodeResponse(final ResponseType responseType, final String nodeId) {
		RegisterNodeResponse responseMessage = new RegisterNodeResponse();
		responseMessage.code = responseType.code;
		// Unlike createResponseMessage, the message cannot be overridden and always comes from the
		// response type.
		responseMessage.message = responseType.message;
		responseMessage.node_id = nodeId;
		
		StringBuilder sb = new StringBuilder("Returning Node Response: ");
		sb.append(responseType.code);
		sb.append(" with message ");
		sb.append(responseMessage.message);
		// The node id is only logged when present, such as on successful registration.
		if (nodeId != null) {
			sb.append(" and node id ");
			sb.append(responseMessage.node_id);
		}
		logger.debug(sb);
		return responseMessage;
	}	
	
	/**
	 * Util method to convert an exception stack trace to string.
	 * 
	 * @param e the exception to convert.
	 * 
	 * @return The string representation of the exeception.
	 */
	protected final String stackTraceToString(final Exception e) {
		StringWriter errors = new StringWriter();
		// The printed trace includes cause chains, so the string can be long.
		e.printStackTrace(new PrintWriter(errors));
		return errors.toString();
	}
}
