package unnamed

import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem

/**
 * Pairs the selected item with the file metadata resolved for it.
 */
data class ImportSuccessResult(private val item: SelectedItem, val entity: GenericFileMetadata) : SelectedItemProvider {

    override fun getItem(): SelectedItem = item

    /**
     * Prints "Success" instead of the class name; equality still covers item and entity.
     */
    override fun toString(): String = "Success(item=$item, entity=$entity)"
}
