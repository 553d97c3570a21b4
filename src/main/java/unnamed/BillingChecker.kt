package unnamed

import com.dorrarex.passwordmanager.billing.BillingProvider

/**
 * Which store sells the license on this device and whether renewal is offered
 * (BillingCheckerImpl).
 */
interface BillingChecker {
    /** Fetches the remote config and settles the billing provider and the renewal flag. */
    fun checkBillingAvailable()

    val currentBillingProvider: BillingProvider

    val isGoogleOrAppGallery: Boolean

    /** False unless renewal is offered and the current license is usable. */
    val isLicenseValid: Boolean
}
