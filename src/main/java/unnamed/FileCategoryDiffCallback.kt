/*
 * Tells DiffUtil how to compare category counts: a matching category means the same item, and full
 * equality decides whether it needs rebinding.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount

class FileCategoryDiffCallback : DiffUtil.ItemCallback<FileCategoryCount>() {
    override fun areItemsTheSame(oldItem: FileCategoryCount, newItem: FileCategoryCount) =
        oldItem.category == newItem.category

    override fun areContentsTheSame(oldItem: FileCategoryCount, newItem: FileCategoryCount) =
        oldItem == newItem

    companion object {
        /**
         * One shared instance, since the callback holds no state.
         */
        val instance = FileCategoryDiffCallback()
    }
}
