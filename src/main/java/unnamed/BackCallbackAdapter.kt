package unnamed

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.backhandler.BackEvent
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment

/**
 * Kinds 0 and 1 wrap fragments and start enabled. Kind 2 wraps a BackCallbackDispatcher and starts
 * enabled only if it already has enabled callbacks.
 */
class BackCallbackAdapter : OnBackPressedCallback {
    val kind: Int
    val owner: Any

    constructor(fragment: Fragment, kind: Int) : super(true) {
        this.kind = kind
        owner = fragment
    }

    constructor(dispatcher: BackCallbackDispatcher) : super(dispatcher.hasEnabledCallbacks()) {
        kind = 2
        owner = dispatcher
        val listener = TaggedFunction(this, 24)
        // Registers this callback's listener in the dispatcher's listener set
        dispatcher.enabledListeners = SetUtils.plus(dispatcher.enabledListeners as Set<*>, listener)
    }

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                (owner as BaseSecureItemListFragment).getStoreViewModel().dispatch(BackPressedAction)
            }
            1 -> {
                val fragment = owner as EditEntryDialogFragment
                // The editor closes only when askSaveChanges returns false. Closing is posted to
                // the UI scheduler rather than run inside this callback.
                if (!fragment.askSaveChanges()) {
                    AppSchedulers.ui.post(
                        CloseEditorTask(
                            fragment,
                            false,
                            false
                        )
                    )
                }
            }
            else -> {
                owner as BackCallbackDispatcher

                owner.clearPending()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        if (kind == 2) {
            owner as BackCallbackDispatcher

            val backEvent1 = backEvent.toBackEvent()
            // With no callback found, the gesture is ignored and no pending back is recorded.
            val callback = IterableUtils.findOrNull(owner.callbacks as Iterable<BackGestureCallback>) ?: return

            // pendingBack is stored before onBackStarted, so later progress and cancel calls can
            // find the same callback.
            owner.pendingBack = BackInProgress(backEvent1, callback)

            callback.onBackStarted(backEvent1)
        } else {
            super.handleOnBackStarted(backEvent)
        }
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        if (kind == 2) {
            owner as BackCallbackDispatcher

            owner.dispatchBackProgress(backEvent.toBackEvent())
        } else {
            super.handleOnBackProgressed(backEvent)
        }
    }

    override fun handleOnBackCancelled() {
        if (kind == 2) {
            owner as BackCallbackDispatcher

            (owner.pendingBack?.callback as BackGestureCallback?)?.onBackCancelled()
            // Cleared after notifying, so a repeated cancel does nothing.
            owner.pendingBack = null
        } else {
            super.handleOnBackCancelled()
        }
    }

    companion object {
        @JvmStatic
        fun BackEventCompat.toBackEvent(): BackGestureEvent =
            BackGestureEvent(
                progress,
                when (swipeEdge) {
                    BackEventCompat.EDGE_LEFT -> BackEvent.SwipeEdge.LEFT
                    BackEventCompat.EDGE_RIGHT -> BackEvent.SwipeEdge.RIGHT
                    else -> BackEvent.SwipeEdge.UNKNOWN
                },
                touchX,
                touchY,
            )
    }
}
