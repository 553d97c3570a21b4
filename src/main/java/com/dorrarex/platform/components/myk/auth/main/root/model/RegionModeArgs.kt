/*
 * Serializable sealed region mode, either the data-less default or one preselected with a required
 * country code and locale.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model

import kotlinx.serialization.Serializable

@Serializable
sealed interface RegionModeArgs {
    @Serializable
    data object Default : RegionModeArgs

    @Serializable
    data class Preselected(
        val countryCode: String,
        val locale: String,
    ) : RegionModeArgs
}
