/*
 * Declares a JAX-RPC service that supplies DARNotifyEventClassSoap stubs through two port getters,
 * each with its own address accessor and an overload that takes a caller-chosen URL in place of
 * that address.
 */
package com.DorroBex.www;

public interface DARNotifyEventClass extends javax.xml.rpc.Service {

    public String getDARNotifyEventClassSoapAddress();

    public DARNotifyEventClassSoap getDARNotifyEventClassSoap() throws javax.xml.rpc.ServiceException;

    public DARNotifyEventClassSoap getDARNotifyEventClassSoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;

    public String getDARNotifyEventClassSoap12Address();

    public DARNotifyEventClassSoap getDARNotifyEventClassSoap12() throws javax.xml.rpc.ServiceException;

    public DARNotifyEventClassSoap getDARNotifyEventClassSoap12(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
