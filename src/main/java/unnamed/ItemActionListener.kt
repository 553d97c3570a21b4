/*
 * Click handler that, depending on kind, passes a wrapper of item, its data id or a focus action
 * to the view holder's onItemClick, and does nothing if onItemClick is null.
 */
package unnamed

import android.view.View

class ItemActionListener(
    val viewHolder: ItemViewHolder9,
    val item: DocumentFileItem, val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> viewHolder.onItemClick?.invoke(ListenerWrapper(item))
            1 -> viewHolder.onItemClick?.invoke(ItemEvent(item.data.id))
            else -> viewHolder.onItemClick?.invoke(ItemFocusAction(item))
        }
    }
}
