/*
 * Models a JSON token response for kotlinx.serialization, mapping its snake_case keys to Kotlin
 * properties.
 */
package com.dorrarex.auth.sso.web.impl

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only scope is nullable, so the other four keys must be present.
 */
@Serializable
@SerialName("com.dorrarex.auth.sso.web.impl.WebLoginInteractorImpl.TokenResult")
internal data class TokenResult(
    @SerialName("id_token") val idToken: String,
    @SerialName("access_token") val accessToken: String,
    @SerialName("expires_in") val expiresIn: Int,
    @SerialName("token_type") val tokenType: String,
    val scope: String?
)
