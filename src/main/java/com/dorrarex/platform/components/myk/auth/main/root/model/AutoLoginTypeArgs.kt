/*
 * Holds the input for an automatic login as one of three serializable variants: registration data,
 * a QR code token, or referrer arguments.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface AutoLoginTypeArgs {

    @Serializable
    data class Rss(
        val registrationData: RegistrationDataArgs
    ) : AutoLoginTypeArgs

    @Serializable
    data class Qr(
        val qrCodeToken: String
    ) : AutoLoginTypeArgs

    @Serializable
    data class Referrer(
        val referrerArgs: ReferrerArgs
    ) : AutoLoginTypeArgs
}
