/*
 * Holds a TextViewBinding for a RecyclerView row; the secondary constructor inflates it from the
 * parent's context.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2(val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root) {
    constructor(parent: ViewGroup) : this(
        TextViewBinding.inflate(LayoutInflater.from(parent.context), parent)
    )
}
