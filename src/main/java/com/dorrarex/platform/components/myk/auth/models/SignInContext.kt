/*
 * Serializable closed sign-in context: either the Default singleton or Custom string parameters.
 */
package com.dorrarex.platform.components.myk.auth.models

import kotlinx.serialization.Serializable

@Serializable
public sealed interface SignInContext {
    @Serializable
    public data object Default : SignInContext {
        override fun toString() = "Default"
    }

    /**
     * Data class equality compares the params map entry by entry.
     */
    @Serializable
    public data class Custom(val params: Map<String, String>) : SignInContext
}
