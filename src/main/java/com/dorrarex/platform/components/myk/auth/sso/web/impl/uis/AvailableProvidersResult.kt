/*
 * Models the JSON response that lists external identity providers under the
 * external_identity_providers key.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableProvidersResult(
    @SerialName("external_identity_providers")
    val availableProviders: List<ProviderResult>
)
