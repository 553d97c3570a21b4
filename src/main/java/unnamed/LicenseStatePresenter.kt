package unnamed

import android.app.Dialog
import com.dorrarex.passwordmanager.bl.LicenseManager

/**
 * The account screen's licence state presenter over the licence manager and the network state;
 * the screen dismisses any dialog it shows after every licence update.
 */
class LicenseStatePresenter(
    val licenseManager: LicenseManager,
    val networkStateProvider: NetworkStateMonitor3
) {
    var dialog: Dialog? = null

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
