/*
 * Keeps the settings toolbar's sync button in step with sync status: each update re-runs
 * setupSyncButton, whose click logs the header sync for the settings tab and opens the sync
 * screen.
 */
package unnamed

import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavMoreFragment
import com.dorrarex.passwordmanager.shared.utils.NavTabsId
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

fun NavMoreFragment.syncStatusChanged(syncStatusViewModel: SyncStatus) {
    binding.toolbar.setupSyncButton(syncStatusViewModel) {
        // The cast assumes a MainActivity host, and any other host throws ClassCastException.
        AnalyticsEvents.logHeaderSync(NavTabsId.SETTINGS)
        (requireActivity() as MainActivity).navigateToScreen(AppScreen.Sync)
    }
}

/** The settings tab's sync status handler (kind 0), as SyncCallbacksTools is the tools tab's. */
class NavMoreFragmentListener(private val fragment: NavMoreFragment, private val kind: Int) : (SyncStatus) -> Unit {

    override fun invoke(status: SyncStatus) = fragment.syncStatusChanged(status)
}
