package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the login history list which rows are unchanged: rows are compared by value (the header
 * text or the earlier password they show).
 */
object LoginHistoryDiffCallback : DiffUtil.ItemCallback<HistoryItem>() {
    override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean = oldItem == newItem
}
