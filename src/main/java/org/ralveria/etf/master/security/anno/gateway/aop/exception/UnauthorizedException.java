/*
 * Checked exception with no message or fields, so any method that throws it must declare it or
 * catch it.
 */
package org.ralveria.etf.master.security.anno.gateway.aop.exception;

public class UnauthorizedException extends Exception {
}
