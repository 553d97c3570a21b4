/*
 * Pairs a selected item with the ErrorType of its failed import, exposing the item only through
 * SelectedItemProvider's getItem.
 */
package unnamed

import com.dorrarex.passwordmanager.files.picker.domain.importer.ErrorType
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem

internal data class ImportErrorResult(
    private val item: SelectedItem,
    val error: ErrorType
) : SelectedItemProvider {

    override fun getItem(): SelectedItem = item

    override fun toString(): String = "Error(item=$item, error=$error)"
}
