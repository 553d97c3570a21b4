/*
 * Holds the title view of a show-all section row in a RecyclerView, a row marked by view type 0.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.autofill.impl.R

class ShowAllSectionViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    val titleView: TextView = itemView.findViewById(R.id.faf_show_all_section_item_title)

    companion object {
        const val VIEW_TYPE = 0
    }
}
