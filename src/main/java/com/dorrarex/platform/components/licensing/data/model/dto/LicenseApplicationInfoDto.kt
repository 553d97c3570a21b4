/*
 * Pairs two required integer ids, application and product, decoded from their capitalized JSON
 * keys.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LicenseApplicationInfoDto(
    @SerialName("ApplicationId")
    val applicationId: Int,
    @SerialName("ProductId")
    val productId: Int
)
