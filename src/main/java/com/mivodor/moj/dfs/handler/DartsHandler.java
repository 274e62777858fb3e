/*
 * Abstract base that stores a Documentum session and docbase name, filled through public setters
 * before subclasses use them.
 */
package com.mivodor.moj.dfs.handler;

import com.documentum.fc.client.IDfSession;

public abstract class DartsHandler {
	
	private IDfSession session;
	private String docbaseName;
	
	public String getDocbaseName() {
		return docbaseName;
	}
	
	public void setDocbaseName(String docbaseName) {
		this.docbaseName = docbaseName;
	}
	
	/**
	 * Protected, so only subclasses and same-package code can reach the session; it stays null
	 * until setSession is called.
	 */
	protected IDfSession getSession() {
		return session;
	}
	
	public void setSession(IDfSession session) {
		this.session = session;
	}

}
