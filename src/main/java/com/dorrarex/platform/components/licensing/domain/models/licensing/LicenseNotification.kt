/*
 * License notification kinds: Unknown and Ok first, then conditions such as a reached device
 * limit.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class LicenseNotification {
    Unknown,
    Ok,
    UserDataGatheringIsDesirable,
    NumberOfLicenseObjectsIsOverLimit,
    ReactivationIsRecommended,
    AccountRegistrationRequired,
    DeviceLimitIsReached
}
