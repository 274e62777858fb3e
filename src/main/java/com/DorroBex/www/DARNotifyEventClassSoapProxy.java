/*
 * Wraps the SOAP 1.1 port stub from the locator behind the port interface. The stub is created on
 * construction and created again on demand while it is still null. The endpoint field and the
 * stub's endpoint property are kept in step. A caller-given endpoint is pushed onto the stub;
 * otherwise the stub's own address is read back into the field.
 */
package com.DorroBex.www;

public class DARNotifyEventClassSoapProxy implements com.DorroBex.www.DARNotifyEventClassSoap {
  private String _endpoint = null;
  private com.DorroBex.www.DARNotifyEventClassSoap dARNotifyEventClassSoap = null;
  
  public DARNotifyEventClassSoapProxy() {
    _initDARNotifyEventClassSoapProxy();
  }
  
  public DARNotifyEventClassSoapProxy(String endpoint) {
    _endpoint = endpoint;
    _initDARNotifyEventClassSoapProxy();
  }
  
  private void _initDARNotifyEventClassSoapProxy() {
    try {
      // A ServiceException from the locator is swallowed and leaves the stub null, so the getter
      // and DARNotifyEvent retry initialisation later.
      dARNotifyEventClassSoap = (new com.DorroBex.www.DARNotifyEventClassLocator()).getDARNotifyEventClassSoap();
      if (dARNotifyEventClassSoap != null) {
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)dARNotifyEventClassSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)dARNotifyEventClassSoap)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {}
  }
  
  public String getEndpoint() {
    return _endpoint;
  }
  
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    // With no stub yet, only the field changes, and the next initialisation pushes that value onto
    // the new stub.
    if (dARNotifyEventClassSoap != null)
      ((javax.xml.rpc.Stub)dARNotifyEventClassSoap)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  public com.DorroBex.www.DARNotifyEventClassSoap getDARNotifyEventClassSoap() {
    if (dARNotifyEventClassSoap == null)
      _initDARNotifyEventClassSoapProxy();
    return dARNotifyEventClassSoap;
  }
  
  @Override
  public int DARNotifyEvent(java.lang.String XMLEventDocument) throws java.rmi.RemoteException{
    if (dARNotifyEventClassSoap == null)
      _initDARNotifyEventClassSoapProxy();
    return dARNotifyEventClassSoap.DARNotifyEvent(XMLEventDocument);
  }
  
  
}
