/*
 * Spring configuration whose component scan registers the beans found in the gateway security
 * package and its subpackages.
 */
package org.ralveria.etf.master.security.anno.gateway.aop.configuration;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(basePackages = {
        "org.ralveria.etf.master.security.anno.gateway.aop"
})
public class GatewaySecurityConfiguration {
}
