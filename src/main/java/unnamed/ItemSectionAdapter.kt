/*
 * Binds each ItemSectionCount to a single text view, with the section's icon at the start and a
 * dot at the end for the selected section. The label is the section title plus the count in
 * parentheses when the count is above zero. ListAdapter diffs the list through
 * SectionCountDiffCallback. Clicks go through ViewAccessibility.setClickListenerWrapped to a
 * ClickDispatcher3 built with this adapter and the section.
 */
package unnamed

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount

/**
 * Adapter with RecyclerView for showing ItemSection with drawables and text values
 * @param showCount When true the count is placed before the section title, otherwise after it
 * @param onClick Handler for section clicks
 */
class ItemSectionAdapter(
    val showCount: Boolean,
    val onClick: (ItemSection) -> Unit,
) : ListAdapter<ItemSectionCount, RecyclerView.ViewHolder>(SectionCountDiffCallback) {
    /**
     * Only the section equal to this gets the dot, and assigning it does not rebind anything, so
     * rows already shown keep the old dot until they are bound again.
     */
    var selectedSection: ItemSection = ItemSection.All

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as a BindingViewHolder, so this cast matches.
        val binding = (holder as BindingViewHolder).binding
        val itemSectionCount = getItem(position)
        val context = binding.root.context
        val itemSection = itemSectionCount.section
        val count = itemSectionCount.count
        binding.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            AppCompatResources.getDrawable(context, itemSection.iconRes),
            null,
            if (selectedSection == itemSection) AppCompatResources.getDrawable(
                context,
                R.drawable.emerald_dot
            ) else null,
            null
        )

        // configure count display
        val resultSection = StringBuilder()
        val name = itemSection.titleRes
        val sectionText = context.getString(name)
        // With showCount and a count of 3 the text is "(3) Title", and with a count of 0 it is "
        // Title" with a leading space. Without showCount these become "Title (3)" and "Title "
        // with a trailing space.
        if (showCount) {
            if (count > 0) {
                resultSection.append('(').append(count).append(')')
            }
            resultSection.append(' ').append(sectionText)
        } else {
            resultSection.append(sectionText).append(' ')
            if (count > 0) {
                resultSection.append('(').append(count).append(')')
            }
        }
        binding.textView.text = resultSection.toString()

        // set click listener with AuthHelper
        ViewAccessibility.setClickListenerWrapped(
            binding.root,
            ClickDispatcher3(
                27,
                itemSection,
                this
            )
        )
    }

}
