/*
 * Runs the wrapped suspend action only when the first emitted space record has enough free bytes.
 * Otherwise it waits until the screen is at least RESUMED and shows a dialog with the free amount.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.rx2.awaitFirstOrNull
import unnamed.showFileSizeDialog

//эта обвязка нужна для проверки, что есть ли свободное место на телефоне перед выполнением блока
internal class WithAvailableSpace(
    private val helper: ImportDocumentUiHelper,
    private val action: suspend () -> Unit
) {
    suspend fun run() {
        // If nothing is emitted, run returns without calling the action.
        val space = helper.dataDao
            .observeAllEntities()
            .awaitFirstOrNull() ?: return

        // Equal sizes pass, so 100 required with 100 free runs the action.
        if (space.requiredBytes > space.freeBytes) {
            helper
                .lifecycle
                .withStateAtLeast(Lifecycle.State.RESUMED) {
                    helper.fragment.requireActivity().showFileSizeDialog(space.freeBytes)
                }
        } else {
            action()
        }
    }
}
