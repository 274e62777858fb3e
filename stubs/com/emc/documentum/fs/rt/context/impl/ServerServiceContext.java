/*
 * Stand-in for the DFS runtime's ServerServiceContext: the service lookup of the container. As the
 * container does, it answers a service interface with a proxy that calls the POJO service method
 * of the same name; the launcher registers which POJO class serves which interface.
 */
package com.emc.documentum.fs.rt.context.impl;

import com.emc.documentum.fs.rt.ServiceInvocationException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServerServiceContext {

    private static final ServerServiceContext INSTANCE = new ServerServiceContext();

    private final Map<Class<?>, Class<?>> services = new ConcurrentHashMap<Class<?>, Class<?>>();

    private ServerServiceContext() {
    }

    public static ServerServiceContext getInstance() {
        return INSTANCE;
    }

    public void register(Class<?> serviceInterface, Class<?> pojoClass) {
        services.put(serviceInterface, pojoClass);
    }

    public Object getService(Class<?> serviceInterface) throws ServiceInvocationException {
        Class<?> pojoClass = services.get(serviceInterface);
        if (pojoClass == null) {
            throw new ServiceInvocationException("No service for " + serviceInterface.getName(), null);
        }
        final Object pojo;
        try {
            pojo = pojoClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new ServiceInvocationException("Cannot create " + pojoClass.getName(), e);
        }
        return Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[] {serviceInterface},
            (proxy, method, args) -> {
                Method target = pojo.getClass().getMethod(method.getName(), method.getParameterTypes());
                try {
                    return target.invoke(pojo, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }
}
