/*
 * Diff rules for context-menu rows: icon and title identify a row, and full equality decides
 * whether it must be redrawn.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

internal object ItemDiffCallback : DiffUtil.ItemCallback<ContextMenuItem>() {

    override fun areItemsTheSame(oldItem: ContextMenuItem, newItem: ContextMenuItem): Boolean {
        return oldItem.icon == newItem.icon && oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: ContextMenuItem, newItem: ContextMenuItem): Boolean {
        return oldItem == newItem
    }
}
