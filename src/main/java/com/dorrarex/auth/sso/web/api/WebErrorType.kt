/*
 * Web login error kinds, with OTHER as the catch-all for unlisted failures.
 */
package com.dorrarex.auth.sso.web.api

public enum class WebErrorType {
    CANCELED,
    INVALID_STATE,
    BROWSERS_NOT_FOUND,
    OTHER;
}
