/*
 * Lists the kinds of agreement that licensing payloads can carry. kotlinx.serialization reads and
 * writes each constant by its SerialName string, not by its Kotlin name, so renaming a constant
 * leaves the JSON unchanged.
 */
package com.dorrarex.platform.components.licensing.data.model.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AgreementTypeDto {
    @SerialName("BasicEULA")
    EULA_BASIC,

    @SerialName("AgreeToEULA")
    EULA_GDPR,

    @SerialName("BasicKSN")
    KSN_BASIC,

    @SerialName("AgreeToKSNMarketing")
    KSN_MARKETING,

    @SerialName("AgreeToKSNMarketingForGoogle")
    KSN_MARKETING_GOOGLE,

    @SerialName("AgreeToKSNMarketingForHuawei")
    KSN_MARKETING_HUAWEI,

    /**
     * Written as AgreeToKSN. Changing any SerialName string changes the JSON that is produced and
     * which input strings can be decoded.
     */
    @SerialName("AgreeToKSN")
    KSN_NON_MARKETING,

    @SerialName("PrivacyPolicy")
    PRIVACY_POLICY,

    @SerialName("HuaweiBasicEULA")
    EULA_HUAWEI_BASIC,      //Huawei Basic EULA without AgreeTo- prefix

    @SerialName("HuaweiGDPREULA")
    EULA_HUAWEI_GDPR        //Huawei EULA supporting GDPR
}
