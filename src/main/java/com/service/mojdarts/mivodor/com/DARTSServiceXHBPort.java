/*
 * Declares the service endpoint interface for the DARTSServiceXHBPort port, with a single
 * addDocument operation. The wrapper annotations map its four string parameters and DARTSResponse
 * result onto the AddDocument and AddDocumentResponse wrapper classes. The empty targetNamespace
 * values make the parameter and result elements unqualified. The unqualified ServiceException
 * resolves to a class in this package.
 */
package com.service.mojdarts.mivodor.com;

import com.mivodor.moj.dfs.response.DARTSResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "DARTSServiceXHBPort", targetNamespace = "http://com.mivodor.mojdarts.service.com")
@XmlSeeAlso({
    // Lists the JAXB ObjectFactory classes whose types must be known when binding this port's
    // messages.
    ObjectFactory.class,
    com.emc.documentum.fs.rt.ObjectFactory.class,
    com.mivodor.moj.dfs.response.ObjectFactory.class
})
public interface DARTSServiceXHBPort {


    /**
     * 
     * @param subType
     * @param document
     * @param messageId
     * @param type
     * @return
     *     returns DARTSResponse
     * @throws ServiceException
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addDocument", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddDocument")
    @ResponseWrapper(localName = "addDocumentResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddDocumentResponse")
    public DARTSResponse addDocument(
        @WebParam(name = "messageId", targetNamespace = "")
        String messageId,
        @WebParam(name = "type", targetNamespace = "")
        String type,
        @WebParam(name = "subType", targetNamespace = "")
        String subType,
        @WebParam(name = "document", targetNamespace = "")
        String document)
        throws ServiceException
    ;

}
