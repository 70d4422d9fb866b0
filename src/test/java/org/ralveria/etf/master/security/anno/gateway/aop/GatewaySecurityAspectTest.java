/*
 * Starts a local HTTP server as the gateway, which echoes the Authorization token back as the role
 * and answers 401 for "nobody". Each test sets a header on the mock request and checks which
 * service calls pass or throw.
 */
package org.ralveria.etf.master.security.anno.gateway.aop;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.ralveria.etf.master.security.anno.gateway.aop.exception.UnauthorizedException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;

@SpringBootTest(classes = GatewaySecurityAspectTest.Service.class)
class GatewaySecurityAspectTest {
    @Autowired
    Service service;
    @Autowired
    MockHttpServletRequest request;

    @BeforeAll
    static void gateway() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        gateway.createContext("/user", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            // The token becomes the role, so the header ADMIN yields {"role":"ADMIN"}.
            byte[] body = ("{\"role\":\"" + token + "\"}").getBytes();
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(token.equals("nobody") ? 401 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        gateway.start();
        // Set in @BeforeAll so the property exists before the Spring context resolves gateway.url.
        System.setProperty("gateway.url", "http://localhost:" + gateway.getAddress().getPort());
    }

    @Test
    void userIsRefusedOnlyAdminMethod() throws Exception {
        request.addHeader("Authorization", "USER");
        assertEquals("read", service.read());
        // USER passes the class-level check, whose role is empty, but fails the method's ADMIN
        // role.
        assertThrows(UnauthorizedException.class, service::write);
    }

    @Test
    void adminPassesAdminMethod() throws Exception {
        request.addHeader("Authorization", "ADMIN");
        assertEquals("written", service.write());
    }

    @Test
    void unknownTokenIsRefused() {
        request.addHeader("Authorization", "nobody");
        // The 401 leaves the aspect with null, so even the unrestricted read is refused.
        assertThrows(UnauthorizedException.class, service::read);
    }

    @EnableAutoConfiguration
    @EnableGatewaySecurity
    @GatewaySecurity
    public static class Service {
        public String read() throws UnauthorizedException {
            return "read";
        }

        @GatewaySecurity(role = "ADMIN")
        public String write() throws UnauthorizedException {
            return "written";
        }
    }
}
