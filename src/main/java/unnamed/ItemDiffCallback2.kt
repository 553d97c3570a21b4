/*
 * Tells DiffUtil how to compare list rows: identity by the id of each row's ExpandableItem data,
 * content by equals; the companion holds a shared INSTANCE.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback2: DiffUtil.ItemCallback<ViewItem>() {
    override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        // Both rows are cast, so a ViewItem that is not an ExpandableItem throws
        // ClassCastException.
        return (oldItem as ExpandableItem).data.id == (newItem as ExpandableItem).data.id
    }

    companion object {
        val INSTANCE = ItemDiffCallback2()
    }
}
