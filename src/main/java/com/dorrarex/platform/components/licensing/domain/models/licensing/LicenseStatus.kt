/*
 * Coarse license status, with Downgrade and Pause alongside valid, grace, expired and blocked.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class LicenseStatus {
    Unknown,
    ValidLicense,
    GracePeriod,
    Downgrade,
    ExpiredLicense,
    Pause,
    BlockedLicense
}
