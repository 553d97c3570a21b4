/*
 * Declares a component that renders itself in Compose, with serializable arguments carrying a
 * referrer code.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.serialization.Serializable

interface AutoActivationComponent {
    @Composable
    fun Render(modifier: Modifier)

    @Serializable
    data class Args(
        val referrerCode: String
    )
}
