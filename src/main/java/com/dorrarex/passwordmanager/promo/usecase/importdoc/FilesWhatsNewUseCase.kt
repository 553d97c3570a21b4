/*
 * Reports whether the files "what's new" notice should be shown and records when it has been seen.
 * The shown state is stored in WhatsNewDataStore under SHOW_FILES_WHATS_NEW.
 */
package com.dorrarex.passwordmanager.promo.usecase.importdoc

import com.dorrarex.passwordmanager.data.whatsnew.WhatsNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppSettings2
import unnamed.WhatsNewDataStore

class FilesWhatsNewUseCase(
    private val appScope: CoroutineScope,
    private val dataStore: WhatsNewDataStore,
) {
    /**
     * Returns false without touching the data store when setting 54 is off; otherwise it blocks
     * the calling thread until the store answers.
     */
    fun execute() = if (AppSettings2.getBoolean(54)) {
        runBlocking {
            dataStore.shouldShowWhatsNew(WhatsNew.SHOW_FILES_WHATS_NEW)
        }
    } else {
        false
    }

    fun markAsSeen() {
        // Fire-and-forget in the application scope, so this returns before the write is done.
        appScope.launch {
            dataStore.setShowWhatsNew(WhatsNew.SHOW_FILES_WHATS_NEW)
        }
    }
}
