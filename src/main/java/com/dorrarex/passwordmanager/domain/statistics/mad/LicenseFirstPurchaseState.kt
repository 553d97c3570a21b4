/*
 * Numeric stateId for each license first-purchase step, with None as 0.
 */
package com.dorrarex.passwordmanager.domain.statistics.mad

internal enum class LicenseFirstPurchaseState(val stateId: Int) {
    None(0),
    PurchaseLicenseButtonClicked(1),
    LicenseActivated(2),
}
