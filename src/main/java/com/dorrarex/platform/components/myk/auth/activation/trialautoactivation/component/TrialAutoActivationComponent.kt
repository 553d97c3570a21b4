/*
 * Declares the serializable arguments, the trial code, that the component starts from.
 */
package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component

import kotlinx.serialization.Serializable

interface TrialAutoActivationComponent {

    @Serializable
    data class Args(
        val trialCode: String
    )
}
