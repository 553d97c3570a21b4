package com.dorrarex.platform.components.licensing.domain

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.wrappers.nativecore.result.ResultNative

/**
 * The licensing engine's answer as the licence service's result code. Answers that name no
 * licence-service result are reported as an internal error of the service.
 */
internal fun ResultNative.toResultCode(): LicenseResultCode = when (this) {
    ResultNative.OK -> LicenseResultCode.Success
    ResultNative.LicNoActiveKey -> LicenseResultCode.InvalidRequest
    ResultNative.LicKeyOrActivationCodeBlocked -> LicenseResultCode.ActivationCodeIsBlocked
    ResultNative.LicLicenseExpired -> LicenseResultCode.LicenseExpired
    ResultNative.LicLicenseNotFound -> LicenseResultCode.ActivationCodeIsNotFound
    ResultNative.LicRegionMismatch -> LicenseResultCode.InvalidActivationRegion
    ResultNative.LicWrongApplicationId -> LicenseResultCode.InvalidApplicationId
    ResultNative.LicActivationPeriodExpired -> LicenseResultCode.LicenseExpired
    ResultNative.LicApplicationIsNotRegisteredInMyK -> LicenseResultCode.ApplicationIsNotRegisteredInMyk
    ResultNative.LicOldActivationCodeFormat -> LicenseResultCode.OldActivationCodeFormat
    ResultNative.LicInvalidActivationCode -> LicenseResultCode.InvalidActivationCodeFormat
    ResultNative.InvalidArgument -> LicenseResultCode.InvalidActivationCodeParameters
    ResultNative.LicActivationCountLimitIsReached -> LicenseResultCode.ActivationCountLimitIsReached
    ResultNative.LicCouldntResolveHost -> LicenseResultCode.ServiceIsUnderMaintenance
    ResultNative.LicLocalizationMismatch -> LicenseResultCode.InvalidApplicationLocalization
    ResultNative.LicInvalidApplicationVersion -> LicenseResultCode.InvalidApplicationVersion
    ResultNative.LicUserBindingIsMissing -> LicenseResultCode.UserBindingIsMissing
    ResultNative.LicenseLimitOfDevicesExceeded -> LicenseResultCode.DevicesLimitIsReached
    ResultNative.LicDeviceLimitIsReached -> LicenseResultCode.DevicesLimitIsReached
    else -> LicenseResultCode.InternalServerError
}
