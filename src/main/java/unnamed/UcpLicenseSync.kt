package unnamed

import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.ucp.UcpClient

class UcpLicenseSync(
    val ucpClient: UcpClient,
    val licenseManager: LicenseManager,
    val billingChecker: BillingChecker,
) : DisposableViewModel(), MarkerInterface32 {

    var router: EntityMenuHandler? = null

    companion object {
        /**
         * Runs once, when the class is first initialized, not once per instance.
         */
        init {
            MarkerInterface32::class.simpleName
        }
    }
}
