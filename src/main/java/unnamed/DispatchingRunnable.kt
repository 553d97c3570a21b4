package unnamed

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView

/**
 * Runs one of several deferred actions, selected by [kind], on up to four arguments. The cases R8
 * merged in from libraries (WorkManager, datatransport, Crashlytics, Facebook, AppsFlyer) are
 * dropped, and so are the ones no file builds whose members exist nowhere (1: an ItemsListAdapter
 * differ submit; 7: an older web account control's login/input error posts).
 */
class DispatchingRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {
    
    override fun run() {
        when (kind) {
            0 -> {
                val adapter = first as CardsAdapter
                val list = second as ArrayList<*>
                val repository = third as BannersRepository
                val view = fourth as RecyclerView
                adapter.items = list as List<android.view.View>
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
            2 -> {
                val context = first as android.app.Activity
                val activityClass = second as Class<*>
                val key = third as String?
                val value = fourth as String?
                // The application context is used to build the intent, but the activity itself
                // starts it.
                val intent = Intent(context.applicationContext, activityClass)
                intent.addFlags(268468224)
                intent.putExtra(key, value)
                context.startActivity(intent)
                return
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
