/*
 * Opens the photo picker limited to images, calling prepareNewImport first when createNew is set.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

internal fun ImportDocumentUiHelper.startImagePicker(createNew: Boolean) {
    if (createNew) {
        ImportDocumentUiHelper.prepareNewImport(this)
    }
    // The picked result arrives through the callback registered with imagePickerLauncher, not from
    // this call.
    imagePickerLauncher.launch(
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    )
}
