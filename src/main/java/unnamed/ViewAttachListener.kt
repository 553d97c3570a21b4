package unnamed

import android.view.View

import com.dorrarex.passwordmanager.gui.AvailableFreeEntriesView

class ViewAttachListener(
    val view: View,
    val kind: Int,
    val target: Any
) : View.OnAttachStateChangeListener {
    // Kind 1 (NavListFragment's free-entries view) acts only on detach. Kind 0 (a scroll view's
    // layout listener kept while attached) is built by no class and its listener type exists
    // nowhere; left out.
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        // Acts once, on detach: unregister this listener, then dispose the subscriptions
        // NavListFragment left in the view's tag.
        view.removeOnAttachStateChangeListener(this)
        ((target as AvailableFreeEntriesView).tag as? DisposableBag)?.dispose()
    }

    private fun handleView(v: View) {}
}
