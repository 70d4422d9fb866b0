/*
 * Annotating a configuration class with this pulls GatewaySecurityConfiguration into the Spring
 * context through its import.
 */
package org.ralveria.etf.master.security.anno.gateway.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.Import;
import org.ralveria.etf.master.security.anno.gateway.aop.configuration.GatewaySecurityConfiguration;

/**
 * Runtime retention lets Spring read the import when the context starts.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Import({
        GatewaySecurityConfiguration.class
})
public @interface EnableGatewaySecurity {
}
