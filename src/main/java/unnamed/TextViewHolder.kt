/*
 * Inflates the text_view layout into the parent without attaching it and wraps its root in a
 * TextViewBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TextViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.text_view, parent, false)) {
    /**
     * The root view is passed for both view arguments, so the layout's root must be a TextView or
     * the casts throw.
     */
    final val binding: TextViewBinding = TextViewBinding(this.itemView as TextView, this.itemView as TextView, 1)
}
