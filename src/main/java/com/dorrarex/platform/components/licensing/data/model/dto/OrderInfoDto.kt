/*
 * Carries order and partner details read from serialized data, with sale list details nested in a
 * SaleListInfoDto; every field is nullable, so null values decode without error.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the SerialName keys, so incoming names must match them exactly,
 * including capitalization.
 */
@Serializable
internal data class OrderInfoDto(
    @SerialName("PartnerOrderNumber")
    val partnerOrderNumber: String?,
    @SerialName("OrderNumber")
    val orderNumber: String?,
    @SerialName("PartNumber")
    val partNumber: String?,
    @SerialName("PartnerId")
    val partnerId: Int?,
    @SerialName("PartnerName")
    val partnerName: String?,
    @SerialName("PartnerCountry")
    val partnerCountry: String?,
    @SerialName("MarketSector")
    val marketSector: Int?,
    @SerialName("SaleListInfo")
    val saleListInfo: SaleListInfoDto?
)
