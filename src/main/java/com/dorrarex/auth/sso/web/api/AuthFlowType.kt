/*
 * Names the two authorization flows, IMPLICIT and AUTH_CODE.
 */
package com.dorrarex.auth.sso.web.api

public enum class AuthFlowType {
    IMPLICIT,
    AUTH_CODE;
}
