/*
 * Fetches a favicon through native code for a web account or passkey, writes it into each matching
 * database record, and saves favicon metadata for the records that validate. startRequest
 * registers the extractor in a shared map and starts the native fetch at size 48. Native code
 * answers through onRequestCompleted or onRequestFailed; both remove the map entry for the
 * reported url and call nativeClose. On success an IO coroutine decodes the bytes, shrinks large
 * icons, updates every record in one transaction, then stores a FaviconData for each validated
 * GUID.
 */
package com.dorrarex.passwordmanager.bl

import com.dorrarex.passwordmanager.data.favicon.FaviconDataStore

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.dorrarex.components.utils.annotations.NotObfuscated
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.data.favicon.FaviconData

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Clock
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.toKotlinInstant

import unnamed.AppComponent
import unnamed.scaleBitmap
import unnamed.DependencyProvider

class FaviconExtractor(
    val entityType: EntityMetaType,
    val entityKey: String,
    initialGuids: Array<Guid>,
) {
    companion object {
        /**
         * Thirty days, that is 2,592,000,000 ms.
         */
        val CACHE_TTL_MILLIS = TimeUnit.DAYS.toMillis(30L)

        /**
         * Shared by all instances; entries are added under entityKey and removed under the url the
         * callback reports.
         */
        val pendingRequests = ConcurrentHashMap<String, FaviconExtractor>()

        fun startRequest(request: FaviconExtractor) {
            // putIfAbsent keeps any extractor already registered under the same key, but the
            // native fetch still starts for this one.
            pendingRequests.putIfAbsent(request.entityKey, request)
            request.nativeGetFaviconAsync(request.entityKey, 48)
        }

        @JvmStatic
        private external fun nativeClassInit()

        init {
            nativeClassInit()
        }
    }

    @Volatile
    @NotObfuscated
    private var mHandle: Long = 0

    /**
     * A concurrent set, so GUIDs can be added while a request is pending; the coroutine uses
     * whatever the set holds when it iterates.
     */
    val guids = ConcurrentHashMap.newKeySet<Guid>()

    init {
        nativeInit((DependencyProvider.main() as AppComponent).serviceLocator.nativePointer)
        guids.addAll(initialGuids)
    }

    private external fun nativeInit(pSl: Long)
    private external fun nativeGetFaviconAsync(url: String, size: Int)
    private external fun nativeClose()

    @NotObfuscated
    private fun onRequestCompleted(url: String, iconData: ByteArray?) {
        // There is nothing to store: no bytes, zero bytes, or no target records. The request ends
        // without touching the database.
        if (iconData == null || iconData.isEmpty() || guids.isEmpty()) {
            pendingRequests.remove(url)
            nativeClose()
            return
        }

        val appScope = (DependencyProvider.main() as AppComponent).appComponent4.componentFactory2.get() as CoroutineScope
        appScope.launch(Dispatchers.IO) {
            val decodedBitmap = ByteArrayInputStream(iconData).use {
                // Undecodable data gives null rather than an exception, and the request then ends
                // in the run block below.
                runCatching { BitmapFactory.decodeStream(it) }.getOrNull()
            }

            val icon = decodedBitmap?.let {
                var byteArray = iconData
                var size = max(it.width, it.height)
                var bitmap = it
                try {
                    // For example, a 20 KiB 32 px icon or a 10 KiB 128 px icon goes through
                    // scaleBitmap and PNG re-encoding, with size set to 64. A 10 KiB 48 px icon
                    // keeps its bytes and size 48.
                    if (iconData.size > 16 * 1024 || size > 64) {
                        bitmap = it.scaleBitmap(64, 64, true)

                        byteArray = ByteArrayOutputStream().run {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 90, this)
                            toByteArray()
                        }

                        size = 64
                    }
                } finally {
                    // Only the byte array is needed afterwards, so bitmap is recycled whether
                    // scaling ran, was skipped or threw.
                    bitmap.recycle()
                }

                // The limit is checked again after re-encoding; a 64 px PNG still over 16 KiB is
                // dropped.
                if (byteArray.size > 16 * 1024)
                    null
                else
                    byteArray to size
            } ?: run {
                // On decode failure or oversize, only the map entry is removed here, because
                // nativeClose already runs right after the launch.
                pendingRequests.remove(url)
                return@launch
            }

            val database = (DependencyProvider.main() as AppComponent).database
            var createResult = false
            val guidList = mutableListOf<Guid>()

            // the transaction is committed with the result of the last validation
            createResult = runCatching {
                try {
                    if (database.beginTransaction()) {

                        when (entityType) {
                            EntityMetaType.Passkey -> {
                                guids.forEach { guid ->
                                    try {
                                        val passkey = database.passkeyStore.getPasskey(guid) ?: return@forEach
                                        passkey.icon = icon.first
                                        database.passkeyStore.updatePasskey(passkey)

                                        // Each valid GUID is collected here, but it gets metadata
                                        // only if the final createResult is true.
                                        createResult = database.passkeyStore.database.nativeValidatePasskey(
                                            passkey.guid.hiPart, passkey.guid.lowPart).isValid

                                        if (createResult)
                                            guidList.add(guid)
                                    } catch (e: DbErrorException) {
                                        // a failed entry does not stop the remaining ones
                                    }
                                }
                            }
                            EntityMetaType.WebAccount -> {
                                guids.forEach { guid ->
                                    try {
                                        val account = database.webAccountStore.getAccount(guid) ?: return@forEach
                                        account.icon = icon.first
                                        database.webAccountStore.updateAccount(account)

                                        createResult = database.webAccountStore.database.nativeValidateWebAccount(
                                            guid.hiPart, guid.lowPart).isValid

                                        if (createResult)
                                            guidList.add(guid)
                                    } catch (e: DbErrorException) {
                                        // a failed entry does not stop the remaining ones
                                    }
                                }
                            }

                            else -> throw IllegalArgumentException("Unsupported type: $entityType")
                        }
                    }
                } catch (e: Throwable) {
                    // Any exception, including the unsupported-type one, rolls back and is
                    // rethrown, so runCatching turns it into false.
                    database.endTransaction(false)
                    throw e
                }
                // Commits only when the last processed record validated. A failed
                // beginTransaction, or an all-missing GUID set, leaves false and rolls back.
                database.endTransaction(createResult)
                createResult
            }.getOrDefault(false)

            if (createResult) {
                // size is 64 after scaling; otherwise it is the larger original dimension.
                updateFaviconData(guidList.toSet(), url, icon.second)
            }

            pendingRequests.remove(url)
        }
        // Called as soon as the coroutine is launched, not after it finishes; the coroutine makes
        // no native calls.
        nativeClose()
    }

    @NotObfuscated
    private fun onRequestFailed(url: String, errorCode: Int) {
        pendingRequests.remove(url)
        nativeClose()
    }

    private suspend fun updateFaviconData(guids: Set<Guid>, url: String, size: Int) {
        val creationDateMillis = Clock.systemUTC().instant().toKotlinInstant().toEpochMilliseconds()
        val dataStore = (DependencyProvider.main() as AppComponent).faviconDataStore.get() as FaviconDataStore
        guids.forEach { guid ->
            val faviconData = FaviconData(
                entityId = guid.toHexFormat(),
                mainUrl = entityKey,
                iconUrl = url,
                size = size,
                date = creationDateMillis,
            )

            // One asynchronous save per GUID, with entityKey as mainUrl and the callback url as
            // iconUrl, all sharing one UTC timestamp.
            dataStore.saveFaviconDataAsync(faviconData)
        }
    }
}
