/*
 * Classifies UIS errors. Each kind carries isRetryable, which is false unless given; IoError,
 * Unknown, Unexpected, InternalError and both AuthProvider kinds are retryable.
 */
package com.dorrarex.platform.components.myk.auth.sso.api

enum class UisErrorType(
    val isRetryable: Boolean = false,
) {
    BadRequest(),

    AuthFailed(),

    AuthProviderUnavailable(isRetryable = true),

    AuthProviderError(isRetryable = true),

    EmailNotProvided(),

    PermissionDeniedByUser(),

    LogonSessionExpired(),

    AccountExistsAndRequiresMfa(),

    AccountExistsWithUnconfirmedEmail(),

    Unexpected(isRetryable = true),

    InternalError(isRetryable = true),

    NotFound(),

    IoError(isRetryable = true),

    Unknown(isRetryable = true)
}
