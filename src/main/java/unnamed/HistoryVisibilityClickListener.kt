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
            1 -> (holder as ComposableLambdaWrapper).invoke(
                    list as EdgeToEdgeBottomSheetDialog,
                    this.view as IWebAccount.UrlApplyType,
                    ((qs as MultiTypeHolder).second as TextView).getText().toString()
                )
            0 -> {
                    val b = holder as Boolean
                    val t = list as BaseItemViewHolder
                    val view = this.view as ImageView
                    val p = qs as ExpandableItem
                    // z is the inverse of the old state and becomes the new icon flag.
                    val z = !b
                    t.iconEnabled = z
                    // The old pulse is cancelled first so only one animator drives the view.
                    t.pulseAnimator?.cancel()
                    val r1 = ValueAnimator.ofFloat(0.8f, 1.0f).apply {
                        addUpdateListener(ViewAnimationUpdater(view, 0))
                        val callback = ViewCallback(view, 0)
                        addListener(AnimatorCallbackListener(callback, callback, 1))
                        interpolator = null
                        duration = 300
                        // -1 repeats forever, pulsing 0.8 to 1.0 and back every 300 ms until
                        // cancelled.
                        repeatCount = -1
                        repeatMode = ValueAnimator.REVERSE
                        start()
                    }
                    t.pulseAnimator = r1
                    // Reports the item id together with the new flag.
                    t.itemFlagCallback?.invoke(ItemIdFlagRequest(p.data.id, z))
                }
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
