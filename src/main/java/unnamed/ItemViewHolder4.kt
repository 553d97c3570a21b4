/*
 * Caches one RecyclerView row's four child views so rebinding skips repeated lookups.
 */
package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.R

class ItemViewHolder4(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A missing id fails here, at construction, because each property is declared non-null.
     */
    val icon: ImageView = itemView.findViewById(R.id.icon)
    val title: TextView = itemView.findViewById(R.id.title)
    val subtitle: TextView = itemView.findViewById(R.id.subtitle)
    val checkBox: CheckBox = itemView.findViewById(R.id.checkbox)
}
