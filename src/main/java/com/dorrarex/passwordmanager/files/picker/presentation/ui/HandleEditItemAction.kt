/*
 * Forwards an edit of a selected item to ImportDocumentUiHelper.editItem, passing this helper and
 * the append flag through.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem

internal fun ImportDocumentUiHelper.handleEditItemAction(item: SelectedItem, append: Boolean) {
    ImportDocumentUiHelper.editItem(item, this, append)
}
