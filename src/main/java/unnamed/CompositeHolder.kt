package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A layout binding made of a root view and the binding of a layout included in it; kind tells
 * which layout it is (22: the show-all activity, a CoordinatorLayout holding the sheet's
 * LayoutViews). Readers cast content to the binding their layout includes.
 */
class CompositeHolder(
    @JvmField val kind: Int,
    @JvmField val root: View,
    @JvmField val content: Any?,
) : ViewBinding {
    override fun getRoot(): View = root
}
