package unnamed

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import com.appsflyer.internal.AFc1bSDK
import com.appsflyer.internal.AFj1rSDK
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.dorrarex.passwordmanager.domain.passkey.ui.CreatePasskeyActivity
import com.dorrarex.passwordmanager.gui.controls.WebAccountEditControl
import org.json.JSONObject

/** Runs one of several deferred actions, selected by [kind], on up to four arguments. */
class DispatchingRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {
    
    override fun run() {
        // Only kind 7 uses this; 1 means the login field was scrolled to.
        var scrolled = 1
        when (kind) {
            0 -> {
                val adapter = first as CardsAdapter
                val list = second as ArrayList<*>
                val repository = third as BannersRepository
                val view = fourth as RecyclerView
                adapter.items = list
                adapter.notifyDataSetChanged()
                val state = repository.bannerState
                val position = state.scrollPosition
                // Position 0 skips the scroll, leaving autoScroll unchanged.
                if (position != 0) {
                    // autoScroll is off only for the jump and is always turned back on afterwards.
                    state.autoScroll = false
                    view.scrollToPosition(position)
                    state.autoScroll = true
                }
                return
            }
            1 -> {
                val adapter = first as ItemsListAdapter
                val list = second as List<*>?
                val runnable = third as Runnable?
                val reference = fourth as List<*>?
                // Keeps the order of the reference list when every item has a match in it.
                val result = runCatching {
                    // A null reference makes the !! throw, and getOrElse then falls back to the
                    // incoming list.
                    if (list != null && list.size == reference!!.size &&
                        list.firstOrNull() is Expandable && reference.firstOrNull() is Expandable
                    ) {
                        // Every new item needs a match; the result then takes the new items in
                        // reference order. Example: list [B2, A2] with reference [A1, B1] gives
                        // [A2, B2].
                        if (list.all { v -> reference.firstOrNull { (v as Expandable).matches(it) } != null }) {
                            reference.mapNotNull { v -> list.firstOrNull { (v as Expandable).matches(it) } }
                        } else {
                            list
                        }
                    } else {
                        list
                    }
                }.getOrElse { list }
                // The runnable is passed to submitList, which runs it once the list is committed.
                adapter.differ.submitList(result, runnable)
                return
            }
            2 -> {
                val context = first as CreatePasskeyActivity
                val activityClass = second as Class<*>
                val key = third as String?
                val value = fourth as String?
                val stabilityVersion = CreatePasskeyActivity.STABILITY_VERSION
                // The application context is used to build the intent, but the activity itself
                // starts it.
                val intent = Intent(context.applicationContext, activityClass)
                intent.addFlags(268468224)
                intent.putExtra(key, value)
                context.startActivity(intent)
                return
            }
            3 -> DefaultScheduler.`יִ`(
                first as DefaultScheduler,
                second as TransportContext,
                third as TransportScheduleCallback,
                fourth as EventInternal
            )
            4 -> Schedulers.`יִ`(
                first as List<*>,
                second as WorkGenerationalId,
                third as Configuration,
                fourth as WorkDatabase
            )
            5 -> UserMetadata.`יּ`(
                first as UserMetadata,
                second as String,
                third as Map<*, *>,
                fourth as List<*>
            )
            6 -> ViewOnClickListener.`難經本義`(
                first as JSONObject,
                second as String,
                third as ViewOnClickListener,
                fourth as String
            )
            7 -> {
                val control = first as WebAccountEditControl
                val loginError = second as String?
                val loginMessage = third as String?
                val inputError = fourth as String?
                control.loginLayout.setError(loginError)
                // A non-null login message scrolls to the login field. A null one keeps the scroll
                // available for the input field.
                if (loginMessage != null) {
                    control.scrollToView(control.loginLayout)
                } else {
                    scrolled = 0
                }
                // Null errors are set as well, so both fields lose any earlier error.
                control.inputLayout.setError(inputError)
                if (scrolled == 0 && inputError != null) {
                    control.scrollToView(control.inputLayout)
                }
                return
            }
            else -> AFj1rSDK.`יִ`(
                first as AFj1rSDK,
                second as Context,
                third as Runnable,
                fourth as AFc1bSDK
            )
        }
    }
}
