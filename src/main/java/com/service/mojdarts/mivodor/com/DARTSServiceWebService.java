/*
 * Exposes a SOAP endpoint whose web operations each pass their parameters unchanged to the
 * IDARTSService implementation that the service runtime returns. Every operation runs the same
 * sequence. initTLCS first places the request's message context, and the service context stored in
 * it, into thread-local storage. A Throwable left under "handler-exception" is then rethrown, and
 * only if there is none is the looked-up service called. Any Throwable on that path is rethrown as
 * a runtime ServiceException that carries its message, stack-trace bean, message id and type. A
 * finally block writes the session id back whenever "maintain-sticky-http-session" is present. The
 * injected m_wsContext is the only instance state, and each operation reads the current request's
 * context through it.
 */
package com.service.mojdarts.mivodor.com;

import com.emc.documentum.fs.datamodel.core.DataPackage;
import com.emc.documentum.fs.rt.ServiceInvocationException;
import com.emc.documentum.fs.rt.context.IServiceContext;
import com.emc.documentum.fs.rt.context.impl.ServerServiceContext;
import com.emc.documentum.fs.rt.context.impl.ThreadLocalContextStorage;
import com.emc.documentum.fs.rt.context.impl.reflection.ReflectionUtil;
import com.emc.documentum.fs.rt.impl.DfsLogger;
import com.emc.documentum.fs.rt.impl.ExceptionUtil;
import com.emc.documentum.fs.rt.impl.HttpSessionUtil;
import com.emc.documentum.fs.rt.impl.IDfsLogger;
import com.emc.documentum.fs.rt.impl.ThreadLocalStorage;
import com.service.mojdarts.mivodor.com.client.IDARTSService;
import com.mivodor.moj.dfs.response.DARTSResponse;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

/**
 * The serviceName, portName and targetNamespace values fix the names clients see in the generated
 * WSDL. The handler chain declared in the named XML file runs around every operation of this
 * class.
 */
@WebService(serviceName = "DARTSService", name = "DARTSServicePort", portName = "DARTSServicePort", targetNamespace = "http://com.mivodor.mojdarts.service.com")
@HandlerChain(file = "authorized-service-handler-chain.xml")
public class DARTSServiceWebService
{    
      
    /**
     * JAX-WS injects this per endpoint instance, and getMessageContext() returns the context of
     * the request being served on the calling thread. Every operation and initTLCS read it, so
     * without injection each call fails with a NullPointerException, which is then wrapped like
     * any other failure.
     */
    @Resource
    protected WebServiceContext m_wsContext;
    /**
     * Static logger shared by the static helper and normalizeException; debug messages are guarded
     * so they are only built when debug is enabled.
     */
    private static final IDfsLogger LOG = DfsLogger.getLogger(DARTSServiceWebService.class);

    /**
     * 
     * @return
     *     returns IDARTSService
     */

    @WebMethod(exclude = true)
    public IDARTSService getService() throws ServiceInvocationException
    {
        // The implementation is fetched again on each call rather than cached. A lookup failure
        // surfaces as ServiceInvocationException, which the operations' catch blocks wrap like any
        // service error.
        return (IDARTSService) ServerServiceContext.getInstance().getService(IDARTSService.class);
    }

    /**
     * Excluded from the WSDL, as getService is, so it is not a callable operation. It must run on
     * the request thread before the service call, because the values it sets are thread-local.
     */
    @WebMethod(exclude = true)
    public void initTLCS()
    {
        MessageContext messageContext = m_wsContext.getMessageContext();
        ThreadLocalStorage.set(ThreadLocalStorage.Entry.MESSAGE_CONTEXT, messageContext);
        // If the message context has no "service-context" entry, null is stored. A value of
        // another type throws ClassCastException here, inside the operation's try block.
        ThreadLocalContextStorage.set((IServiceContext) messageContext.get("service-context"));
    }

    /**
     * Tries to fill the exception's own stack-trace bean by finding a public
     * setExceptionBean(List) on its runtime class, inherited ones included, and invoking it with
     * the runtime's stack trace of e. It returns true on success. A missing, inaccessible or
     * throwing setter is logged at debug level, and the method returns false.
     */
    private static boolean setExceptionBean(Exception e) throws com.emc.documentum.fs.rt.ServiceException
    {
        try
        {
            Method method = e.getClass().getMethod("setExceptionBean", new Class[]{List.class});
            method.invoke(e, ExceptionUtil.getStackTrace(e));
            return true;
        } catch (NoSuchMethodException nsme)
        {
            if (LOG.isDebugEnabled()) {
                LOG.debug("setExceptionBean: setExceptionBean method was not found");
            }
        } catch (IllegalAccessException iae)
        {
            if (LOG.isDebugEnabled()) {
                LOG.debug("setExceptionBean: setExceptionBean method has private access");
            }
        } catch (InvocationTargetException ite)
        {
            if (LOG.isDebugEnabled()) {
                LOG.debug("setExceptionBean: can't call setExceptionBean method");
            }
        }

        com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e);
        se.setExceptionBean(ExceptionUtil.getStackTrace(e));

    	return false;
    }

    <T extends Exception> T normalizeException(Class<T> exceptionBeanClass, Exception incomingException)
    {
    	// Uses an exact class match, so a subclass of exceptionBeanClass does not take this branch
    	// and is copied into a new instance instead.
    	if (exceptionBeanClass == incomingException.getClass())
    		return (T) incomingException;
    	
    	try
    	{
    		// Needs a public no-argument constructor. Its absence, an abstract class, or a failing
    		// constructor or field copy all land in the catch below.
    		Constructor<T> exceptionBeanConstructor = exceptionBeanClass.getConstructor();
			T normalizedException = exceptionBeanConstructor.newInstance();
			
			// ReflectionUtil.assignFields copies the incoming exception's fields onto the fresh
			// instance; its return value is what the caller receives.
			return (T) ReflectionUtil.assignFields(incomingException, normalizedException, null);
		} catch (Exception e)
		{
			LOG.warn("normalizeException: can`t normalize exception (doesn`t have default constructor?) ->" + e.getClass());
		}

    	// Fallback after a failed copy. The generic cast is erased at runtime, so the caller may
    	// receive an object whose class is not exceptionBeanClass.
    	return (T) incomingException;
    }
    
    /**
     * 
     * @param document
     * @param dataPackage
     * @return
     *     returns DARTSResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "addAudio")
    public DARTSResponse addAudio(
        @WebParam(name = "document")
        String document,
        @WebParam(name = "dataPackage")
        DataPackage dataPackage)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        // Left unassigned, which compiles because every path out of the catch throws; the return
        // below is reached only on success.
        DARTSResponse result;
        try
        {
            // Must come first so the thread-local message and service contexts exist before the
            // handler check and the service call.
            initTLCS();

            // A failure recorded in the message context by the handler chain is rethrown here, so
            // it reaches the client through the same wrapping as a service error, and the service
            // is never called.
            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            result = getService().addAudio(document, dataPackage);
        } catch (Throwable e)
        {
            // From here the block reads only the Throwable that the runtime helper returns, not
            // necessarily the one originally caught.
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            // The fault carries the message and the throwable as cause. Bean, message id and
            // exception type are all derived from that same throwable, so they describe one error.
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            // Runs after both success and failure, including after the throw above. Only the
            // presence of any non-null value under the key matters, not the value itself.
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

    /**
     * 
     * @param document
     * @return
     *     returns DARTSResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "addCase")
    public DARTSResponse addCase(
        @WebParam(name = "document")
        String document)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        DARTSResponse result;
        try
        {
            initTLCS();

            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            // Same wrapper as addAudio; only the delegated call differs, taking the single
            // document string.
            result = getService().addCase(document);
        } catch (Throwable e)
        {
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

    /**
     * 
     * @param document
     * @return
     *     returns DARTSResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "requestTranscription")
    public DARTSResponse requestTranscription(
        @WebParam(name = "document")
        String document)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        DARTSResponse result;
        try
        {
            initTLCS();

            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            // The document string is forwarded as-is; any parsing or validation is left to the
            // service implementation.
            result = getService().requestTranscription(document);
        } catch (Throwable e)
        {
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

    /**
     * 
     * @param document
     * @return
     *     returns RegisterNodeResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "registerNode")
    public com.mivodor.moj.dfs.response.RegisterNodeResponse registerNode(
        @WebParam(name = "document")
        String document)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        // Unlike the other document operations, this one returns a RegisterNodeResponse, but its
        // error and session handling are identical.
        com.mivodor.moj.dfs.response.RegisterNodeResponse result;
        try
        {
            initTLCS();

            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            result = getService().registerNode(document);
        } catch (Throwable e)
        {
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

    /**
     * 
     * @param courthouse
     * @param courtroom
     * @param date
     * @return
     *     returns GetCasesResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "getCases")
    public com.mivodor.moj.dfs.response.GetCasesResponse getCases(
        @WebParam(name = "courthouse")
        String courthouse,
        @WebParam(name = "courtroom")
        String courtroom,
        @WebParam(name = "date")
        String date)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        com.mivodor.moj.dfs.response.GetCasesResponse result;
        try
        {
            initTLCS();

            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            // The courthouse, courtroom and date strings pass in the declared order without
            // parsing, so the date format is whatever the service accepts.
            result = getService().getCases(courthouse, courtroom, date);
        } catch (Throwable e)
        {
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

    /**
     * 
     * @param courthouse
     * @param caseNumber
     * @param startTime
     * @param endTime
     * @return
     *     returns GetCourtLogResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "getCourtLog")
    public com.mivodor.moj.dfs.response.GetCourtLogResponse getCourtLog(
        @WebParam(name = "courthouse")
        String courthouse,
        @WebParam(name = "caseNumber")
        String caseNumber,
        @WebParam(name = "startTime")
        String startTime,
        @WebParam(name = "endTime")
        String endTime)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        com.mivodor.moj.dfs.response.GetCourtLogResponse result;
        try
        {
            initTLCS();

            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            // startTime and endTime stay strings here; no range or ordering check happens before
            // the service sees them.
            result = getService().getCourtLog(courthouse, caseNumber, startTime, endTime);
        } catch (Throwable e)
        {
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

    /**
     * 
     * @param document
     * @return
     *     returns DARTSResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "addLogEntry")
    public DARTSResponse addLogEntry(
        @WebParam(name = "document")
        String document)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        DARTSResponse result;
        try
        {
            initTLCS();

            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            // Forwards the document string unchanged; a failure in the service comes back as the
            // wrapped ServiceException.
            result = getService().addLogEntry(document);
        } catch (Throwable e)
        {
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

    /**
     * 
     * @param messageId
     * @param type
     * @param subType
     * @param document
     * @return
     *     returns DARTSResponse
     * @throws com.emc.documentum.fs.rt.ServiceException
     */
    @WebMethod(operationName = "addDocument")
    public DARTSResponse addDocument(
        @WebParam(name = "messageId")
        String messageId,
        @WebParam(name = "type")
        String type,
        @WebParam(name = "subType")
        String subType,
        @WebParam(name = "document")
        String document)
        throws com.emc.documentum.fs.rt.ServiceException
    {
        DARTSResponse result;
        try
        {
            initTLCS();

            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            // The four strings are passed in messageId, type, subType, document order, the same
            // signature the XHB endpoint exposes.
            result = getService().addDocument(messageId, type, subType, document);
        } catch (Throwable e)
        {
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        return result;
    }

}
