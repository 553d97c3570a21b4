/*
 * Keeps the selected-items collection of SelectDocumentsDialog's view model in step with the
 * entity checkboxes and answers membership queries against it, so checkboxes and the select button
 * reflect the same selection.
 */
package unnamed

import android.widget.CheckBox

import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.uikit2.widget.button.UikitExtendedButton

class EntitySelectionListener2(
    val owner: SelectDocumentsDialog
) : EntityMatcher, EntityCheckListener {

    override fun onEntityChecked(entity: Entity, checkBox: CheckBox) {
        val dialog = this.owner
        val viewModel = dialog.viewModel
        viewModel.selectedItems.let {
            if (checkBox.isChecked) {
                it.add(entity)
            } else {
                it.remove(entity)
            }
        }
        val extendedButton: UikitExtendedButton? = dialog.selectButton
        // The select button is enabled only while at least one entity is selected.
        extendedButton?.setEnabled(!dialog.viewModel.selectedItems.isEmpty())
    }

    override fun matches(entity: Entity): Boolean {
        val viewModel = this.owner.viewModel
        return viewModel.selectedItems.contains(entity)
    }
}
