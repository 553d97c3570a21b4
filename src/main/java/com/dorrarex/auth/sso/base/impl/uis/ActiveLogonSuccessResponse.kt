/*
 * Holds the token type and user token from a successful active logon reply, read through
 * kotlinx.serialization under PascalCase wire names.
 */
package com.dorrarex.auth.sso.base.impl.uis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
private data class ActiveLogonSuccessResponse(
    @SerialName("TokenType")
    val tokenType: String,
    @SerialName("UserToken")
    val userToken: String
) {
    companion object
}
