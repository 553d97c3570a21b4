package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

/**
 * Base of the main list's row holders: an expandable holder over the row's DetailsViews that also
 * carries the listener the row reports its actions to (focus, context menu, sub-info clicks).
 * Built from a parent, it inflates the standard row (DetailsItemHolder).
 */
abstract class BaseViewHolder(views: DetailsViews) : ExpandableViewHolder2(views) {

    constructor(parent: ViewGroup) : this(DetailsItemHolder(parent))

    /** Receives the row's actions; the list fragment sets it when the holder is created. */
    var onItemClick: ((Any?) -> Unit)? = null

    /** The item bound last, or null before the first bind. */
    val boundItem: Expandable?
        get() = currentItem

    /**
     * The row follows the lifecycle of its adapter (ItemAdapter is a LifecycleOwner over the
     * fragment's view lifecycle); throws when the holder is not attached to such an adapter.
     */
    fun getLifecycleOwner(): LifecycleOwner = bindingAdapter as LifecycleOwner

    /** The view that shows the row's subtitle. */
    open fun subtitleView(): TextView = binding3.subtitle
}
