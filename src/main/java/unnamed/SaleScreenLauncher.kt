package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode

/**
 * Opens the sale screen in a given mode: the dialog reads the mode's name from its "SHOW_MODE"
 * argument and is shown under the tag the other callers look it up by.
 */
object SaleScreenLauncher {
    @JvmStatic
    fun launchSaleScreen(fragmentManager: FragmentManager, showMode: SaleScreenShowMode) {
        val dialog = SaleScreenFragmentDialog()
        dialog.arguments = bundleOf("SHOW_MODE" to showMode.name)
        dialog.show(fragmentManager, "SalesScreenDialog")
    }
}
