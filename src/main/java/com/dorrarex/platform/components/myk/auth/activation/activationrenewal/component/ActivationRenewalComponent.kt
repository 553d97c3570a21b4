/*
 * Declares the contract for the activation renewal flow: a serializable Args holding an optional
 * renewal form, and a Factory that builds the renderable component from a context, those args and
 * a completion callback.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component

import com.arkivanov.decompose.ComponentContext
import kotlinx.serialization.Serializable
import unnamed.ActivationRenewalFinished
import unnamed.RenderableComponent

interface ActivationRenewalComponent {

    @Serializable
    data class Args(
        val renewalForm: String?,
    )

    /** Builds the renewal component; outCallback hears when the renewal is done. */
    interface Factory {
        fun create(
            context: ComponentContext,
            args: Args,
            outCallback: (ActivationRenewalFinished) -> Unit,
        ): RenderableComponent
    }
}
