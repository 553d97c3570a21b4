package unnamed

import android.view.View

import androidx.core.widget.NestedScrollView

import com.dorrarex.passwordmanager.gui.AvailableFreeEntriesView

class ViewAttachListener(
    val view: View,
    val kind: Int,
    val target: Any
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            // Kind 0 keeps the layout listener registered only while the view is attached.
            0 -> (view as NestedScrollView).viewTreeObserver.addOnGlobalLayoutListener(target as ScrollLayoutListener)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> (view as NestedScrollView).viewTreeObserver.removeOnGlobalLayoutListener(target as ScrollLayoutListener)
            else -> {
                // Other kinds act once, on detach: unregister this listener, then dispose the
                // tag's subscription when it has one.
                view.removeOnAttachStateChangeListener(this)
                ((target as AvailableFreeEntriesView).tag as? TagSubscription)?.dispose()
            }
        }
    }

    private fun handleView(v: View) {}
}
