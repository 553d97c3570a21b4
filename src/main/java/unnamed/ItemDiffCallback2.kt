package unnamed

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback2: DiffUtil.ItemCallback<ExpandableItem>() {
    override fun areContentsTheSame(oldItem: ExpandableItem, newItem: ExpandableItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ExpandableItem, newItem: ExpandableItem): Boolean {
        // Items match by data.id, while contents use full equality. A changed item with the same
        // id is therefore updated in place.
        return oldItem.data.id == newItem.data.id
    }

    companion object {
        /**
         * The callback holds no state, so one shared instance suffices.
         */
        val INSTANCE = ItemDiffCallback2()
    }
}
