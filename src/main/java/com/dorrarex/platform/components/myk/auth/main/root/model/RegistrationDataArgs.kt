/*
 * Bundles the email, registration exchange data and product into one value that
 * kotlinx.serialization can encode.
 */
package com.dorrarex.platform.components.myk.auth.main.root.model

import com.dorrarex.platform.components.myk.auth.models.KlProduct
import kotlinx.serialization.Serializable

/**
 * All three properties are constructor parameters without defaults, so every field must be present
 * when decoding.
 */
@Serializable
data class RegistrationDataArgs(
    val email: String,
    val registrationExchangeData: String,
    val product: KlProduct
)
