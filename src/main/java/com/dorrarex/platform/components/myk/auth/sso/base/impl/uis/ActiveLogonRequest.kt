/*
 * Defines the serialized active logon request; authorizationCode goes under the key Code, and the
 * nullable fields have no defaults, so callers must pass each one.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ActiveLogonRequest(
    @SerialName("Realm")
    val realm: String,
    @SerialName("TokenType")
    val tokenType: String,
    @SerialName("Scope")
    val scope: String?,
    @SerialName("Code")
    val authorizationCode: String?,
    @SerialName("RedirectUri")
    val redirectUri: String?,
)
