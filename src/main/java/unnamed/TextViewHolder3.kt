/*
 * A RecyclerView holder whose item view must itself be a TextView; otherwise construction throws a
 * ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TextViewHolder3(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView as TextView
}
