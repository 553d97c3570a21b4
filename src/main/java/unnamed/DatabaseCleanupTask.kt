/*
 * Acts as a callback taking one argument that it ignores. With id 0 it only reports the database's
 * isUnlocked flag. With any other id it first blocks while the sync manager's inProgress flag is
 * set. It then sets every inactive entry in ten entity stores back to active inside a single
 * transaction. Setting 36 is cleared only when that transaction commits, and the Boolean outcome
 * is returned.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode

/**
 * id 0 only checks the database (open or not); any other id reactivates inactive entities.
 */
class DatabaseCleanupTask(
    private val service: SyncService, private val id: Int
) : (Any?) -> Any? {

    // The license info that triggers the task is not read.
    override fun invoke(licenseInfo: Any?): Any? {
        if (id == 0) {
            // Lets the license change through only while the database is open.
            return service.database.isUnlocked
        }
        // The provider's value is cast, so anything other than a SynchManager throws
        // ClassCastException here.
        val manager = service.syncManager.get() as SynchManager
        // Wait for a running synchronization to finish before cleaning up
        if (manager.inProgress.get() && manager.inProgress.get()) {
            val lock = manager.inProgress
            // wait() may only be called while holding the monitor of the same object it waits on;
            // otherwise it throws IllegalMonitorStateException.
            synchronized(lock) {
                // Re-checking under the lock covers a sync that ended between the first check and
                // taking the lock; waiting after that point could block with no further notify.
                if (manager.inProgress.get()) {
                    try {
                        (manager.inProgress as java.lang.Object).wait()
                    } catch (e: InterruptedException) {
                        // An interrupt ends the wait early, and cleanup goes ahead without
                        // re-checking whether the sync is still running.
                        val tag = ErrorLogger.TAG
                    }
                }
            }
        }
        val db = service.database
        val cleaned: Boolean
        // If no transaction can be started, no entity is touched and the result is false.
        if (db.beginTransactionWithRetry()) {
            for (entity in db.webAccountStore.allWebAccounts) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.appAccountStore.allAppAccounts) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.simpleAccountStore.allSimpleAccounts) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            // This store's items are cast to BaseOtpCode to reach isActive and guid; an item of
            // any other type throws here.
            for (item in db.timeBasedOtpStore.allTimeBasedCodes) {
                val entity = item as BaseOtpCode
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.passkeyStore.allPasskeys) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.secureMemoStore.allSecureMemos) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.addressStore.allAddresses) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.bankCardStore.allBankCards) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.documentStore.allDocuments) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            for (entity in db.genericFileStore.allGenericFiles) {
                if (!entity.isActive) {
                    db.setEntityActive(entity.guid, true)
                }
            }
            // The commit result alone decides success, so a failed commit leaves setting 36
            // unchanged.
            cleaned = db.endTransaction(true)
        } else {
            cleaned = false
        }
        if (cleaned) {
            AppSettings2.setBoolean(36, false)
        }
        return cleaned
    }
}
