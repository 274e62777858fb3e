/*
 * A checked DfException subtype that carries only a caller-supplied message.
 */
package com.mivodor.moj.dfs;

import com.documentum.fc.common.DfException;

public class CourthouseNotRegisteredException extends DfException {

	private static final long serialVersionUID = 5366680612054455020L;

	public CourthouseNotRegisteredException(String message) {
		super(message);
	}
}
