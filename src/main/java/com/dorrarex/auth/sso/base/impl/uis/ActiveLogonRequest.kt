/*
 * Describes an active logon request for kotlinx.serialization, mapping each property to a
 * PascalCase wire name; only realm and token type must be present.
 */
package com.dorrarex.auth.sso.base.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
private data class ActiveLogonRequest(
    @SerialName("Realm")
    val realm: String,
    @SerialName("TokenType")
    val tokenType: String,
    @SerialName("Scope")
    val scope: String?,
    @SerialName("Code")
    val authorizationCode: String?,
    @SerialName("RedirectUri")
    val redirectUri: String?
) {
    /**
     * The empty companion lets extension members be declared on ActiveLogonRequest itself.
     */
    companion object
}
