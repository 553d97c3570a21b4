package unnamed

import android.view.View

/**
 * The click listener a view got through ViewAccessibility.setClickListenerWrapped.
 */
object WrappedClickListener {
    /** Drops the view's wrapped click listener; a null view is left alone. */
    @JvmStatic
    fun reset(view: View?) {
        view?.setOnClickListener(null)
    }
}
