package unnamed

import android.view.View
import com.dorrarex.passwordmanager.bl.model.Entity

/**
 * A click listener for entry list item.
 * @param listAdapter Adapter that holds the selection listener.
 * @param entity Entity instance.
 * @param clickPosition Position of the entity in the list.
 */
class EntrySelectionClickListener(listAdapter: EntrySelectionAdapter, entity: Entity, clickPosition: Int) :
    View.OnClickListener {

    val listAdapter = listAdapter
    val entity = entity
    val clickPosition = clickPosition

    /**
     * Toggles the entity in the selection and redraws only its row. The select button stays
     * enabled only while at least one entry is selected.
     */
    override fun onClick(view: View?) {
        listAdapter.listener.apply {
            (dialog as EntrySelectionDialog).apply {
                viewModel.selectedItems.apply {
                    if (contains(entity)) remove(entity)
                    else add(entity)
                }
                adapter.notifyItemChanged(clickPosition)
                selectButton?.isEnabled = viewModel.selectedItems.isNotEmpty()
            }
        }
    }
}
