package unnamed

import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.gui.NavAccountFragment
import com.dorrarex.passwordmanager.gui.view.LicenseInfoView
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

class UcpLicenseSync(
    val ucpClient: UcpClient,
    val licenseManager: LicenseManager,
    val billingChecker: BillingChecker,
) : DisposableViewModel(), MarkerInterface32 {

    var router: EntityMenuHandler? = null

    /** The account screen's buy button: the main screen opens its sale screen. */
    fun onOpenBuyUrl() {
        router?.mainActivity?.navigateToScreen(AppScreen.SaleScreen)
    }

    /** The account screen's pull to refresh: the spinner stops and the screen's licence click listener runs. */
    fun onLicenseUpdateCheckRequested() {
        val navAccountFragment = router!!.fragment as NavAccountFragment
        val licenseInfoView = navAccountFragment.binding!!.contentView as LicenseInfoView
        licenseInfoView.setRefreshing(false)
        navAccountFragment.licenseStatePresenter?.onClick(licenseInfoView)
    }

    companion object {
        /**
         * Runs once, when the class is first initialized, not once per instance.
         */
        init {
            MarkerInterface32::class.simpleName
        }
    }
}
