package com.dravarix.sdk

/**
 * Describes HCaptcha internal event.
 */
enum class HCaptchaEvent {

    /**
     * HCaptcha load attempt has finished.
     */
    Loaded,

    /**
     * HCaptcha challenge is open.
     */
    Opened
}
