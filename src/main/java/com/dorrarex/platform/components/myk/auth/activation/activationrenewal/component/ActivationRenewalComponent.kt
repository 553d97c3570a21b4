package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component

import kotlinx.serialization.Serializable

interface ActivationRenewalComponent {

    /**
     * renewalForm may be null. Any field added here must be serializable.
     */
    @Serializable
    data class Args(
        val renewalForm: String?,
    )
}
