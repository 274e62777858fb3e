/*
 * Holds one row of the handler table, as loaded by HandlerCache: the handler class name, which may
 * be empty, and the event name that the handler receives as its object name.
 */
package com.mivodor.moj.dfs;

public class HandlerInfo {

	private String handlerClass;
	private String eventName;

	public final String getHandlerClass() {
		return handlerClass;
	}
	public final void setHandlerClass(String handlerClass) {
		this.handlerClass = handlerClass;
	}
	public final String getEventName() {
		return eventName;
	}

	/**
	 * Name of the event handled by this handler.
	 * @param internalName
	 */
	public final void setEventName(String internalName) {
		eventName = internalName;
	}

    @Override
    public final String toString()
    {
        return eventName+", "+handlerClass;
    }
}
