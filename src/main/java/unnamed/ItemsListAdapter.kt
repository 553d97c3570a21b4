package unnamed

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The main list's adapter base (ItemAdapter): a RecyclerView ListAdapter over its rows. */
typealias ItemsListAdapter = ListAdapter<ViewItem, BaseItemViewHolder>
