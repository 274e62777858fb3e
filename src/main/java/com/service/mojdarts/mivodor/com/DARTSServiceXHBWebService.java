/*
 * Exposes a SOAP endpoint with one operation, addDocument, which passes its four strings unchanged
 * to the IDARTSServiceXHB implementation that the service runtime returns. The call first copies
 * the request's message and service contexts into thread-local storage through initTLCS. It then
 * rethrows any "handler-exception" Throwable and only afterwards calls the service. Any failure
 * becomes a runtime ServiceException with message, stack-trace bean, message id and type, and a
 * finally block writes the session id when "maintain-sticky-http-session" is present. The injected
 * m_wsContext is the only instance state.
 */
package com.service.mojdarts.mivodor.com;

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
import com.service.mojdarts.mivodor.com.client.IDARTSServiceXHB;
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
 * The portName matches the name declared on DARTSServiceXHBPort. Handlers from the named chain
 * file run around the operation.
 */
@WebService(serviceName = "DARTSServiceXHB", name = "DARTSServiceXHBPort", portName = "DARTSServiceXHBPort", targetNamespace = "http://com.mivodor.mojdarts.service.com")
@HandlerChain(file = "authorized-service-handler-chain.xml")
public class DARTSServiceXHBWebService
{    
      
    /**
     * Container-injected per endpoint instance; it supplies the current request's message context
     * on the calling thread.
     */
    @Resource
    protected WebServiceContext m_wsContext;
    private static final IDfsLogger LOG = DfsLogger.getLogger(DARTSServiceXHBWebService.class);

    /**
     * 
     * @return
     *     returns IDARTSServiceXHB
     */

    @WebMethod(exclude = true)
    public IDARTSServiceXHB getService() throws ServiceInvocationException
    {
        // Looked up on each call. A lookup failure is thrown as ServiceInvocationException and
        // then wrapped by addDocument's catch block.
        return (IDARTSServiceXHB) ServerServiceContext.getInstance().getService(IDARTSServiceXHB.class);
    }

    @WebMethod(exclude = true)
    public void initTLCS()
    {
        MessageContext messageContext = m_wsContext.getMessageContext();
        ThreadLocalStorage.set(ThreadLocalStorage.Entry.MESSAGE_CONTEXT, messageContext);
        // An absent "service-context" entry stores null; an entry of the wrong type throws
        // ClassCastException inside the caller's try block.
        ThreadLocalContextStorage.set((IServiceContext) messageContext.get("service-context"));
    }

    /**
     * Returns true only when the exception's own public setExceptionBean(List) is found and
     * invoked successfully; otherwise it logs at debug level and returns false.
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
    	// An exact class match returns the input as is. Anything else, subclasses included, is
    	// copied into a new instance built with the public no-argument constructor, falling back
    	// to the input if that fails.
    	if (exceptionBeanClass == incomingException.getClass())
    		return (T) incomingException;
    	
    	try
    	{
    		Constructor<T> exceptionBeanConstructor = exceptionBeanClass.getConstructor();
			T normalizedException = exceptionBeanConstructor.newInstance();
			
			return (T) ReflectionUtil.assignFields(incomingException, normalizedException, null);
		} catch (Exception e)
		{
			LOG.warn("normalizeException: can`t normalize exception (doesn`t have default constructor?) ->" + e.getClass());
		}

    	return (T) incomingException;
    }
    
    /**
     * 
     * @param subType
     * @param document
     * @param messageId
     * @param type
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
            // Must run before the handler check and service call so the thread-local contexts
            // belong to this request.
            initTLCS();

            // A Throwable recorded by the handler chain stops the call here, before the service is
            // reached, and is wrapped like a service error.
            Throwable ex = (Throwable) m_wsContext.getMessageContext().get("handler-exception");
            if(ex != null) {
                throw ex;
            }

            result = getService().addDocument(messageId, type, subType, document);
        } catch (Throwable e)
        {
            // The rest of the block wraps the Throwable the runtime helper returns, which need not
            // be the one caught.
            e = ExceptionUtil.checkAuthenticationExceptionInThrowable(e);
            com.emc.documentum.fs.rt.ServiceException se = new com.emc.documentum.fs.rt.ServiceException(e.getMessage(), e);
            se.setExceptionBean(ExceptionUtil.getStackTrace(e));
            se.setMessageId(ExceptionUtil.getMessageId(e));
            se.setExceptionType(ExceptionUtil.getExceptionType(e));
            throw se;
        } finally
        {
            // Runs on both success and failure; any non-null value under the key triggers the
            // session-id write.
            if(m_wsContext.getMessageContext().get("maintain-sticky-http-session") != null) {
                HttpSessionUtil.setJSessionId(m_wsContext.getMessageContext());
            }
        }

        // Reached only when neither the handler check nor the service call threw.
        return result;
    }

}
