package unnamed

import android.content.Intent
import android.view.View
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.saleScreen.gui.ProductButtonView
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.services.view.ExtBrowserMenuItem

/**
 * Click listener whose [kind] picks the action; [target], [first] and [second] are cast to what
 * that kind's builder passed.
 * 4 (ResultDispatcher 19): the sale screen's product button while the store purchase is not
 * offered (billing unavailable, Nexway or Kaspersky billing, renewal): the tapped card goes to the
 * purchase flow, whose own checks (sign-in, price, running purchase) decide what happens.
 * 7 (BrowserMenuAdapter): a row of the browser autofill popup: a login or password row types its
 * value into the focused field, the add-account row opens the app's new web account for the page
 * URL (MainActivity's add_new_web_account extra); both close the popup. Header rows do nothing.
 * Kinds 5 and 6 are built only by listed files (EntitySelectionAdapter, TileView).
 */
class MultiActionClickListener(
    private val target: Any?,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            4 -> {
                val dialog = target as SaleScreenFragmentDialog
                dialog.mPurchaseInteractor.startPurchase(dialog.requireActivity(), (v as ProductButtonView).product)
            }
            7 -> {
                val popup = target as LoginAutofillPopup
                val item = first as ExtBrowserMenuEntry
                val adapter = second as BrowserMenuAdapter
                when (item.type) {
                    ExtBrowserMenuItem.ItemType.LOGIN, ExtBrowserMenuItem.ItemType.PASSWORD -> {
                        popup.service.fillNodeText(adapter.node, item.value)
                        popup.dismissPopup()
                    }
                    ExtBrowserMenuItem.ItemType.ADD_ACCOUNT -> {
                        val intent = Intent(popup.appContext, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("add_new_web_account", item.value)
                        popup.appContext.startActivity(intent)
                        popup.dismissPopup()
                    }
                    else -> {}
                }
            }
        }
    }
}
