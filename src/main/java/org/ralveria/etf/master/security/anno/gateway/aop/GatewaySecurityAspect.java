/*
 * Refuses an annotated call unless the gateway returns a user for the current request's
 * Authorization header and that user's role fits. A method annotated inside an annotated class
 * runs both advices, so both checks must pass, each with its own gateway call.
 */
package org.ralveria.etf.master.security.anno.gateway.aop;

import jakarta.servlet.http.HttpServletRequest;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.ralveria.etf.master.security.anno.gateway.aop.configuration.Constants;
import org.ralveria.etf.master.security.anno.gateway.aop.exception.UnauthorizedException;
import org.ralveria.etf.master.security.anno.gateway.aop.model.UserDetailsResponse;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClient;

/**
 * Refuses a guarded call unless the gateway knows the token and the user has the role.
 */
@Aspect
@Component
public class GatewaySecurityAspect {
    @Value("${gateway.url}")
    private String gatewayUrl;
    @Autowired
    private HttpServletRequest request;

    @Before("@annotation(security)")
    public void check(GatewaySecurity security) throws UnauthorizedException {
        // Any non-2xx status yields null instead of an exception, so a token the gateway rejects
        // falls into the refusal below.
        UserDetailsResponse user = RestClient.create(gatewayUrl + Constants.USER_ENDPOINT).get()
                .header("Authorization", request.getHeader("Authorization"))
                .exchange((req, res) -> res.getStatusCode().is2xxSuccessful()
                        ? res.bodyTo(UserDetailsResponse.class) : null);
        // An empty role admits any user the gateway returns; otherwise roles must match exactly,
        // so a USER calling an ADMIN target throws.
        if (user == null || !security.role().isEmpty() && !security.role().equals(user.getRole())) {
            throw new UnauthorizedException();
        }
    }

    @Before("@within(security)")
    public void checkClass(GatewaySecurity security) throws UnauthorizedException {
        check(security);
    }
}
