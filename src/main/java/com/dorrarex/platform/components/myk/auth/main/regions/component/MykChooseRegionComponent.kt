package com.dorrarex.platform.components.myk.auth.main.regions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import kotlinx.serialization.Serializable

/**
 * Screen component for choosing a region during sign-in; Render draws it with the given modifier.
 */
interface MykChooseRegionComponent {

    @Composable
    fun Render(modifier: Modifier)

    @Serializable
    data class Args(
        val signInContext: SignInContext,
    )

    /** What the region chooser reports to its owner: it is finished (a chosen region reaches the wizard state). */
    sealed interface Output {
        data object Finished : Output
    }
}
