package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component

import kotlinx.serialization.Serializable

interface AutoActivationComponent {
    /**
     * Serializable so the referrer code can be encoded with kotlinx.serialization.
     */
    @Serializable
    data class Args(
        val referrerCode: String
    )
}
