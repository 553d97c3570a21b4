package unnamed

import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem

/**
 * Pairs the selected item with the file metadata resolved for it.
 */
data class Success(override val item: SelectedItem, val entity: GenericFileMetadata) : SelectedItemProvider
