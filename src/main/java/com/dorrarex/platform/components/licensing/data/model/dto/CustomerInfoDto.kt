/*
 * Carries customer contact details through kotlinx.serialization under capitalised JSON keys such
 * as "Name" and "WWW"; every field is nullable.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerInfoDto(
    @SerialName("Name") val name: String?,
    @SerialName("Company") val company: String?,
    @SerialName("Country") val country: String?,
    @SerialName("City") val city: String?,
    @SerialName("Address") val address: String?,
    @SerialName("Phone") val phone: String?,
    @SerialName("Fax") val fax: String?,
    @SerialName("Email") val email: String?,
    @SerialName("WWW") val www: String?,
) {
    /**
     * The empty companion gives extension functions a place to attach to the type.
     */
    companion object
}
