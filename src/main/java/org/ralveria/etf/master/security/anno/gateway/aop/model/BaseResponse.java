/*
 * Empty marker interface that response types implement so they share one type.
 */
package org.ralveria.etf.master.security.anno.gateway.aop.model;

public interface BaseResponse {
}
