package unnamed

import android.graphics.Rect

/**
 * The end of a row's animated expand or collapse (DetailsContainerFrame.animateHeight reports the
 * animated and the laid-out height once the details frame has settled): an expanded row then does
 * what the non-animated path of ExpandableViewHolder2.setExpandedState does at once, it collapses
 * its siblings and scrolls itself into view when it may.
 */
class ExpandAnimationCallback(
    private val expanded: Boolean,
    private val holder: ExpandableViewHolder2,
    private val kind: Int,
) : (Int, Int) -> Unit {
    override fun invoke(animatedHeight: Int, laidOutHeight: Int) {
        if (!expanded) return
        holder.collapseSiblings()
        if (holder.canScrollToItem()) {
            val rect = Rect()
            holder.itemView.getDrawingRect(rect)
            holder.itemView.requestRectangleOnScreen(rect, true)
        }
    }
}
