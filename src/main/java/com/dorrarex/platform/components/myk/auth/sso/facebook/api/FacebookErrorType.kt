/*
 * Lists the ways a Facebook sign-in can fail for callers.
 */
package com.dorrarex.platform.components.myk.auth.sso.facebook.api

internal enum class FacebookErrorType {
    Canceled,
    Other,
}
