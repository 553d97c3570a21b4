/*
 * Converts picked URIs into selected items on the IO dispatcher and logs the attempt with the URI
 * count first. Only a non-empty result proceeds. That step waits for RESUMED and checks that the
 * activity still exists and is not finishing. It then clears the pendingItems that selectedItems
 * just filled and passes the items straight to addDocuments.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.net.Uri
import androidx.lifecycle.withResumed
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Analytics as CommonUtils

internal suspend fun ImportDocumentUiHelper.addDocumentsInternal(
    uris: List<Uri>,
    persistable: Boolean,
    append: Boolean,
    showValidationDialogs: Boolean
) {
    CommonUtils.logEventWithValue(FirebaseAppEvents.Add_Doc_Attempt, uris.size)
    withContext(Dispatchers.IO) {
        selectedItems(uris, persistable)
            .takeIf(List<SelectedItem>::isNotEmpty)
    }?.also {
        // Waits until the lifecycle is at least RESUMED and runs the block on the main thread
        lifecycle.withResumed {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing) {
                fileImporter.pendingItems.clear()
                addDocuments(it, append, showValidationDialogs)
            }
        }
    }
}
