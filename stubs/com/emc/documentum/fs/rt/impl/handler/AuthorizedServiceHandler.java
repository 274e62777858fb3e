/*
 * Part of the DFS runtime stand-in: the authorization SOAP handler that
 * authorized-service-handler-chain.xml names. It reads the ServiceContext header (one Identities
 * element whose repositoryName, userName and password are attributes or child elements), checks
 * the identity with the repository, and puts the service context under "service-context", or the
 * refusal under "handler-exception", where the endpoints read them.
 */
package com.emc.documentum.fs.rt.impl.handler;

import com.documentum.fc.client.DfSessionManager;
import com.documentum.fc.client.IDfSessionManager;
import com.documentum.fc.common.DfException;
import com.emc.documentum.fs.datamodel.core.context.RepositoryIdentity;
import com.emc.documentum.fs.rt.context.ContextFactory;
import com.emc.documentum.fs.rt.context.IServiceContext;
import com.emc.documentum.fs.rt.impl.AuthenticationException;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AuthorizedServiceHandler implements SOAPHandler<SOAPMessageContext> {

    public boolean handleMessage(SOAPMessageContext context) {
        if (Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
            return true;
        }
        try {
            context.put("service-context", authorize(context));
            context.setScope("service-context", MessageContext.Scope.APPLICATION);
        } catch (Exception e) {
            context.put("handler-exception", e);
            context.setScope("handler-exception", MessageContext.Scope.APPLICATION);
        }
        return true;
    }

    private static IServiceContext authorize(SOAPMessageContext context) throws Exception {
        SOAPHeader header = context.getMessage().getSOAPHeader();
        Element identities = null;
        int count = 0;
        if (header != null) {
            for (Iterator<?> it = header.examineAllHeaderElements(); it.hasNext();) {
                SOAPHeaderElement element = (SOAPHeaderElement) it.next();
                if ("ServiceContext".equals(element.getLocalName())) {
                    NodeList children = element.getChildNodes();
                    for (int i = 0; i < children.getLength(); i++) {
                        Node child = children.item(i);
                        if (child instanceof Element && "Identities".equals(child.getLocalName())) {
                            identities = (Element) child;
                            count++;
                        }
                    }
                }
            }
        }
        if (count != 1) {
            throw new AuthenticationException("The ServiceContext header must hold one Identities element", null);
        }
        RepositoryIdentity identity = new RepositoryIdentity(value(identities, "repositoryName"),
            value(identities, "userName"), value(identities, "password"));
        IDfSessionManager sessionManager = new DfSessionManager(identity.getUserName(), identity.getPassword());
        try {
            sessionManager.release(sessionManager.getSession(identity.getRepositoryName()));
        } catch (DfException e) {
            throw new AuthenticationException("Authorization failed: " + e.getMessage(), e);
        }
        IServiceContext serviceContext = ContextFactory.getInstance().newContext();
        serviceContext.addIdentity(identity);
        return serviceContext;
    }

    private static String value(Element identities, String name) {
        if (identities.hasAttribute(name)) {
            return identities.getAttribute(name);
        }
        NodeList children = identities.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element && name.equals(child.getLocalName())) {
                return child.getTextContent();
            }
        }
        return null;
    }

    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    public void close(MessageContext context) {
    }

    public Set<QName> getHeaders() {
        return Collections.emptySet();
    }
}
