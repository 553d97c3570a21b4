/*
 * Shows file categories with their counts in a RecyclerView list that is diffed by
 * FileCategoryDiffCallback. A row shows a check mark when its category equals selectedCategory,
 * and a tap passes the row's category to onClick. Assigning selectedCategory does not rebind
 * anything, so rows that are already shown keep their marks until they are bound again.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount

internal class FileCategoryAdapter(
    internal val onClick: ResultDispatcher
) : ListAdapter<FileCategoryCount, BindingViewHolder>(
    FileCategoryDiffCallback.instance
) {

    internal var selectedCategory: FileCategory = FileCategory.All

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        val fileCategoryCount = getItem(position)
        val ctx = with(binding) { root.context }
        val fileCategory = fileCategoryCount.category
        val fileCount = fileCategoryCount.count

        binding.textView.apply {
            val checkMark = if(selectedCategory == fileCategory)
                AppCompatResources.getDrawable(ctx, R.drawable.ic_check_fit_xs_20) else
                null
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, checkMark, null)
            // The label is the category name, a space and, for a positive count, the count in
            // parentheses; a count of 3 gives "Name (3)".
            text = StringBuilder().apply {
                append(ctx.getString(fileCategory.nameRes))
                append(' ')
                if (fileCount > 0) {
                    append('(')
                    append(fileCount)
                    append(')')
                }
            }.toString()
        }

        // The listener captures the category bound at this position.
        binding.root.setClickListenerWrapped {
            onClick(fileCategory)
        }
    }

}
