/*
 * Looks up the title and subtitle TextViews once, when the holder is created, so binding reuses
 * them without searching the view tree again.
 */
package unnamed

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.appsflyer.R

class TwoLineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.title)
    val subtitleView: TextView = view.findViewById(R.id.subtitle)
}
