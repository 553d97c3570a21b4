package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * License parameters
 * [applicationInfo] - application parameters
 * [licensingObjectInfo] - licensing object info
 * [licenseObjects] - license objects info
 * [supportInfo] - support info
 * [customerInfo] - customer info
 * [orderInfo] - order info
 * [subscriptionInfo] - license subscription info
 * [licenseAdditionalInfo] - additional license(s) information
 * [saasInfo] - saas info
 * [areDefferedChangesPlanned] - true, if deferred changes are planned for this license
 */
@Serializable
data class LicenseParametersDto(
    @SerialName("Description")
    val description: String?,
    @SerialName("LicenseType")
    val licenseType: LicenseTypeDto,
    @SerialName("LicenseTerm")
    val licenseTerm: Int,
    @SerialName("ApplicationInfo")
    val applicationInfo: LicenseApplicationInfoDto,
    @SerialName("LicensingObjectInfo")
    val licensingObjectInfo: LicenseObjectDto,
    @SerialName("LicensingObjects")
    val licenseObjects: List<LicenseObjectDto>?,
    @SerialName("SupportInfo")
    val supportInfo: SupportInfoDto?,
    @SerialName("CustomerInfo")
    val customerInfo: CustomerInfoDto?,
    @SerialName("OrderInfo")
    val orderInfo: OrderInfoDto?,
    @SerialName("SubscriptionInfo")
    val subscriptionInfo: SubscriptionInfoDto?,
    @SerialName("LicenseAdditionalInfo")
    val licenseAdditionalInfo: LicenseAdditionalInfoDto?,
    @SerialName("ExtraData")
    val extraData: Map<String, String>?,
    @SerialName("SaaSInfo")
    val saasInfo: SaasInfoDto?,
    @SerialName("AreDefferedChangesPlanned")
    val areDefferedChangesPlanned: Boolean?,
    @SerialName("IsAccountBased")
    val isAccountBased: Boolean,
    @SerialName("LicenseOwnerCode")
    val licenseOwnerCode: String?,
) {
    /**
     * The empty companion gives extensions declared on LicenseParametersDto.Companion a receiver,
     * so they can be called through the class name, such as factory or sample builders. The
     * kotlinx.serialization plugin also places the generated serializer() in this companion.
     * Removing it breaks any such extension at compile time.
     */
    companion object
}
