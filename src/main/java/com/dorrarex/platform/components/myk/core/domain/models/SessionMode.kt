package com.dorrarex.platform.components.myk.core.domain.models

/**
 * Visible only inside this module; UNKNOWN comes first, so its ordinal is zero.
 */
internal enum class SessionMode {

    /**
     * Unknown session mode.
     */
    UNKNOWN,

    /**
     * Sign In mode.
     */
    SIGN_IN,

    /**
     * Sign Up mode.
     */
    SIGN_UP,

    /**
     * Account Existence mode.
     */
    ACCOUNT_EXISTENCE
}
