/*
 * Field-level errors for an entered secret code, chosen by the executor from failed verification
 * results.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.model

/**
 * Possible secret code errors
 */
enum class SecretCodeError {
    SecretCodeAttemptsExceed,
    SecretCodeCannotVerify,
    SecretCodeExpired,
    SecretCodeIncorrect,
    SecretCodeSessionExpired
}
