/*
 * Runs one UI follow-up action, chosen by an integer kind, on a target of the matching type,
 * packaged as a Runnable so it can be handed to code that executes Runnables. The actions fill
 * address and bank card controls, finish an activity after loading a promo, release a blocked item
 * adapter, dismiss a bottom sheet, cancel and close an image callback, rebuild an adapter's rows,
 * re-check an overlay permission state, restore focus and selection in an edit dialog, decide
 * whether expandable text collapses, and fade in wizard content.
 */
package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.dorrarex.passwordmanager.bl.ImageDownloadResultCallback
import com.dorrarex.passwordmanager.drawoverlays.impl.utils.`DrawOverlaysPermissionWatcher$State`
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.BaseExpandedBottomSheet
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.controls.AddressViewControl
import com.dorrarex.passwordmanager.gui.controls.BankCardViewControl
import com.dorrarex.passwordmanager.gui.view.ExtensionActivationViewLayout
import com.dorrarex.passwordmanager.pdf.view.ui.widget.ExpandableTextView
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectedFragment
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs one of several UI actions chosen by kind. The target must have the type that kind casts to,
 * or run throws ClassCastException. A kind not listed does nothing.
 */
class DispatchRunnable5(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as AddressViewControl).fillControls()
            8 -> {
                val fragment = target as AutofillServiceSelectedFragment
                // The activity is finished whenever it is a BaseAppCompatActivity, even when there
                // is no view model. The promo load and screen-view event happen only when a view
                // model exists.
                val activity = fragment.activity
                if (activity is BaseAppCompatActivity) {
                    val viewModel = fragment.viewModel
                    if (viewModel != null) {
                        viewModel.loadPromo(activity)
                        AnalyticsEvents.logScreenView(FirebaseAppEvents.FRW_android_autofill_success, fragment)
                    }
                    activity.finish()
                }
            }
            9 -> (target as BankCardViewControl).fillControls()
            10 -> {
                // The adapter is unblocked before the pending callback runs, so the callback sees
                // an adapter that processes updates again. The callback is cleared after it runs,
                // so a later unblock does not run it a second time.
                val adapter = target as ItemAdapter
                adapter.isProcessingBlocked = false
                adapter.listUpdateCallback.isEnabled = true
                adapter.onUnblocked?.run()
                adapter.onUnblocked = null
            }
            11 -> (target as BaseExpandedBottomSheet).dismissAllowingStateLoss()
            21 -> {
                val callback = target as ImageDownloadResultCallback
                // The callback is cancelled first and then closed.
                callback.cancel()
                callback.close()
            }
            // 22 (no file builds it: a document row holder's reset over DocumentViewHolder members,
            // pendingRunnable and a thumbnail binding, that exist nowhere) dropped.
            23 -> (target as DocumentsPresenter).secondInactiveAdapter.notifyDataSetChanged()
            24 -> {
                val watcher = target as OverlayPermissionWatcher
                // The lock is the class object, so every watcher instance shares one lock. A fresh
                // state from getState() replaces the stored one, and listeners are cancelled, only
                // when the two differ. CopyOnWriteArraySet iterates over a snapshot, so listeners
                // can be removed during the loop.
                synchronized(OverlayPermissionWatcher::class.java) {
                    val state = watcher.getState()
                    if (watcher.state != state) {
                        watcher.state = state
                        val unknownState = `DrawOverlaysPermissionWatcher$State`.UNKNOWN
                        for (listener in watcher.listeners as CopyOnWriteArraySet<Cancellable2>) {
                            listener.cancel()
                        }
                    }
                }
            }
            26 -> {
                val fragment = target as EditEntryDialogFragment
                val view = fragment.requireView()
                val viewModel = fragment.viewModel
                val tag = viewModel.focusedControlTag
                // With a tag set, the id is looked up inside the view carrying that tag, or inside
                // the root if no such view exists. Without a tag, it is looked up in the root.
                val focusedView: View? = if (tag != null) {
                    (view.findViewWithTag<View>(tag) ?: view).findViewById<View>(fragment.viewModel.focusedViewId)
                } else {
                    view.findViewById<View>(viewModel.focusedViewId)
                }
                if (focusedView is EditText) {
                    val text = focusedView
                    // A field that already has focus only gets the soft keyboard.
                    if (text.isFocused) {
                        fragment.requireActivity().getSystemService(InputMethodManager::class.java).showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        // The previous focus listener is passed into the new FocusListener. The
                        // listener is installed before requestFocus so that it sees the focus
                        // change.
                        val onFocusChangeListener = text.onFocusChangeListener
                        text.onFocusChangeListener = FocusListener(fragment, text, onFocusChangeListener)
                        val selection = fragment.viewModel.selection
                        // With no saved selection, the caret goes to the end of the text.
                        // Otherwise both ends are clamped to 0..length, so (3, 50) on 10
                        // characters becomes (3, 10).
                        if (selection == null) {
                            text.setSelection(text.length())
                        } else {
                            text.setSelection(
                                maxOf(0, minOf(selection.first, text.length())),
                                maxOf(0, minOf(selection.second, text.length())),
                            )
                        }
                        text.requestFocus()
                    }
                }
            }
            27 -> {
                val view = target as ExpandableTextView
                val mode = ExpandableTextView.DEFAULT_MODE
                val lineCount = view.lineCount
                // A line count of 0 is taken as not yet laid out.
                if (lineCount == 0) {
                    // Not laid out yet: retry once the layout pass is done.
                    view.viewTreeObserver.addOnGlobalLayoutListener(LayoutCallback(view, 1))
                } else if (lineCount <= view.maxLines) {
                    view.text = view.fullText
                    view.collapsible = false
                } else {
                    view.collapsible = true
                    view.applyCollapsedText()
                }
            }
            28 -> {
                val layout = target as ExtensionActivationViewLayout
                val mode = ExtensionActivationViewLayout.DEFAULT_MODE
                // The wizard content fades from fully transparent to opaque over 400 ms. fillAfter
                // keeps it opaque after the animation ends.
                val animation = AlphaAnimation(0.0F, 1.0F)
                animation.duration = 400L
                animation.fillAfter = true
                animation.setAnimationListener(FadeAnimationListener(layout))
                layout.mWizardContent.startAnimation(animation)
            }
        }
    }
}
