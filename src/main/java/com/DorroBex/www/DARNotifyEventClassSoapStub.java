/*
 * Calls a remote SOAP operation that takes one string, XMLEventDocument, and returns an int. A
 * static block builds the single OperationDesc once for the class. Each DARNotifyEvent call then
 * gets a fresh Call from createCall, which copies the endpoint, credentials, timeout, port name,
 * session flag and properties held by the Stub base class, and then binds that OperationDesc and
 * the SOAP version from getSOAPVersion. The SOAP 1.2 subclass reuses all of this and overrides
 * only getSOAPVersion.
 */
package com.DorroBex.www;

/**
 * Axis client stub of the SOAP 1.1 port: the document/literal wrapped operation DARNotifyEvent,
 * whose one string parameter XMLEventDocument gives the int DARNotifyEventResult.
 */
public class DARNotifyEventClassSoapStub extends org.apache.axis.client.Stub implements com.DorroBex.www.DARNotifyEventClassSoap {
    /**
     * Namespace of the parameter, the result element and the operation name, and the prefix of the
     * SOAPAction value.
     */
    static final java.lang.String NAMESPACE = "http://www.DorroBex.com";

    /**
     * Shared by every instance and filled once in the static block below; index 0 holds the only
     * operation.
     */
    static org.apache.axis.description.OperationDesc [] _operations;

    static {
        _operations = new org.apache.axis.description.OperationDesc[1];
        _initOperationDesc1();
    }

    private static void _initOperationDesc1(){
        org.apache.axis.description.OperationDesc oper;
        org.apache.axis.description.ParameterDesc param;
        oper = new org.apache.axis.description.OperationDesc();
        oper.setName("DARNotifyEvent");
        // The two false arguments keep the parameter in the body rather than in a header, and the
        // XML Schema string type maps to java.lang.String.
        param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NAMESPACE, "XMLEventDocument"), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false);
        param.setOmittable(true);
        oper.addParameter(param);
        oper.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        oper.setReturnClass(int.class);
        // The int is read from the DARNotifyEventResult element of the response wrapper.
        oper.setReturnQName(new javax.xml.namespace.QName(NAMESPACE, "DARNotifyEventResult"));
        // Wrapped document/literal: the parameter goes inside an element named after the
        // operation, with no SOAP encoding.
        oper.setStyle(org.apache.axis.constants.Style.WRAPPED);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        _operations[0] = oper;
    }

    public DARNotifyEventClassSoapStub() throws org.apache.axis.AxisFault {
         this(null);
    }

    public DARNotifyEventClassSoapStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         // Runs the service constructor first, then stores the URL that createCall later copies
         // into each Call.
         this(service);
         super.cachedEndpoint = endpointURL;
    }

    public DARNotifyEventClassSoapStub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        // With no service given, as from the no-argument constructor, a new Axis Service is made.
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
    }

    /**
     * The SOAP version of this port's messages.
     */
    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        // Read in DARNotifyEvent; the SOAP 1.2 subclass returns SOAP12_CONSTANTS here instead.
        return org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS;
    }

    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            // Session handling is passed on only when it was set explicitly on the stub, so
            // otherwise the Call keeps its own default.
            if (super.maintainSessionSet) {
                _call.setMaintainSession(super.maintainSession);
            }
            if (super.cachedUsername != null) {
                _call.setUsername(super.cachedUsername);
            }
            if (super.cachedPassword != null) {
                _call.setPassword(super.cachedPassword);
            }
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            // Properties set on the stub are copied onto every new Call.
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            // Any failure while building the Call, unchecked ones included, reaches the caller as
            // an AxisFault, which is a RemoteException.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    public int DARNotifyEvent(java.lang.String XMLEventDocument) throws java.rmi.RemoteException {
        // Fails before any network work when no endpoint URL has been stored.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(_operations[0]);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI(NAMESPACE + "/DARNotifyEvent");
        _call.setEncodingStyle(null);
        // Suppresses xsi:type attributes and multi-reference serialization in the request.
        _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, Boolean.FALSE);
        _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, Boolean.FALSE);
        _call.setSOAPVersion(getSOAPVersion());
        _call.setOperationName(new javax.xml.namespace.QName(NAMESPACE, "DARNotifyEvent"));

        setRequestHeaders(_call);
        setAttachments(_call);
        // The one-element array carries XMLEventDocument as the only argument, matching the single
        // parameter of the OperationDesc.
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {XMLEventDocument});

        // A fault that comes back as the result object is rethrown rather than cast.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        try {
            // Normally Axis has already deserialized the result to an Integer; if the cast fails,
            // JavaUtils.convert turns the returned object into an int.
            return ((java.lang.Integer) _resp).intValue();
        } catch (java.lang.Exception _exception) {
            return ((java.lang.Integer) org.apache.axis.utils.JavaUtils.convert(_resp, int.class)).intValue();
        }
    }
}
