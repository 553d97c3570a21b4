package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.gui.entry.LoginPasswordHistoryDialog
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/**
 * The fields are untyped and kind picks how they are cast, so a mismatched kind throws
 * ClassCastException.
 */
class HistoryVisibilityClickListener(
    val holder: Any,
    val list: Any,
    val view: Any,
    val qs: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * Kind 2 toggles password visibility in the history list; list and view swap slots here.
     */
    constructor(
        dialog: LoginPasswordHistoryDialog,
        view: ImageView,
        list: List<HistoryItem>,
        qs: LoginHistoryAdapter
    ) : this(dialog, list, view, qs, 2)

    override fun onClick(view: View?) {
        when (kind) {
            // The URL apply-type choice of WebAccountEditControl's sheet (ClickDispatcher2 builds
            // it): the row's type and subtitle go to the sheet's apply listener.
            1 -> (holder as ComposableLambdaWrapper).invoke(
                    list as EdgeToEdgeBottomSheetDialog,
                    this.view as IWebAccount.UrlApplyType,
                    (qs as BindingViews).subtitle.text.toString()
                )
            // Kind 0 (an item's pulsing flag icon), which no file builds and whose view holder and
            // animation types exist nowhere, is dropped.
            else -> {
                    val dialog = holder as LoginPasswordHistoryDialog
                    val view = this.view as ImageView
                    val items = list as List<HistoryItem>
                    val adapter = qs as LoginHistoryAdapter
                    // z keeps the old value; the icon and event follow it, while the items take
                    // the new value.
                    val z = dialog.needsRefresh
                    dialog.needsRefresh = !z

                    if (!z) {
                        view.setImageResource(R.drawable.ic_history_show_all)
                    } else {
                        CommonUtils3.logEvents(FirebaseAppEvents.password_history_unhide_all)
                        view.setImageResource(R.drawable.ic_history_hide_all)
                    }

                    for (item in items) {
                        item.isMaskPassword = dialog.needsRefresh
                    }

                    // Every row may change, so the whole list is rebound.
                    adapter.notifyDataSetChanged()
                }
        }
    }
}
