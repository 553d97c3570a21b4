/*
 * Splits errors into two kinds: CANCELED, and OTHER as the catch-all.
 */
package com.dorrarex.auth.sso.facebook.api

public enum class FacebookErrorType {
    CANCELED,
    OTHER;
}
