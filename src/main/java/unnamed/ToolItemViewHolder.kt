/*
 * Holds one tool row for a RecyclerView. The binding's primary view, a CardView, is the item root,
 * and the other binding views are cast once at construction into the title, text, icon and layout
 * fields.
 */
package unnamed

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class ToolItemViewHolder(binding: ActivityTracker): RecyclerView.ViewHolder(binding.primary as CardView) {
    val title: TextView
    val text: TextView
    val icon: ImageView
    val layout: LinearLayout
    
    init {
        title = binding.extra as TextView
        text = binding.quaternary as TextView
        icon = binding.secondary as ImageView
        layout = binding.tertiary as LinearLayout
    }
}
