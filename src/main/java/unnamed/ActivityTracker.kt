package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A view binding several layouts share (view_toolbar for KpmToolbarView, the tools list item for
 * ToolItemViewHolder): the root (primary) and four child views; kind tells which layout it is.
 * Readers cast the views to the types their layout has.
 */
class ActivityTracker(
    @JvmField val primary: View,
    @JvmField val secondary: View,
    @JvmField val tertiary: View,
    @JvmField val quaternary: View,
    @JvmField val extra: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = primary
}
