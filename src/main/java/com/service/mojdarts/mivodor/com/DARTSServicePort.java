/*
 * Declares a JAX-WS service endpoint interface with eight operations in one target namespace. Each
 * operation is wrapped in request and response elements named after it, whose JAXB wrapper classes
 * live in this package. Five of them return the shared DARTSResponse type. registerNode, getCases
 * and getCourtLog return their own response types. getCases and getCourtLog take lookup strings
 * for courthouse, courtroom or case number, and a date or start and end time. The other operations
 * carry a string document, and addAudio also carries a DataPackage. Every operation declares this
 * package's ServiceException.
 */
package com.service.mojdarts.mivodor.com;

import com.emc.documentum.fs.datamodel.core.DataPackage;
import com.mivodor.moj.dfs.response.DARTSResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "DARTSServicePort", targetNamespace = "http://com.mivodor.mojdarts.service.com")
@XmlSeeAlso({ com.emc.documentum.fs.datamodel.core.properties.ObjectFactory.class, ObjectFactory.class,
		com.emc.documentum.fs.datamodel.core.ObjectFactory.class, com.emc.documentum.fs.rt.ObjectFactory.class,
		com.mivodor.moj.dfs.response.ObjectFactory.class, com.emc.documentum.fs.datamodel.core.content.ObjectFactory.class })
public interface DARTSServicePort {

    /**
     * 
     * @param courtroom
     * @param date
     * @param courthouse
     * @return
     *     returns com.mivodor.moj.dfs.response.GetCasesResponse
     * @throws ServiceException 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCases", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.GetCases")
    @ResponseWrapper(localName = "getCasesResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.GetCasesResponse")
    public com.mivodor.moj.dfs.response.GetCasesResponse getCases(
        @WebParam(name = "courthouse", targetNamespace = "")
        String courthouse,
        @WebParam(name = "courtroom", targetNamespace = "")
        String courtroom,
        @WebParam(name = "date", targetNamespace = "")
        String date) throws ServiceException;

    /**
     * 
     * @param document
     * @param dataPackage
     * @return
     *     returns com.mivodor.moj.dfs.response.DARTSResponse
     * @throws ServiceException 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addAudio", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddAudio")
    @ResponseWrapper(localName = "addAudioResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddAudioResponse")
    public DARTSResponse addAudio(
        @WebParam(name = "document", targetNamespace = "")
        String document,
        @WebParam(name = "dataPackage", targetNamespace = "")
        DataPackage dataPackage) throws ServiceException;

    /**
     * 
     * @param document
     * @return
     *     returns com.mivodor.moj.dfs.response.DARTSResponse
     * @throws ServiceException 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addCase", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddCase")
    @ResponseWrapper(localName = "addCaseResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddCaseResponse")
    public DARTSResponse addCase(
        @WebParam(name = "document", targetNamespace = "")
        String document) throws ServiceException;

    /**
     * 
     * @param document
     * @return
     *     returns com.mivodor.moj.dfs.response.DARTSResponse
     * @throws ServiceException 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "requestTranscription", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.RequestTranscription")
    @ResponseWrapper(localName = "requestTranscriptionResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.RequestTranscriptionResponse")
    public DARTSResponse requestTranscription(
        @WebParam(name = "document", targetNamespace = "")
        String document) throws ServiceException;

    /**
     * 
     * @param document
     * @return
     *     returns com.mivodor.moj.dfs.response.RegisterNodeResponse
     * @throws ServiceException 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "registerNode", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.RegisterNode")
    @ResponseWrapper(localName = "registerNodeResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.RegisterNodeResponse")
    public com.mivodor.moj.dfs.response.RegisterNodeResponse registerNode(
        @WebParam(name = "document", targetNamespace = "")
        String document) throws ServiceException;

    /**
     * 
     * @param startTime
     * @param courthouse
     * @param endTime
     * @param caseNumber
     * @return
     *     returns com.mivodor.moj.dfs.response.GetCourtLogResponse
     * @throws ServiceException 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getCourtLog", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.GetCourtLog")
    @ResponseWrapper(localName = "getCourtLogResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.GetCourtLogResponse")
    public com.mivodor.moj.dfs.response.GetCourtLogResponse getCourtLog(
        @WebParam(name = "courthouse", targetNamespace = "")
        String courthouse,
        @WebParam(name = "caseNumber", targetNamespace = "")
        String caseNumber,
        @WebParam(name = "startTime", targetNamespace = "")
        String startTime,
        @WebParam(name = "endTime", targetNamespace = "")
        String endTime) throws ServiceException;

    /**
     * 
     * @param document
     * @return
     *     returns com.mivodor.moj.dfs.response.DARTSResponse
     * @throws ServiceException 
     */
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "addLogEntry", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddLogEntry")
    @ResponseWrapper(localName = "addLogEntryResponse", targetNamespace = "http://com.mivodor.mojdarts.service.com", className = "com.service.mojdarts.mivodor.com.AddLogEntryResponse")
    public DARTSResponse addLogEntry(
        @WebParam(name = "document", targetNamespace = "")
        String document) throws ServiceException;

    /**
     * 
     * @param messageId
     * @param document
     * @param type
     * @param subType
     * @return
     *     returns com.mivodor.moj.dfs.response.DARTSResponse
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
        String document) throws ServiceException;

}
