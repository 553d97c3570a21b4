package unnamed

import androidx.recyclerview.widget.DiffUtil

import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount

object SectionCountDiffCallback : DiffUtil.ItemCallback<ItemSectionCount>() {
    /**
     * A section is the identity, so one section never shows as two items.
     */
    override fun areItemsTheSame(
        oldItem: ItemSectionCount,
        newItem: ItemSectionCount
    ): Boolean = oldItem.section == newItem.section

    /**
     * Full equality means a changed count in the same section becomes a change, not a remove plus
     * an insert.
     */
    override fun areContentsTheSame(
        oldItem: ItemSectionCount,
        newItem: ItemSectionCount
    ): Boolean = oldItem == newItem
}
