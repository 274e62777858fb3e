/*
 * Builds client stubs for a SOAP notification service with two ports, a SOAP 1.1 one and a SOAP
 * 1.2 one. Each port has its own endpoint address and port name, both held in mutable fields. The
 * no-argument port getters parse the stored address into a URL and pass it to the URL-taking
 * getters, which build a new stub, stamp it with the port name, and return null if stub creation
 * fails. The generic getPort methods dispatch by interface or by port QName onto the same stub
 * construction. setEndpointAddress routes by port name to the per-port setters, so an address
 * change only affects stubs created afterwards.
 */
package com.DorroBex.www;

public class DARNotifyEventClassLocator extends org.apache.axis.client.Service implements com.DorroBex.www.DARNotifyEventClass {

    public DARNotifyEventClassLocator() {
    }


    public DARNotifyEventClassLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Lets the base Service load the service description from a WSDL location under the given
     * service QName; the stub getters in this class still build their URLs from the address
     * fields.
     */
    public DARNotifyEventClassLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for DARNotifyEventClassSoap
    private java.lang.String DARNotifyEventClassSoap_address = "http://203.0.113.145XXX/VIQDARNotifyEvent/DARNotifyEvent.asmx";

    @Override
    public java.lang.String getDARNotifyEventClassSoapAddress() {
        return DARNotifyEventClassSoap_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String DARNotifyEventClassSoapWSDDServiceName = "DARNotifyEventClassSoap";

    public java.lang.String getDARNotifyEventClassSoapWSDDServiceName() {
        return DARNotifyEventClassSoapWSDDServiceName;
    }

    /**
     * The name set here is stamped onto each stub built afterwards as its port name; stubs already
     * handed out keep their old name.
     */
    public void setDARNotifyEventClassSoapWSDDServiceName(java.lang.String name) {
        DARNotifyEventClassSoapWSDDServiceName = name;
    }

    @Override
    public com.DorroBex.www.DARNotifyEventClassSoap getDARNotifyEventClassSoap() throws javax.xml.rpc.ServiceException {
       // The address is parsed on every call, so a later setDARNotifyEventClassSoapEndpointAddress
       // takes effect for the next stub; a malformed address surfaces as ServiceException wrapping
       // the MalformedURLException.
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(DARNotifyEventClassSoap_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getDARNotifyEventClassSoap(endpoint);
    }

    @Override
    public com.DorroBex.www.DARNotifyEventClassSoap getDARNotifyEventClassSoap(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        // Each call creates a fresh stub bound to this service instance; nothing is cached, so two
        // calls give two independent stubs.
        try {
            com.DorroBex.www.DARNotifyEventClassSoapStub _stub = new com.DorroBex.www.DARNotifyEventClassSoapStub(portAddress, this);
            _stub.setPortName(getDARNotifyEventClassSoapWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault during stub creation yields null rather than an exception, so callers
            // such as the proxy must check for null.
            return null;
        }
    }

    /**
     * The address is stored unchecked; a malformed value only fails when a no-argument getter or
     * getPort next parses it.
     */
    public void setDARNotifyEventClassSoapEndpointAddress(java.lang.String address) {
        DARNotifyEventClassSoap_address = address;
    }


    // Use to get a proxy class for DARNotifyEventClassSoap12
    private java.lang.String DARNotifyEventClassSoap12_address = "http://203.0.113.145/VIQDARNotifyEvent/DARNotifyEvent.asmx";

    @Override
    public java.lang.String getDARNotifyEventClassSoap12Address() {
        return DARNotifyEventClassSoap12_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String DARNotifyEventClassSoap12WSDDServiceName = "DARNotifyEventClassSoap12";

    public java.lang.String getDARNotifyEventClassSoap12WSDDServiceName() {
        return DARNotifyEventClassSoap12WSDDServiceName;
    }

    public void setDARNotifyEventClassSoap12WSDDServiceName(java.lang.String name) {
        DARNotifyEventClassSoap12WSDDServiceName = name;
    }

    /**
     * Same flow as the SOAP 1.1 getter, but built from the SOAP 1.2 address and port name; the
     * declared return type is still the SOAP 1.1 port interface.
     */
    @Override
    public com.DorroBex.www.DARNotifyEventClassSoap getDARNotifyEventClassSoap12() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(DARNotifyEventClassSoap12_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getDARNotifyEventClassSoap12(endpoint);
    }

    @Override
    public com.DorroBex.www.DARNotifyEventClassSoap getDARNotifyEventClassSoap12(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            com.DorroBex.www.DARNotifyEventClassSoap12Stub _stub = new com.DorroBex.www.DARNotifyEventClassSoap12Stub(portAddress, this);
            _stub.setPortName(getDARNotifyEventClassSoap12WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    public void setDARNotifyEventClassSoap12EndpointAddress(java.lang.String address) {
        DARNotifyEventClassSoap12_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        try {
            // The port interface itself or any subtype of it gets a SOAP 1.1 stub built from the
            // current address field.
            if (com.DorroBex.www.DARNotifyEventClassSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                com.DorroBex.www.DARNotifyEventClassSoapStub _stub = new com.DorroBex.www.DARNotifyEventClassSoapStub(new java.net.URL(DARNotifyEventClassSoap_address), this);
                _stub.setPortName(getDARNotifyEventClassSoapWSDDServiceName());
                return _stub;
            }
            if (com.DorroBex.www.DARNotifyEventClassSoap.class.isAssignableFrom(serviceEndpointInterface)) {
                com.DorroBex.www.DARNotifyEventClassSoap12Stub _stub = new com.DorroBex.www.DARNotifyEventClassSoap12Stub(new java.net.URL(DARNotifyEventClassSoap12_address), this);
                _stub.setPortName(getDARNotifyEventClassSoap12WSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Catching Throwable means a malformed address, an AxisFault or any other failure
            // while building a stub all surface as ServiceException with the cause attached.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached only when the interface is neither the port interface nor a subtype of it.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // A null port name falls back to choosing the stub by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so the namespace of portName plays no part in choosing
        // the port.
        java.lang.String inputPortName = portName.getLocalPart();
        if ("DARNotifyEventClassSoap".equals(inputPortName)) {
            return getDARNotifyEventClassSoap();
        }
        else if ("DARNotifyEventClassSoap12".equals(inputPortName)) {
            return getDARNotifyEventClassSoap12();
        }
        else  {
            // For any other port name, the stub is chosen by interface and then relabelled with
            // the full given QName instead of the WSDD name.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        // Created fresh on each call, with the same namespace as the port QNames listed by
        // getPorts.
        return new javax.xml.namespace.QName("http://www.DorroBex.com", "DARNotifyEventClass");
    }

    private java.util.HashSet ports = null;

    /**
     * The set is built on first call and reused afterwards; it holds exactly two QNames, and
     * HashSet gives no fixed iteration order.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://www.DorroBex.com", "DARNotifyEventClassSoap"));
            ports.add(new javax.xml.namespace.QName("http://www.DorroBex.com", "DARNotifyEventClassSoap12"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        
// Matching is exact and case-sensitive on the bare port name; null or any other name falls through
// to the exception.
if ("DARNotifyEventClassSoap".equals(portName)) {
            setDARNotifyEventClassSoapEndpointAddress(address);
        }
        else 
if ("DARNotifyEventClassSoap12".equals(portName)) {
            setDARNotifyEventClassSoap12EndpointAddress(address);
        }
        else 
{ // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // portName must be non-null, since its local part is read directly; its namespace is
        // dropped before matching.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
