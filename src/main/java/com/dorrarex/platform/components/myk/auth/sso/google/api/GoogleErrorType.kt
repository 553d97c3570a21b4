/*
 * Lists the outcomes a failed Google sign-in can report.
 */
package com.dorrarex.platform.components.myk.auth.sso.google.api

internal enum class GoogleErrorType {
    NotStarted,
    Canceled,
    Other,
}
