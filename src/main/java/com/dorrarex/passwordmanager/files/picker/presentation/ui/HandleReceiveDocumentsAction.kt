/*
 * Passes received document URIs to handleReceivedUris, after deciding whether they add to the
 * current set and whether their access can be persisted.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.content.Intent
import android.net.Uri

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType

internal fun ImportDocumentUiHelper.handleReceiveDocumentsAction(uris: List<Uri>, documentType: DocumentType, intent: Intent) {
    // True only when the helper is already in image mode and the incoming type is Image; any other
    // pairing passes false.
    val shouldAddToExisting = isImageMode() && documentType == DocumentType.Image
    // Infix and binds tighter than !=, so this tests whether the persistable-grant bit is set in
    // the intent flags.
    val persistPermissions = intent.flags and Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION != 0
    handleReceivedUris(uris, shouldAddToExisting, persistPermissions, false)
}
