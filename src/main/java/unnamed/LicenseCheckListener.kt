package unnamed

import com.dorrarex.passwordmanager.bl.LicenseManager

/**
 * Waits for the first licence update after an app update: it records that the licence was
 * refreshed (AppSettings2 88) and stops listening.
 */
class LicenseCheckListener(private val licensing: BillingTutorialController) : LicenseUpdateListener {
    override fun onLicenseUpdated(type: LicenseManager.LicenseUpdateType) {
        AppSettings2.setBoolean(88, true)
        licensing.licenseManager.listeners.remove(this)
    }
}
