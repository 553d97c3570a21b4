package unnamed

import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.NavMoreFragment
import com.dorrarex.passwordmanager.shared.utils.NavTabsId
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

/**
 * Rebinds the toolbar sync button. A tap logs the header sync event for the settings tab, then
 * opens the sync screen. The host activity must be a MainActivity or the cast throws.
 */
fun NavMoreFragment.syncStatusChanged(syncStatusViewModel: SyncStatusViewModel) {
    binding.toolbar.setupSyncButton(syncStatusViewModel) {
        AnalyticsEvents.logHeaderSync(NavTabsId.SETTINGS)
        (requireActivity() as MainActivity).navigateToScreen(AppScreen.Sync)
    }
}
