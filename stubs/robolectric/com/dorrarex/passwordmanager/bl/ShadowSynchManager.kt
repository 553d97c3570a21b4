// Stand-in for the natives of SynchManager (libnative's sync with the cloud copy of the vault, which
// can't be had): a small working replacement on this machine. The cloud copy is a vault file
// (VaultStore, sealed with the master password of the install that wrote it) in a folder: the
// system property "kpm.sync.folder", else "cloud" under the app's files dir. A sync, while
// synchronization is on, merges the open local vault and the cloud copy entry by entry (guid): an
// entry only one side has is copied to the other, unless it is as it was at the last sync (then
// the other side deleted it, and it goes); an entry changed on one side since the last sync is taken
// from that side (the local one when both changed). A cloud copy the local master password does not
// open is a local/cloud conflict (InvalidPassword; ShadowDatabase resolves it, with the cloud copy's
// password or by overwriting the cloud copy, then clears it and syncs: conflictResolved). Switching
// synchronization on (as sign-in does) starts a sync when a vault is open. The run is reported
// through SynchManager's own callbacks on a thread of its own, as the native side does; its status
// and time are kept for the getters. Registered as a Robolectric shadow.
package com.dorrarex.passwordmanager.bl

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.VaultStore
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.ucp.SynchronizationResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.util.concurrent.Executors

@Implements(SynchManager::class)
class ShadowSynchManager {
    @RealObject
    private lateinit var manager: SynchManager

    private var enabled = false
    @Volatile
    // Before any sync there is no result yet.
    private var lastStatus = SynchronizationResult.Unknown.value
    @Volatile
    private var lastSuccessfulSyncTime = 0L
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "sync").apply { isDaemon = true } }

    @Implementation
    protected fun nativeInit(locatorHandle: Long) {
        current = this
    }

    /** Switching synchronization on starts a run, as synchronize() does, when a vault is open to sync. */
    @Implementation
    protected fun nativeEnableSynchronization(): Int {
        val switchedOn = !enabled
        enabled = true
        if (switchedOn && VaultStore.current?.isUnlocked == true) {
            nativeSycnhronize()
        }
        return BlConstants.sOk.mId
    }

    @Implementation
    protected fun nativeDisableSynchronization(): Int {
        enabled = false
        return BlConstants.sOk.mId
    }

    @Implementation
    protected fun nativeGetLastSuccessfulSyncTime(): Long = lastSuccessfulSyncTime

    @Implementation
    protected fun nativeGetLastSynchronizationStatus(): Int = lastStatus

    /** Synchronization is refused while it is off; else the run starts on the sync thread. */
    @Implementation
    protected fun nativeSycnhronize(): Int {
        if (!enabled) {
            return BlConstants.sFalse.mId
        }
        worker.execute {
            call("onSynchronizationStarted")
            var changes = emptyList<VaultStore.Item>()
            val result = try {
                changes = synchronize()
                SynchronizationResult.Successful
            } catch (e: ConflictException) {
                SynchronizationResult.InvalidPassword
            } catch (e: Exception) {
                SynchronizationResult.DatabaseError
            }
            lastStatus = result.value
            if (result == SynchronizationResult.Successful) {
                lastSuccessfulSyncTime = System.currentTimeMillis()
            }
            if (changes.isNotEmpty()) {
                notifyChanged(changes)
            }
            call("onSynchronizationFinished", ClassParameter.from(Int::class.javaPrimitiveType, result.value),
                ClassParameter.from(Boolean::class.javaPrimitiveType, changes.isNotEmpty()))
        }
        return BlConstants.sOk.mId
    }

    @Implementation
    protected fun nativeDownloadImageData(hiPart: Long, lowPart: Long, callback: Any?): Boolean = false

    /** Merges the open local vault with the cloud copy; the local entries it changed. */
    private fun synchronize(): List<VaultStore.Item> {
        val local = VaultStore.current ?: throw IllegalStateException("No vault")
        val cloud = VaultStore(cloudFile().apply { parentFile.mkdirs() })
        if (cloud.unlock(local.secret()) != VaultStore.NO_ERRORS) {
            throw ConflictException()
        }
        try {
            val known = local.synced()
            val mine = local.items().associateBy { VaultStore.guid(it.hi, it.lo) }
            val theirs = cloud.items().associateBy { VaultStore.guid(it.hi, it.lo) }
            val changed = mutableListOf<VaultStore.Item>()
            local.beginTransaction()
            cloud.beginTransaction()
            for (guid in mine.keys + theirs.keys) {
                val ours = mine[guid]
                val cloudItem = theirs[guid]
                val last = known[guid]
                when {
                    ours == null && cloudItem != null ->
                        if (last == VaultStore.digest(cloudItem)) {
                            cloud.remove(cloudItem.hi, cloudItem.lo)
                        } else {
                            local.put(VaultStore.copy(cloudItem))
                            changed += cloudItem
                        }
                    ours != null && cloudItem == null ->
                        if (last == VaultStore.digest(ours)) {
                            local.remove(ours.hi, ours.lo)
                            changed += ours
                        } else {
                            cloud.put(VaultStore.copy(ours))
                        }
                    ours != null && cloudItem != null && VaultStore.digest(ours) != VaultStore.digest(cloudItem) ->
                        if (last == VaultStore.digest(ours)) {
                            local.put(VaultStore.copy(cloudItem))
                            changed += cloudItem
                        } else {
                            cloud.put(VaultStore.copy(ours))
                        }
                }
            }
            cloud.commit()
            local.setSynced(cloud.items().associate { VaultStore.guid(it.hi, it.lo) to VaultStore.digest(it) })
            local.commit()
            return changed
        } catch (e: RuntimeException) {
            local.rollback()
            throw e
        } finally {
            cloud.lock()
        }
    }

    /** Tells the app's Database which entries the sync changed, as the native side does. */
    private fun notifyChanged(items: List<VaultStore.Item>) {
        val changes = Array(items.size) { i ->
            ReflectionHelpers.callConstructor(ChangedData::class.java).also {
                ReflectionHelpers.setField(it, "mGuid", Guid(items[i].hi, items[i].lo))
                ReflectionHelpers.setField(it, "mType", items[i].type)
            }
        }
        ReflectionHelpers.callInstanceMethod<Unit>(Database.getInstance(), "onDataChanged",
            ClassParameter.from(Array<ChangedData>::class.java, changes))
    }

    private fun call(method: String, vararg args: ClassParameter<*>) {
        ReflectionHelpers.callInstanceMethod<Unit>(manager, method, *args)
    }

    private class ConflictException : Exception()

    companion object {
        @Volatile
        private var current: ShadowSynchManager? = null

        /** The conflict is resolved: it is no longer reported, and the sync it held back runs. */
        @JvmStatic
        fun conflictResolved() {
            current?.apply {
                lastStatus = SynchronizationResult.Unknown.value
                nativeSycnhronize()
            }
        }

        /** Where the cloud copy is kept: the system property "kpm.sync.folder", else "cloud" in the app's files dir. */
        @JvmStatic
        fun cloudFile(): File = File(System.getProperty("kpm.sync.folder")?.let(::File)
            ?: File(RuntimeEnvironment.getApplication().filesDir, "cloud"), "vault.edb")

        @JvmStatic
        @Implementation
        protected fun nativeClassInit() = Unit
    }
}
