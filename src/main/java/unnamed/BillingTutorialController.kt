package unnamed

import com.dorrarex.passwordmanager.bl.LicenseManager

/**
 * The main screen's licensing promo after an app update (AppSettings2 87 unlock count, 88 licence
 * refreshed, 89 shown): the licence is asked for once after the update ([listenerRegistered] keeps
 * it to one listener), and the licensing screen opens when the billing checker allows it.
 */
class BillingTutorialController(
    val licenseManager: LicenseManager,
    val billingChecker: BillingChecker
) {
    var listenerRegistered: Boolean = false
}
