package com.dorrarex.auth.sso.api

/**
 * isRetryable defaults to false, so a new constant is treated as not retryable unless it opts in.
 * User, account and request problems stay false; provider, internal, I/O and unknown failures are
 * marked retryable.
 */
enum class UisErrorType(val isRetryable: Boolean = false) {
    /**
     * Indicates an invalid request wrong request parameter(s)
     */
    BAD_REQUEST,

    /**
     * Indicates that authentication failed.
     */
    AUTH_FAILED,

    /**
     * Indicates that Authentication Provider is not responding and not able to serve incoming
     * requests
     */
    AUTH_PROVIDER_UNAVAILABLE(isRetryable = true),

    /**
     * Indicates that Authentication Provider returned an Unexpected Error
     */
    AUTH_PROVIDER_ERROR(isRetryable = true),

    /**
     * Indicates that the provider account has no email set
     */
    EMAIL_NOT_PROVIDED,

    /**
     * Indicates that the user has not granted the application the necessary permissions to access
     * their data, or the user has declined the login attempt
     */
    PERMISSION_DENIED_BY_USER,

    /**
     * Indicates that the logon session has expired
     */
    LOGON_SESSION_EXPIRED,

    /**
     * Indicates that the account already exists and requires multi-factor authentication
     */
    ACCOUNT_EXISTS_AND_REQUIRES_MFA,

    /**
     * Indicates that the account already exists and its email is not confirmed
     */
    ACCOUNT_EXISTS_WITH_UNCONFIRMED_EMAIL,

    /**
     * An unexpected error
     */
    UNEXPECTED(isRetryable = true),

    /**
     * An internal error
     */
    INTERNAL_ERROR(isRetryable = true),

    /**
     * When the requested resource is not found
     */
    NOT_FOUND,

    /**
     * When there is a connectivity issue, including timeouts, or I/O errors
     */
    IO_ERROR(isRetryable = true),

    /**
     * Other occurred error types
     */
    UNKNOWN(isRetryable = true),
}
