/*
 * States a license can be in, from Valid to Corrupted, Blocked or TicketExpired.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class LicenseState {
    Unknown,
    Valid,
    Expired,
    Corrupted,
    Blocked,
    GracePeriod,
    Suspended,
    LicenseCountExceeded,
    TicketExpired
}
