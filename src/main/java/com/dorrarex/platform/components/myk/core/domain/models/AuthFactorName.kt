package com.dorrarex.platform.components.myk.core.domain.models

/**
 * factorName matches the AuthFactor constant name, e.g. OTP_GENERATOR carries "OtpGenerator".
 */
public enum class AuthFactorName(public val factorName: String) {
    PHONE("Phone"),
    OTP_GENERATOR("OtpGenerator"),
    EMAIL("Email");

    public fun toDomain(): AuthFactor = when (this) {
        PHONE -> AuthFactor.Phone
        OTP_GENERATOR -> AuthFactor.OtpGenerator
        EMAIL -> AuthFactor.Email
    }

    /**
     * Empty companion lets companion extensions be declared elsewhere.
     */
    public companion object
}
