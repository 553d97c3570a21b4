package unnamed

import android.view.View
import com.dorrarex.passwordmanager.saleScreen.gui.ProductButtonView
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog

/**
 * The sale screen's buttons, chosen by kind. 6 is the product buttons' buy listener (both product
 * cards get it): the tapped card's SKU goes to the purchase flow. 7 (try again after no price or
 * no connection) and 0 (the primary button after a failed purchase report) load the prices again,
 * bypassing the cache. 5 (close) and the remaining buttons (1 the failure's secondary button,
 * 2 the timeout's only button, 3/4 the buttons shown with the received licence) close the dialog.
 */
class SaleScreenClickListener(private val dialog: SaleScreenFragmentDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            6 -> dialog.mPurchaseInteractor.startPurchase(dialog.requireActivity(), (v as ProductButtonView).product)
            0, 7 -> dialog.mPurchaseInteractor.loadPrices(true)
            else -> dialog.dismiss()
        }
    }
}
