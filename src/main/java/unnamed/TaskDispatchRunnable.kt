/*
 * Performs small deferred jobs on targets of different types, with the integer kind deciding which
 * cast and which action run performs. The jobs are accessibility timeout handling, removing a
 * layout listener, ellipsizing text, scrolling an item into view, and updating a fingerprint
 * prompt. Others tear down a toast window, clear list loading state, re-report network state,
 * redecorate a list, and run a blocking reconnect loop. Both public constructors only pass kind
 * and target on to the private one, in the order it takes them.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import com.dorrarex.components.accessibility.AccessibilityState
import com.dorrarex.passwordmanager.mainscreen.MainScreenFragment
import com.dorrarex.passwordmanager.mainscreen.SearchFragment
import com.dorrarex.passwordmanager.mainscreen.view.EllipsizedTextView
import com.dorrarex.remote.security_service.RemoteClientException

/**
 * Runnable that performs one of several small jobs on [target], chosen by [kind].
 */
class TaskDispatchRunnable private constructor(
    val kind: Int,
    val target: Any) : Runnable {

    constructor(target: Any, kind: Int) : this(kind, target)
    constructor(view: View, kind: Int, target: Any) : this(kind, target)

    /**
     * Each kind casts target to a different type, so a mismatched pair throws ClassCastException.
     * Any kind not listed does nothing.
     */
    override fun run() {
        when (kind) {
            2 -> {
                Log2.debug("Connection timeout.")
                (target as AccessibilityController).run {
                    // The failure state is reported only when the accessibility service is enabled
                    // but the connection still timed out. Otherwise only the timeout is logged.
                    if (isAccessibilityServiceEnabled(appContext)) {
                        Log2.debug("Service connection is failed.")
                        onStateChanged(AccessibilityState.ServiceConnectionFailed)
                    }
                }
            }
            4 -> {
                (target as HtmlTextLoader).run {
                    textView.viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
                }
            }
            8 -> {
                (target as EllipsizedTextView).applyEllipsis()
            }
            9 -> {
                (target as BaseViewHolder).run {
                    // The item's drawing rect is in its own coordinates, so the request asks the
                    // parents to bring the whole item on screen. Passing false means the scroll
                    // need not be immediate.
                    if (canScrollToItem()) {
                        val rect = Rect()
                        itemView.getDrawingRect(rect)
                        itemView.requestRectangleOnScreen(rect, false)
                    }
                }
            }
            10 -> {
                (target as FingerprintUnlock).run {
                    textView.run {
                        // The color is looked up with a null theme, so theme attributes do not
                        // affect it.
                        setTextColor(textView.resources.getColor(2131100682, null))
                        text = resources.getString(R.string.unlock_tipFingerprintSignificantlyDifferent)
                    }
                    imageView.setImageResource(R.drawable.ic_fp)
                }
            }
            11 -> {
                (target as ToastWindow).run {
                    // The view is removed from the window manager only while it still has a
                    // parent. The view and anchor references are cleared in every case.
                    view?.let {
                        val parent = it.parent
                        if (parent != null)
                            windowManager.removeViewImmediate(it)
                        view = null
                    }
                    anchorView = null
                }
            }
            12 -> {
                (target as MainScreenFragment).run {
                    // Loading is cleared before the refresh, so the refresh shows the finished
                    // state. A null progressState does nothing.
                    progressState?.let {
                        it.isLoading = false
                        ListProgressState.refresh(it)
                    }
                }
            }
            14 -> {
                (target as NetworkStateMonitor).run {
                    notifyState(queryNetworkState(), true)
                }
            }
            17 -> {
                // Retries the connection, backing off after the first ten failures
                (target as RemoteServiceManager).run {
                    var counter = 0
                    // The loop stops once connected or when no services remain. If there are no
                    // services at the start, no attempt is made.
                    while (!isConnected && !services.isEmpty()) {
                        counter++
                        try {
                            connect()
                        } catch (exception: RemoteClientException) {
                            try {
                                // Failures 1 to 10 each wait 10000 ms. From the 11th failure on,
                                // each wait is CONNECT_TIMEOUT_MILLIS.
                                if (counter > 10)
                                    Thread.sleep(RemoteServiceManager.CONNECT_TIMEOUT_MILLIS)
                                else
                                    Thread.sleep(10000)
                            } catch (e: InterruptedException) {
                                RemoteClientException.rethrowAsRuntimeException(e)
                            }
                        }
                    }
                }
            }
            19 -> {
                (target as ListProgressState).run {
                    recyclerView.invalidateItemDecorations()
                }
            }
            20 -> {
                (target as SearchFragment).run {
                    // Does the same as kind 12, but for the search screen's progress state.
                    progressState?.let {
                        it.isLoading = false
                        ListProgressState.refresh(it)
                    }
                }
            }
        }
    }
}
