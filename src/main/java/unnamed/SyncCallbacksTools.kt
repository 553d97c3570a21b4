package unnamed

import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavToolsFragment
import com.dorrarex.passwordmanager.shared.utils.NavTabsId
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

/**
 * The tools screen's sync status handler (kind 0): rebinds the toolbar sync button to the latest
 * status; a tap logs the header sync event for the tools tab, then opens the sync screen (as the
 * settings screen does for its tab). The host activity must be a MainActivity.
 */
class SyncCallbacksTools(private val fragment: NavToolsFragment, private val kind: Int) : (SyncStatus) -> Unit {

    override fun invoke(status: SyncStatus) {
        fragment.binding?.toolbar?.setupSyncButton(status) {
            AnalyticsEvents.logHeaderSync(NavTabsId.INSTRUMENTS)
            (fragment.requireActivity() as MainActivity).navigateToScreen(AppScreen.Sync)
        }
    }
}
