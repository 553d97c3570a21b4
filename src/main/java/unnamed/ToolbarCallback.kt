package unnamed

import com.dorrarex.passwordmanager.bl.LicenseInfo
import com.dorrarex.passwordmanager.gui.KpmToolbarView
import com.dorrarex.passwordmanager.mainscreen.SearchFragment

/**
 * The search screen's toolbar updates, as MainScreenActions does them for the main header: kind 0
 * shows the licence (buy button while not premium, SearchFragmentHandler kind 3 handles the tap),
 * any other kind the sync button (SearchFragmentHandler kind 2).
 */
class ToolbarCallback(
    private val toolbar: KpmToolbarView,
    private val fragment: SearchFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> toolbar.setupLicense(null, (input as LicenseInfo).isPremium, SearchFragmentHandler(fragment, 3))
            else -> toolbar.setupSyncButton(input as SyncStatus, SearchFragmentHandler(fragment, 2))
        }
    }
}
