/*
 * Binds each entity row of a selectable list with its name, a fixed icon and a count line. The
 * checkbox state comes from checkedProvider, and separate click listeners go on the checkbox and
 * the whole row.
 */
package unnamed

import android.view.View
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.Entity

class EntitySelectionAdapter(
    entitiesList: ArrayList<Entity>,
    selectionStatusListener: EntitySelectionListener2,
    selectionStatusProvider: EntitySelectionListener2,
    val listener: EntitySelectionListener,
) : EntryListAdapter(entitiesList, selectionStatusListener, selectionStatusProvider, true) {

    override fun onBindViewHolder(holder: EntityViewHolder, position: Int) {
        val entity = entities[position]

        val nameView = holder.nameView
        val checkBox = holder.checkBox

        nameView.text = entity.name
        holder.icon.setImageResource(2131231243)
        val countView = holder.countView
        countView.setText(2132018721)
        // Visibility is reset to visible on every bind because a reused holder may have been
        // hidden by an earlier bind.
        countView.visibility = View.VISIBLE

        // For a DocumentMetadata with pageCount above zero, pageCount is both the plural quantity
        // and the format argument, so 3 gives the text for 3. Zero or less hides the count. Other
        // entities keep the fixed text set above.
        if (entity is DocumentMetadata) {
            val pageCount = entity.pageCount
            if (pageCount > 0) {
                countView.text = holder.itemView.resources.getQuantityString(
                    2131886119,
                    pageCount,
                    pageCount,
                )
            } else {
                countView.visibility = View.GONE
            }
        }

        checkBox.isChecked = checkedProvider.matches(entity)

        checkBox.setOnClickListener(MultiActionClickListener(this, 5, entity, holder))
        holder.itemView.setOnClickListener(EntrySelectionClickListener(this, entity, position))
    }
}
