package com.dorrarex.passwordmanager.billing

import com.dorrarex.passwordmanager.bl.LicenseManager
import unnamed.BillingManager

/**
 * Answers from the licence the native layer holds: a purchase counts as active only while the
 * current licence is a subscription that is active.
 */
class BillingManagerImpl(private val licenseManager: LicenseManager) : BillingManager {

    fun hasActivePurchase(): Boolean {
        val licenseInfo = licenseManager.nativeGetLicenseInfo()
        return licenseInfo.isSubscription && licenseInfo.isActive
    }
}
