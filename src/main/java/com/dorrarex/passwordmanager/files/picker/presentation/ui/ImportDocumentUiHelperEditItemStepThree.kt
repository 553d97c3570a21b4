/*
 * Passes the edited item, helper and append flag unchanged to
 * ImportDocumentUiHelper.applyEditedItem, which does all the work.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem

private suspend fun editItemStepThree(
    item: SelectedItem,
    helper: ImportDocumentUiHelper,
    append: Boolean
) {
    ImportDocumentUiHelper.applyEditedItem(item, helper, append)
}
