/*
 * Stand-in for the DFS runtime's DfsPojoService annotation: marks a POJO class as a DFS service.
 */
package com.emc.documentum.fs.rt.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DfsPojoService {

    String targetNamespace() default "";

    boolean requiresAuthentication() default false;
}
