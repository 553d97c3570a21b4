// Stand-in for the captcha SDK's error codes (the SDK is not served by any registry): the errors
// that the captcha challenge reports back to the sign-in and sign-up screens.
package com.dravarix.sdk

enum class HCaptchaError {
    NETWORK_ERROR,
    INVALID_DATA,
    CHALLENGE_ERROR,
    INTERNAL_ERROR,
    SESSION_TIMEOUT,
    TOKEN_TIMEOUT,
    CHALLENGE_CLOSED,
    RATE_LIMITED,
    INVALID_CUSTOM_THEME,
    INSECURE_HTTP_REQUEST_ERROR,
    ERROR
}
