/*
 * Error kinds: NOT_STARTED, CANCELED, and OTHER as the catch-all.
 */
package com.dorrarex.auth.sso.google.api

public enum class GoogleErrorType {
    NOT_STARTED,
    CANCELED,
    OTHER;
}
