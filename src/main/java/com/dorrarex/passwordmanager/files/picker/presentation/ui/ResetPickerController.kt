/*
 * Empties the import queue, dropping items not yet passed to addDocuments.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

internal fun PickerUiHelper.resetPickerController() {
    fileImporter.pendingItems.clear()
}
