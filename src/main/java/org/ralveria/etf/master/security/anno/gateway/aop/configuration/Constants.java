/*
 * Shared endpoint path constants; the private constructor blocks instantiation.
 */
package org.ralveria.etf.master.security.anno.gateway.aop.configuration;

public class Constants {
    public static final String USER_ENDPOINT = "/user";
    public static final String LOGIN_ENDPOINT = "/login";
    private Constants() {
    }
}
