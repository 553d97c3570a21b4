package com.dorrarex.platform.components.myk.auth.sso.web.api

/**
 * List of the different errors.
 */
enum class WebErrorType {
    /**
     * User canceled authorization
     */
    Canceled,

    /**
     * State or nonce doesn't match
     */
    InvalidState,

    /**
     * Fails to find browser
     */
    BrowsersNotFound,

    /**
     * Undefined error
     */
    Other,
}
