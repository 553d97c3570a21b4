package unnamed

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a list the user reorders by dragging; the differ holds the list shown.
 */
abstract class OrderDocumentAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val differ: AsyncListDiffer<Any> = AsyncListDiffer(this, diffCallback)

    override fun getItemCount(): Int = differ.currentList.size
}
