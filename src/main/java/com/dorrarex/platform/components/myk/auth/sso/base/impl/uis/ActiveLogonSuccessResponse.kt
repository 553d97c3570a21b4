/*
 * Holds the JSON success body of the token-issue call, read from the TokenType and UserToken keys.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ActiveLogonSuccessResponse(
    @SerialName("TokenType") val tokenType: String,
    @SerialName("UserToken") val userToken: String,
)
