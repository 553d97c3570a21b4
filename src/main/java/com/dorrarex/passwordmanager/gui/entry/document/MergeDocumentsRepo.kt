/*
 * Downloads the documents that are not yet stored locally and waits until all of those downloads
 * have finished. Each download that starts gets a pair of flags, one for finished and one for
 * success, at the index its callback is given. The callback updates the flags while this suspend
 * function polls them. The result is true only when every download that started succeeded. If
 * every document is already local, nothing starts and the function returns true at once.
 */
package com.dorrarex.passwordmanager.gui.entry.document

import android.content.Context
import com.dorrarex.passwordmanager.bl.ImageDownloadResultCallback
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.Entity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import unnamed.ImageDownloadFlagCallback

class MergeDocumentsRepo(
        val applicationContext: Context,
        val database: Database,
        val synchManager: SynchManager,
        val locator: ServiceLocator) {

    class TooBigPDFException : RuntimeException()

    suspend fun downloadNotExistingDocuments(encryptedDocuments: List<Entity>): Boolean {

        val downloadFinishedFlags = arrayListOf<AtomicBoolean>()
        val downloadSuccessFlags = arrayListOf<AtomicBoolean>()

        /**
         * Starts at -1 so the first download gets index 0, which matches the flags just added;
         * skipped documents do not advance it.
         */
        val idx = Ref.IntRef().apply { element = -1 }
        encryptedDocuments.forEach { doc ->
            // Documents already stored locally need no download
            if (database.documentStore.hasDocumentData(doc.guid)) {
                return@forEach
            }
            downloadFinishedFlags += AtomicBoolean()
            downloadSuccessFlags += AtomicBoolean()

            ++idx.element
            val callback: ImageDownloadResultCallback = ImageDownloadFlagCallback(idx,
                    downloadFinishedFlags, downloadSuccessFlags, locator)
            synchManager.downloadImageData(doc.guid, callback)
            callback.closed.set(true)

        }
        // Poll until every started download has reported back
        while (downloadFinishedFlags.any { !it.get() }) {
            delay(500)
        }
        return downloadSuccessFlags.all { it.get() }
    }
}
