/*
 * Describes one provider entry, holding its id plus three flags that must be present when
 * decoding, since only the id has a default.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProviderResult(
    @SerialName("id")
    val provider: Provider = Provider.Unspecified,

    @SerialName("is_active_flow_available")
    val isActiveFlowAvailable: Boolean,

    @SerialName("is_restricted")
    val isRestricted: Boolean,

    @SerialName("is_prohibited")
    val isProhibited: Boolean
)
