/*
 * Forwards a view click to target.onItemClick with the bound item. Every kind value takes the same
 * path, and nothing happens when onItemClick is null.
 */
package unnamed

import android.view.View

class ViewClickDispatcher(
    val target: ExpandableItemViewHolder,
    val item: ContextMenuItem,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> target.onItemClick?.invoke(item)
            else -> target.onItemClick?.invoke(item)
        }
    }
}
