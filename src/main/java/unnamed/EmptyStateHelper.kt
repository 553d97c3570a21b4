/*
 * Base RecyclerView adapter whose items live in an AsyncListDiffer. replaceList skips diffing: it
 * switches off the update callback, detaches the list listener, swaps the list, calls
 * notifyDataSetChanged, then reports to subclasses through onCurrentListChanged.
 */
package unnamed

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class EmptyStateHelper<T>(diffCallback: DiffUtil.ItemCallback<T?>) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	val listUpdateCallback: AbstractSink<RecyclerView.Adapter<RecyclerView.ViewHolder>>
	val listListener: ListDifferListenerAdapter<T?>
	val differ: AsyncListDiffer<T?>

	init {
		val callback = AbstractSink(this)
		this.listUpdateCallback = callback
		val listener = ListDifferListenerAdapter(this)
		this.listListener = listener
		val differ = AsyncListDiffer(callback, AsyncDifferConfig.Builder(diffCallback).build())
		this.differ = differ
		differ.addListListener(listener)
	}

	abstract fun onCurrentListChanged(previousList: List<T?>?, currentList: List<T?>?)

	fun replaceList(list: List<T?>?) {
		// Both hooks are switched off for the swap and restored at the end in reverse order.
		this.listUpdateCallback.enabled = false
		this.differ.removeListListener(this.listListener)
		val oldList = this.differ.currentList
		// Submitting null first empties the differ, so the next submit sets the list directly
		// instead of diffing it against the old one.
		this.differ.submitList(null)
		if (list != null && list.isNotEmpty()) {
			this.differ.submitList(list, null)
			this.notifyDataSetChanged()
			this.onCurrentListChanged(oldList, list)
		} else {
			this.notifyDataSetChanged()
			this.onCurrentListChanged(oldList, this.differ.currentList)
		}
		this.differ.addListListener(this.listListener)
		this.listUpdateCallback.enabled = true
	}

	open fun getCurrentList(): List<T?> {
		return this.differ.currentList
	}

	override fun getItemCount(): Int {
		return this.differ.currentList.size
	}
}
