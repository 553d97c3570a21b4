/*
 * Serializable referrer data: a user id, an optional account id and a one-time registration
 * secret.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model

import kotlinx.serialization.Serializable

@Serializable
data class ReferrerArgs(
    val accountId: String?,
    val userId: String,
    val oneTimeRegistrationSharedSecret: String,
)
