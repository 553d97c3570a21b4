/*
 * Drives the expand and collapse of a RecyclerView row. bind records the current item and hides
 * the arrow for rows that cannot collapse. It then applies the item's isExpanded flag through
 * setExpandedState, which cancels any running animations and either animates the arrow and details
 * frame or sets them at once. The holder's expanded field mirrors what is on screen, while the
 * item's isExpanded flag decides the state on each rebind. A non-animated expand also calls
 * collapseSiblings, which collapses other rows through the adapter's item list when it has one, or
 * through the visible sibling holders otherwise, and then may scroll this row into view.
 */
package unnamed

import android.graphics.Rect
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Base view holder with expand/collapse support.
 */
abstract class ExpandableViewHolder2(
    val binding3: DetailsViews
) : RecyclerView.ViewHolder(binding3.container) {

    var onExpandClick: FunctionReferenceImpl? = null
    var onResultListener: ShareFragmentObserver? = null

    var currentItem: Expandable? = null

    /**
     * The state currently shown; setExpandedState returns early when asked for this same value.
     */
    var expanded: Boolean = false

    /**
     * Set to true when an expanded item is bound and to false when a different, collapsed item is
     * bound; a collapsed rebind of the same item leaves it unchanged.
     */
    var pendingScroll: Boolean = false

    /**
     * Subclasses return false to stop a non-animated expand from asking the parents to scroll this
     * row on screen.
     */
    open fun canScrollToItem(): Boolean = true

    /**
     * Whether this row can collapse at all (rows that always stay expanded, like grouped items,
     * say false); an item that is not collapsible itself never collapses either.
     */
    open fun isCollapsible(): Boolean = true

    /**
     * Collapses every other expanded row. An empty list, whether from an unsupported adapter or an
     * empty one, sends control to the branch that walks the attached child views.
     */
    @Suppress("UNCHECKED_CAST")
    fun collapseSiblings() {
        val currentList: List<Expandable> = when (bindingAdapter) {
            is BaseListAdapter -> (bindingAdapter as BaseListAdapter).items as List<Expandable>
            is ListAdapter<*, *> -> (bindingAdapter as ListAdapter<Expandable, *>).currentList
            else -> emptyList()
        }

        if (currentList.isNotEmpty()) {
            // Collapse every other expanded item and remember the positions that changed
            val collapsedPositions = currentList.mapIndexedNotNull { index, item ->
                if (item.isCollapsible() && currentItem?.isSameItem(item) != true && item.isExpanded) {
                    // Changes the shared item objects directly; the item bound here is skipped
                    // through isSameItem, and items that cannot collapse are left as they are.
                    item.isExpanded = false
                    index
                } else {
                    null
                }
            }

            // If nothing was collapsed, the method just ends without scheduling any work.
            if (collapsedPositions.isNotEmpty()) {
                // Waits for this row's next pre-draw before passing the changed positions and this
                // holder to TaskRunnable2.
                OneShotPreDrawListener.add(
                    itemView,
                    TaskRunnable2(itemView, collapsedPositions as ArrayList<Int>, this)
                )
                return
            }
        } else {
            // Without an adapter list, only holders attached as children of the RecyclerView are
            // reached, so rows that are off screen keep their state.
            val parent = itemView.parent

            if (parent is RecyclerView) {
                parent.children.forEach { parentChild ->
                    val viewHolder = parent.getChildViewHolder(parentChild)

                    if (viewHolder !== this) {
                        (viewHolder as? ExpandableViewHolder2)?.let { holder ->
                            if (holder.expanded) {
                                holder.setExpandedState(expanded = false, animate = true)
                            }
                        }
                    }
                }
            }
        }
    }

    open fun onAttached() {
        // No-op by default
    }

    open fun onDetached() {
        // No-op by default
    }

    open fun onExpandedChanged(expandable: Expandable, expanded: Boolean) {
        // No-op by default
    }

    /**
     * A call with the current state does nothing, so repeated binds cannot restart an animation.
     */
    fun setExpandedState(expanded: Boolean, animate: Boolean) {
        if (this.expanded == expanded) {
            return
        }

        this.expanded = expanded

        with(binding3) {
            val detailsFrame = detailsContainer
            if (detailsFrame != null) {
                val animator = detailsFrame.animator
                if (animator != null) {
                    animator.cancel()
                }
                // Cancels both the stored animator and the view's property animator, so an earlier
                // expand or collapse cannot finish after this one and overwrite the new state.
                detailsFrame.animator = null
                detailsFrame.animate().cancel()
            }

            arrow?.animate()?.cancel()

            when {
                animate -> {
                    arrow?.animate()?.let { animator ->
                        animator.cancel()
                        // The arrow turns to 90 degrees when expanded and back to 0 when
                        // collapsed, over 250 ms.
                        animator.rotation(if (expanded) 90f else 0f)
                        animator.duration = 250
                        animator.interpolator = DetailsContainerFrame.interpolator
                        animator.start()
                    }

                    detailsFrame?.let { frame ->
                        frame.animateHeight(
                            expanded,
                            ExpandAnimationCallback(expanded, this@ExpandableViewHolder2, 0)
                        )
                    }
                }

                else -> {
                    // Without animation, the final rotation and visibility are applied at once.
                    arrow?.rotation = if (expanded) 90f else 0f

                    detailsFrame?.isVisible = expanded

                    if (expanded) {
                        // Only this non-animated path collapses siblings and scrolls here.
                        collapseSiblings()

                        if (canScrollToItem()) {
                            val rect = Rect()
                            // Asks the parents to bring the row's whole drawing rectangle on
                            // screen; true requests an immediate scroll rather than a smooth one.
                            itemView.getDrawingRect(rect)
                            itemView.requestRectangleOnScreen(rect, true)
                        }
                    }
                }
            }
        }
    }

    fun bind(item: Expandable) {
        val binding = binding3

        // False on the first bind, because currentItem is still null then.
        val same = currentItem?.isSameItem(item) ?: false

        currentItem = item

        // The arrow is hidden when either the item or this holder cannot collapse.
        binding.arrow?.isGone = !item.isCollapsible() || !isCollapsible()

        bindDetails(item)

        // Rows that cannot collapse stop here, so they get no expand state change and no click
        // listener from this bind.
        if (!item.isCollapsible() || !isCollapsible()) {
            return
        }

        if (item.isExpanded) {
            bindHeader(item)
            pendingScroll = true
        } else if (!same) {
            pendingScroll = false
        }

        val wasExpanded = expanded
        // Animates only when the same item is rebound. For example, toggling the same item from
        // false to true animates, while a recycled holder given a different, already expanded item
        // shows it expanded at once and collapses its siblings.
        setExpandedState(item.isExpanded, same)

        // Compares against the state from before the call, so onExpandedChanged fires only when
        // the shown state actually changed.
        if (wasExpanded != item.isExpanded) {
            onExpandedChanged(item, item.isExpanded)
        }

        binding.content.setClickListenerWrapped(ClickDispatcher3(8, this, item))
    }

    // Called for all items
    abstract fun bindDetails(item: Expandable)

    // Called for expanded collapsible items
    abstract fun bindHeader(item: Expandable)
}
