/*
 * Subscription states: Unknown, Active, Paused, and soft or hard cancellation.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class LicenseSubscriptionState {
    Unknown,
    Active,
    Paused,
    SoftCancelled,
    HardCancelled
}
