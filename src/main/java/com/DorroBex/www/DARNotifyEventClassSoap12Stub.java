package com.DorroBex.www;

/**
 * Axis client stub of the SOAP 1.2 port: the same operation as the SOAP 1.1 port, sent as a
 * SOAP 1.2 message.
 */
public class DARNotifyEventClassSoap12Stub extends com.DorroBex.www.DARNotifyEventClassSoapStub {

    /**
     * Passes a null service on, so the parent constructor makes a default Axis Service.
     */
    public DARNotifyEventClassSoap12Stub() throws org.apache.axis.AxisFault {
         this(null);
    }

    /**
     * The parent constructor keeps the endpoint, so every call goes to it.
     */
    public DARNotifyEventClassSoap12Stub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
         super(endpointURL, service);
    }

    public DARNotifyEventClassSoap12Stub(javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(service);
    }

    /**
     * Each call reads this, so this override alone makes the messages SOAP 1.2.
     */
    @Override
    protected org.apache.axis.soap.SOAPConstants getSOAPVersion() {
        return org.apache.axis.soap.SOAPConstants.SOAP12_CONSTANTS;
    }
}
