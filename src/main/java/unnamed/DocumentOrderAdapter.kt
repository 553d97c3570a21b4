package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.bl.model.Entity

/**
 * The order step of the document merge (SelectDocumentsDialog): the documents by name, in the
 * order they are merged; dragging a row (OrderDocumentTouchCallback) changes it.
 */
class DocumentOrderAdapter(documents: List<Entity>) : OrderDocumentAdapter(SameEntity) {

    init {
        differ.submitList(documents)
    }

    /** The documents in the order shown now. */
    val currentList: List<Entity>
        get() = differ.currentList.map { it as Entity }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cycle_cc_order_document_item, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = (differ.currentList[position] as Entity).name
    }

    private object SameEntity : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
