/*
 * A single callback type whose kind picks the behaviour. Kind 0 takes a LicenseInfo and refreshes
 * the fragment's license display, passing the sync flag and license validity read from the view
 * model. Any other kind treats the argument as a clicked View, logs a header sync event and opens
 * the Sync screen.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.billing.LicenseBillingChecker
import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavAccountFragment
import com.dorrarex.passwordmanager.shared.utils.NavTabsId
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

class NavAccountActionHandler(
    private val kind: Int,
    private val fragment: NavAccountFragment,
) : Function1<Any?,Unit> {
    override fun invoke(
        p1: Any?,
    ) {
        when (kind) {
            0 -> {
                // A null LicenseInfo is ignored and the display keeps its previous values.
                val info = p1 as LicenseInfo?
                if (info != null) {
                    fragment.updateLicenseInfo(
                        info,
                        (fragment.viewModel as UcpLicenseSync).ucpClient.isSyncEnabled,
                        ((fragment.viewModel as UcpLicenseSync).billingChecker as LicenseBillingChecker).isLicenseValid)
                }
            }
            else -> {
                // The cast throws ClassCastException if the argument is not a View; otherwise the
                // view is not used.
                p1 as View
                AnalyticsEvents.logHeaderSync(NavTabsId.SUBSCRIPTION)
                (fragment.requireActivity() as MainActivity).navigateToScreen(AppScreen.Sync)
            }
        }
    }
}
