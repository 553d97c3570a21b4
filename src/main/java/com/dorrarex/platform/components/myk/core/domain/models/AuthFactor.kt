/*
 * Domain values for the three authentication factor kinds: phone, OTP generator and email.
 */
package com.dorrarex.platform.components.myk.core.domain.models

public enum class AuthFactor {
    Phone,
    OtpGenerator,
    Email
}
