/*
 * Marker annotation for classes or methods, carrying an optional role name that code reading it at
 * runtime can inspect.
 */
package org.ralveria.etf.master.security.anno.gateway.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface GatewaySecurity {
    String role() default "";
}
