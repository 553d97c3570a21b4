/*
 * License kinds, from None through trial, commercial and subscription to Free.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

enum class LicenseType {
    None,
    Beta,
    Trial,
    Test,
    Oem,
    Commercial,
    Subscription,
    SubscriptionLimit,
    Free
}
