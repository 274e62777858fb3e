/*
 * Remote call that sends an XML event document string and returns an int.
 */
package com.DorroBex.www;

public interface DARNotifyEventClassSoap extends java.rmi.Remote {
    public int DARNotifyEvent(String XMLEventDocument) throws java.rmi.RemoteException;
}
