/*
 * Mutable holder for a username and role, built with a Lombok builder and read or changed through
 * generated accessors.
 */
package org.ralveria.etf.master.security.anno.gateway.aop.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
@Setter
public class UserDetailsResponse implements BaseResponse {
    private String username;
    private String role;
}
