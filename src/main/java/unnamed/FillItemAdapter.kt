/*
 * Shows ViewItem rows, diffed by the given callback; taps on any holder reach the current
 * clickListener.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class FillItemAdapter(
    callback: DiffUtil.ItemCallback<ViewItem>,
) : ListAdapter<ViewItem, ExpandableItemViewHolder>(callback) {

    var clickListener: ((ViewItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableItemViewHolder =
        ExpandableItemViewHolder(parent).apply {
            // Read at tap time, so setting the listener later still works; with none set, taps do
            // nothing.
            onItemClick = { clickListener?.invoke(it as ViewItem) }
        }

    override fun onBindViewHolder(holder: ExpandableItemViewHolder, position: Int) =
        holder.bind(getItem(position))
}
