/*
 * Enumerates provider states, serialized as the lowercase snake_case names that each SerialName
 * annotation sets.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class ProviderStatus {
    @SerialName("available")
    Available,
    @SerialName("policy_restricted")
    PolicyRestricted
}
