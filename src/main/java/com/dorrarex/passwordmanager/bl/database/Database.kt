/*
 * Wraps a native encrypted vault in one shared object. The constructor builds one repository per
 * entry type around itself and passes the storage path to nativeInit. Most methods forward to
 * external native functions and turn their integer status codes into booleans or BlConstants
 * values. Lock and change notifications come in through onLock, onUnlock and onDataChanged, which
 * update the Kotlin-side flags, reset repository caches and publish to listeners and Rx subjects.
 * Writes are wrapped by beginTransaction or beginTransactionWithRetry and then endTransaction,
 * which share one static ReentrantLock, so each pair must run on the same thread.
 */
package com.dorrarex.passwordmanager.bl.database

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import com.dorrarex.components.fp.OperationError
import com.dorrarex.components.fp.OperationExc
import com.dorrarex.components.utils.annotations.NotObfuscated
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.ChangedData
import com.dorrarex.passwordmanager.bl.DataChangedEventFromGroupByType1
import com.dorrarex.passwordmanager.bl.ConfirmationCodeInfo
import com.dorrarex.passwordmanager.bl.DbConverterErrors
import com.dorrarex.passwordmanager.bl.LicenseLimitations
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.Address
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.EntityMigrationStatistics
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.GroupContent
import com.dorrarex.passwordmanager.bl.model.GroupEntity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.HmacBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.bl.model.Passkey
import com.dorrarex.passwordmanager.bl.model.RecentWebAccount
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.bl.model.TimeBasedOtpCode
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IAddress
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IBankCard
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.bl.model.metadata.EntityMetaType
import com.dorrarex.passwordmanager.bl.model.validation.AccountValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.AddressValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.AppAccountValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.BankCardValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.GroupValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.ImageValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.OneTimePasswordCodeValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.PasskeyValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.SecureMemoValidationResult
import com.dorrarex.passwordmanager.bl.model.validation.WebAccountValidationResult
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl
import com.dorrarex.passwordmanager.shared.analytics.EntityTypeNames
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.processors.PublishProcessor
import java.io.File
import java.security.KeyStoreException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import unnamed.AppComponent
import unnamed.AppConfigs
import unnamed.DependencyProvider
import unnamed.AppSchedulers
import unnamed.AppSettings2
import unnamed.AttemptsState
import unnamed.Analytics
import unnamed.CompletionAction
import unnamed.DataChangeListener
import unnamed.DataChangedEvent
import unnamed.DatabaseStateRunnable
import unnamed.DatabaseTask
import unnamed.DatabaseUnlockResult
import unnamed.DbConverterFailed
import unnamed.EntityCounts
import unnamed.EntityRepository2
import unnamed.ErrorConsumer
import unnamed.ErrorLogger
import unnamed.FingerprintUnlock
import unnamed.MigrationStatistics
import unnamed.OtpCodeRepository
import unnamed.PersistentNotificationManager
import unnamed.PreferencesProvider
import unnamed.SortOrderCache
import unnamed.StateSubject
import unnamed.StringBuilders
import unnamed.StringFormatter
import unnamed.ThreadPools
import unnamed.WebAccountRepository

/**
 * In normal use it is built once by getInstance. locator only supplies the native pointer passed
 * to nativeInit, and ax becomes both schedulers and the pool given to viewSortStore.
 */
class Database(val context: Context, locator: ServiceLocator, ax: ThreadPools) {
    /**
     * The same ThreadPools received as the constructor argument ax.
     */
    val schedulers: ThreadPools
    /**
     * Volatile, so a value written on one thread is seen by readers of nativeHandle on other
     * threads.
     */
    @NotObfuscated
    @Volatile
    private var mHandle: Long = 0

    /** The native vault's handle, which the password generator's natives take. */
    val nativeHandle: Long
        get() = mHandle

    /**
     * A copy-on-write set, so listeners can be added or removed while onDataChanged is iterating
     * it. Each listener is called with no arguments, before changesSubject emits.
     */
    @JvmField
    val changeListeners: CopyOnWriteArraySet<DataChangeListener>
    /**
     * A Kotlin-side flag: onLock sets it to false and onUnlock sets it to true. It is separate
     * from isUnlocked, which asks the native side and the file system.
     */
    @Volatile
    @JvmField
    var unlocked: AtomicBoolean
    /**
     * Starts true and is set to true again on every onUnlock. reportUnlockAnalytics clears it with
     * getAndSet, so unlock analytics are logged at most once per unlock.
     */
    @Volatile
    var firstUnlock: AtomicBoolean
    /**
     * Starts as false and is never written anywhere in this class.
     */
    @JvmField
    val lockedState: StateSubject<Boolean>
    /**
     * Seeded with an event built from an empty map, so subscribers get a value before any real
     * change arrives.
     */
    val changesSubject: StateSubject<DataChangedEvent>
    /**
     * Holds one EntityCounts whose thirty-three counters are all zeroed in init.
     * updateEntityCounts writes into it and re-emits it.
     */
    val entityCounts: StateSubject<EntityCounts>
    /**
     * Emits a (guid, new active state) pair, but only after nativeSetEntityActiveState returns
     * without throwing.
     */
    val entityActiveSubject: PublishProcessor<Pair<Guid, Boolean>>
    /**
     * Typed Any because it carries two shapes: DbConverterFailed from onDbConvertedFailed and
     * MigrationStatistics from onDbConvertedSuccessful.
     */
    val migrationSubject: PublishProcessor<Any>
    /**
     * updateEntity sends every IOtpEntity here, and allEntities takes its time-based codes from
     * here.
     */
    @JvmField
    val timeBasedOtpStore: OtpCodeRepository
    @JvmField
    val webAccountStore: WebAccountRepository
    @JvmField
    val appAccountStore: EntityRepository2
    @JvmField
    val simpleAccountStore: EntityRepository2
    @JvmField
    val secureMemoStore: EntityRepository2
    @JvmField
    val addressStore: EntityRepository2
    @JvmField
    val bankCardStore: EntityRepository2
    @JvmField
    val documentStore: EntityRepository2
    @JvmField
    val genericFileStore: EntityRepository2
    @JvmField
    val passkeyStore: EntityRepository2
    /**
     * Built with EntityMetaType.None. onDataChanged clears its cache map on every change.
     * updateEntity does not go through this repository's own methods; it calls nativeUpdateGroup
     * on its database instead.
     */
    @JvmField
    val groupStore: OtpCodeRepository
    /**
     * Built with this database and the same ax pool.
     */
    @JvmField
    val viewSortStore: SortOrderCache
    /**
     * Also typed EntityMetaType.None, like groupStore, but built as an EntityRepository2.
     */
    @JvmField
    val otherEntityStore: EntityRepository2
    /**
     * The absolute path of data4.edb inside the app's private directory. It is fixed at
     * construction, given to nativeInit, and reused by databaseFileExists, resetDatabase and
     * nativeReinit.
     */
    val dbPath: String
    /**
     * lockDatabase calls onLock(true) on it after the native lock has run.
     */
    val lockController: PersistentNotificationManager
    /**
     * Built from the component's ucpClientProvider in init. No method in this class reads it.
     */
    @JvmField
    val dbPreferences: AppConfigs

    /**
     * The values act as two flags: 1 means a local database exists, 2 means a cloud database
     * exists, 3 means both and 0 means neither. -1 is kept for cases where the native query
     * failed.
     */
    enum class DatabaseAvailability(@JvmField val mValue: Int) {
        Unknown(-1), NoneDatabasesExists(0), LocalDatabaseExists(1), CloudDatabaseExists(2), AllDatabasesExists(3);

        fun getValue(): Int {
            return mValue
        }

        companion object {
            /**
             * Filled once in the companion init. SparseArray.get returns null for a missing key,
             * so forValue(4) returns null rather than Unknown.
             */
            private val TYPES_BY_VALUE = SparseArray<DatabaseAvailability>()

            init {
                for (databaseAvailability in values()) {
                    TYPES_BY_VALUE.put(databaseAvailability.mValue, databaseAvailability)
                }
            }

            @JvmStatic
            fun forValue(i: Int): DatabaseAvailability? {
                return TYPES_BY_VALUE[i]
            }
        }
    }

    /**
     * Uses the same layout as DatabaseAvailability: 1 local, 2 cloud, 3 both. It has no Unknown
     * entry, so errors have to be handled by the callers.
     */
    enum class DatabaseUnlockingState(private val mValue: Int) {
        NoneDatabasesUnlocked(0), LocalDatabaseUnlocked(1), CloudDatabaseUnlocked(2), AllDatabasesUnlocked(3);

        fun getValue(): Int {
            return mValue
        }

        companion object {
            private val TYPES_BY_VALUE = SparseArray<DatabaseUnlockingState>()

            init {
                for (databaseUnlockingState in values()) {
                    TYPES_BY_VALUE.put(databaseUnlockingState.mValue, databaseUnlockingState)
                }
            }

            /**
             * Returns null for any value outside 0 to 3, the same way
             * DatabaseAvailability.forValue does.
             */
            @JvmStatic
            fun forValue(i: Int): DatabaseUnlockingState? {
                return TYPES_BY_VALUE[i]
            }
        }
    }

    /**
     * Maps the raw error code through DbConverterErrors.forValue and publishes the failure on
     * migrationSubject. No state in this class changes.
     */
    @NotObfuscated
    private fun onDbConvertedFailed(errorCode: Int) {
        migrationSubject.onNext(DbConverterFailed(DbConverterErrors.forValue(errorCode)))
    }

    /**
     * Passes both result codes and both statistics objects unchanged into one MigrationStatistics
     * emission.
     */
    @NotObfuscated
    private fun onDbConvertedSuccessful(localResult: Int, cloudResult: Int, localStatistics: EntityMigrationStatistics, cloudStatistics: EntityMigrationStatistics) {
        migrationSubject.onNext(MigrationStatistics(localResult, cloudResult, localStatistics, cloudStatistics))
    }

    /**
     * Runs its steps in a fixed order. First it resets countBefore to -1 on eight repositories;
     * passkeyStore, timeBasedOtpStore and otherEntityStore are not reset here. Then it clears the
     * group cache, builds the grouped event, calls every listener, and finally emits on
     * changesSubject.
     */
    @NotObfuscated
    fun onDataChanged(changedDataArr: Array<ChangedData>) {
        webAccountStore.countBefore = -1
        appAccountStore.countBefore = -1
        simpleAccountStore.countBefore = -1
        secureMemoStore.countBefore = -1
        addressStore.countBefore = -1
        bankCardStore.countBefore = -1
        documentStore.countBefore = -1
        genericFileStore.countBefore = -1
        // The cast is to a nullable map, so a null cache skips the clear. A non-null cache is
        // emptied, so later group reads cannot return entries cached before this change.
        val map = groupStore.cache as ConcurrentHashMap<*, *>?
        map?.clear()
        // Groups the changed guids by their change type (ChangedType, Unknown for a name it lacks),
        // keeping the order of first appearance
        val searchData = changedDataArr.asSequence()
            .map { DataChangedEventFromGroupByType1(it).let { (type, data) -> Pair(type, data.guid) } }
            .groupBy { it.first }
            .mapValues { entry -> entry.value.asSequence().map { it.second }.toList() }
        // Worked example: the changes (A, g1), (B, g2), (A, g3) produce the map {A: [g1, g3], B:
        // [g2]}, with keys in order of first appearance.
        val dataChangedEvent = DataChangedEvent(searchData)
        // Listeners run one after another on the thread that called onDataChanged. The subject
        // emits only after the last listener returns.
        for (listener in changeListeners) {
            listener.onDataChanged()
        }
        changesSubject.onNext(dataChangedEvent)
    }

    /**
     * The flag is cleared at once on the calling thread. DatabaseStateRunnable with argument 0 is
     * only posted to AppSchedulers.main, so it runs after this method has returned.
     */
    @NotObfuscated
    fun onLock() {
        unlocked.set(false)
        AppSchedulers.main.execute(DatabaseStateRunnable(this, 0))
    }

    /**
     * Re-arms firstUnlock before posting DatabaseStateRunnable with argument 1. This is what lets
     * the next reportUnlockAnalytics log again.
     */
    @NotObfuscated
    fun onUnlock() {
        unlocked.set(true)
        firstUnlock.set(true)
        AppSchedulers.main.execute(DatabaseStateRunnable(this, 1))
    }

    /**
     * DbErrorException from the native call is not caught here; it reaches the caller, and
     * isUnlocked is one caller that catches it. An unmapped native value gives null.
     */
    val dbUnlockingState: DatabaseUnlockingState?
        get() = DatabaseUnlockingState.forValue(nativeGetDatabaseUnlockingState())

    /**
     * A native DbErrorException becomes Unknown. A value outside the table still gives null, so
     * callers have to handle both.
     */
    val databaseAvailability: DatabaseAvailability?
        get() = try {
            DatabaseAvailability.forValue(nativeGetDatabaseAvailability())
        } catch (unused: DbErrorException) {
            val unused2 = ErrorLogger.TAG
            DatabaseAvailability.Unknown
        }

    /**
     * Each read makes a new native call. Nothing is cached on the Kotlin side.
     */
    val licenseLimitations: LicenseLimitations
        get() = nativeGetLicenseLimitations()

    /**
     * The file check comes first, so a missing vault file returns false without any native call. A
     * native error also gives false. Only LocalDatabaseUnlocked and AllDatabasesUnlocked count, so
     * a state of CloudDatabaseUnlocked alone reads as locked.
     */
    val isUnlocked: Boolean
        get() {
            if (!databaseFileExists()) {
                return false
            }
            val dbUnlockingState: DatabaseUnlockingState?
            try {
                dbUnlockingState = this.dbUnlockingState
            } catch (unused: DbErrorException) {
                val unused2 = ErrorLogger.TAG
                return false
            }
            return dbUnlockingState == DatabaseUnlockingState.LocalDatabaseUnlocked
                || dbUnlockingState == DatabaseUnlockingState.AllDatabasesUnlocked
        }

    fun databaseFileExists(): Boolean {
        return File(dbPath).exists()
    }

    /**
     * Runs the native lock first and only then tells lockController. It does not touch the
     * unlocked flag; onLock is what changes that.
     */
    fun lockDatabase() {
        nativeLock()
        lockController.onLock(true)
    }

    /**
     * Calls onLock first, so unlocked is already false when the task starts. DatabaseTask with
     * argument 6 then runs as a Completable on AppSchedulers.main, errors go to ErrorConsumer(20),
     * and this method returns before the task finishes.
     */
    fun lockAndNotify() {
        onLock()
        Completable.fromAction(DatabaseTask(this, 6))
            .subscribeOn(AppSchedulers.main)
            .subscribe(CallbackCompletableObserver(ErrorConsumer(20), CompletionAction(0)))
    }

    /**
     * Does nothing unless firstUnlock was set. getAndSet clears the flag in the same step, so two
     * unlock reports cannot both pass the check.
     */
    fun reportUnlockAnalytics(list: ArrayList<Entity>) {
        if (firstUnlock.getAndSet(false)) {
            var count = 0
            var accountCount = 0
            var documentCount = 0
            // Counting stops at the first GroupEntity, so any entry after it is not counted.
            // Example: [account, account, document, group, account] gives count 3, accountCount 2
            // and documentCount 1.
            for (entity in list) {
                if (entity is GroupEntity) {
                    break
                }
                if (entity is AccountEntity) {
                    accountCount++
                } else if (entity is DocumentMetadata) {
                    documentCount++
                }
                count++
            }
            // Continuing the example: count 3 logs unlock_have_entries. It skips the ten-entry
            // event, skips unlock_only_passwords because 2 is not 3, and skips unlock_have_no_docs
            // because one document was counted.
            Analytics.logEvents(if (count > 0) FirebaseAppEvents.unlock_have_entries else FirebaseAppEvents.unlock_have_no_entries)
            if (count >= 10) {
                Analytics.logEvents(FirebaseAppEvents.unlock_have_10entries)
            }
            // The count > 0 check stops an empty list, where both counts are 0, from being
            // reported as passwords only.
            if (count > 0 && count == accountCount) {
                Analytics.logEvents(FirebaseAppEvents.unlock_only_passwords)
            }
            if (documentCount == 0) {
                Analytics.logEvents(FirebaseAppEvents.unlock_have_no_docs)
            }
            // This second pass ignores the group cut-off and scans the whole list for its first
            // inactive entity. It sets setting 36 to true only if the license is at its limit, and
            // it returns at that first inactive entity in either case.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                if (!iterator.next().isActive) {
                    if ((DependencyProvider.main() as AppComponent).licenseManager.licenseLimitations.isAtLimit) {
                        AppSettings2.setBoolean(36, true)
                    }
                    return
                }
            }
        }
    }

    /**
     * The native status returned by the deprecated call is discarded, so this method gives the
     * caller no signal of failure.
     */
    fun overwriteCloudDatabase(password: String) {
        nativeOverwriteCloudDatabase(password)
    }

    /**
     * BlConstants.forValue turns the raw native status into the value returned here.
     */
    fun overwriteCloudDatabaseWithCode(code: String): BlConstants {
        return BlConstants.forValue(nativeOverwriteCloudDatabaseByConfirmationCode(code))
    }

    /**
     * The native status is discarded here, the same way overwriteCloudDatabase discards it.
     */
    fun overwriteLocalDatabase() {
        nativeOverwriteLocalDatabase()
    }

    /**
     * Sends both the new password and the confirmation code to the native call and returns its
     * mapped status.
     */
    fun recreateDatabasesWithCode(password: String, confirmationCode: String): BlConstants {
        return BlConstants.forValue(nativeRecreateDatabasesByConfirmationCode(password, confirmationCode))
    }

    /**
     * Whether a commit or rollback actually runs depends on nativeHasChanges. The lock is released
     * afterwards in every case, as long as the current thread holds it.
     */
    fun endTransaction(commit: Boolean): Boolean {
        val nativeHasChanges: Int = nativeHasChanges()
        val sOk: BlConstants = BlConstants.sOk
        // Because of short-circuit evaluation, if nativeHasChanges is not sOk then neither
        // nativeCommit nor nativeRollback runs and the result is false. If it is sOk, the result
        // is true only when the chosen commit or rollback also returns sOk.
        val result = nativeHasChanges == sOk.mId && (if (commit) nativeCommit() else nativeRollback()) == sOk.mId
        // The begin methods take the lock at most once per thread, so the hold count is 1 and this
        // single unlock fully frees the lock for other threads.
        if (transactionLock.isHeldByCurrentThread) {
            transactionLock.unlock()
        }
        return result
    }

    /**
     * Runs in this order: clear the saved session tokens, delete the vault file and its side
     * files, reset one preference, and then reinitialise the native side on the same path.
     */
    fun resetDatabase() {
        clearSessionSecrets()
        val str: String = dbPath
        File(str).delete()
        // Also deletes data.db-crypto from the same private directory. A missing file is not an
        // error, because File.delete just returns false.
        File(context.getDir("", Context.MODE_PRIVATE), "data.db-crypto").delete()
        // legacyDatabasePath returns only one path, preferring data3.edb. If both legacy files
        // exist, only data3.edb is deleted by this call.
        val legacyDatabasePath: String? = legacyDatabasePath
        if (!TextUtils.isEmpty(legacyDatabasePath)) {
            File(legacyDatabasePath).delete()
        }
        // Preference 16 is set to false only when it reads true, but commit runs in either case.
        val promoSettings = PreferencesProvider.getEditor()
        if (promoSettings.read(16) as Boolean) {
            promoSettings.set(16, false)
        }
        promoSettings.commit()
        // Runs last, after the files are gone, and uses the same dbPath string that was read
        // before the deletes.
        nativeReinit(str)
    }

    /**
     * Each read goes through licenseLimitations, so every access is a new native call.
     */
    val licenseLimit: Int
        get() = licenseLimitations.getActiveEntitiesNumber()

    /** The number of accounts (web, app and simple) in the vault. */
    fun countDatabaseEntries(): Int =
        webAccountStore.allWebAccounts.size + appAccountStore.allAppAccounts.size +
            simpleAccountStore.allSimpleAccounts.size

    /**
     * Updates the counters of one entity type in entityCounts. It emits, and logs the counts, only
     * when one of the three numbers changed or force is true.
     */
    fun updateEntityCounts(entityMetaType: EntityMetaType, count: Int, activeCount: Int, inactiveCount: Int, force: Boolean) {
        val countsSubject: StateSubject<EntityCounts> = entityCounts
        val counts: EntityCounts = countsSubject.value
        var changed = false
        // A type with no branch here, such as EntityMetaType.None, leaves changed false, so it is
        // emitted only when force is true.
        when (entityMetaType) {
            EntityMetaType.TimeBasedOneTimePassword -> {
                // changed is computed before the new values are written. Writing first would
                // compare each number with itself and always give false.
                changed = count != counts.totpCount || activeCount != counts.totpActiveCount || inactiveCount != counts.totpInactiveCount
                counts.totpCount = count
                counts.totpActiveCount = activeCount
                counts.totpInactiveCount = inactiveCount
            }
            EntityMetaType.HmacBasedOneTimePassword -> {
                changed = count != counts.hotpCount || activeCount != counts.hotpActiveCount || inactiveCount != counts.hotpInactiveCount
                counts.hotpCount = count
                counts.hotpActiveCount = activeCount
                counts.hotpInactiveCount = inactiveCount
            }
            EntityMetaType.WebAccount -> {
                changed = count != counts.webAccountCount || activeCount != counts.webAccountActiveCount || inactiveCount != counts.webAccountInactiveCount
                counts.webAccountCount = count
                counts.webAccountActiveCount = activeCount
                counts.webAccountInactiveCount = inactiveCount
            }
            EntityMetaType.AppAccount -> {
                changed = count != counts.appAccountCount || activeCount != counts.appAccountActiveCount || inactiveCount != counts.appAccountInactiveCount
                counts.appAccountCount = count
                counts.appAccountActiveCount = activeCount
                counts.appAccountInactiveCount = inactiveCount
            }
            EntityMetaType.SimpleAccount -> {
                changed = count != counts.simpleAccountCount || activeCount != counts.simpleAccountActiveCount || inactiveCount != counts.simpleAccountInactiveCount
                counts.simpleAccountCount = count
                counts.simpleAccountActiveCount = activeCount
                counts.simpleAccountInactiveCount = inactiveCount
            }
            EntityMetaType.SecureMemo -> {
                changed = count != counts.secureMemoCount || activeCount != counts.secureMemoActiveCount || inactiveCount != counts.secureMemoInactiveCount
                counts.secureMemoCount = count
                counts.secureMemoActiveCount = activeCount
                counts.secureMemoInactiveCount = inactiveCount
            }
            EntityMetaType.BankCard -> {
                changed = count != counts.bankCardCount || activeCount != counts.bankCardActiveCount || inactiveCount != counts.bankCardInactiveCount
                counts.bankCardCount = count
                counts.bankCardActiveCount = activeCount
                counts.bankCardInactiveCount = inactiveCount
            }
            EntityMetaType.Address -> {
                changed = count != counts.addressCount || activeCount != counts.addressActiveCount || inactiveCount != counts.addressInactiveCount
                counts.addressCount = count
                counts.addressActiveCount = activeCount
                counts.addressInactiveCount = inactiveCount
            }
            EntityMetaType.Document -> {
                changed = count != counts.documentCount || activeCount != counts.documentActiveCount || inactiveCount != counts.documentInactiveCount
                counts.documentCount = count
                counts.documentActiveCount = activeCount
                counts.documentInactiveCount = inactiveCount
            }
            EntityMetaType.GenericFile -> {
                changed = count != counts.genericFileCount || activeCount != counts.genericFileActiveCount || inactiveCount != counts.genericFileInactiveCount
                counts.genericFileCount = count
                counts.genericFileActiveCount = activeCount
                counts.genericFileInactiveCount = inactiveCount
            }
            EntityMetaType.Passkey -> {
                changed = count != counts.passkeyCount || activeCount != counts.passkeyActiveCount || inactiveCount != counts.passkeyInactiveCount
                counts.passkeyCount = count
                counts.passkeyActiveCount = activeCount
                counts.passkeyInactiveCount = inactiveCount
            }
            else -> {
            }
        }
        // Example: stored web-account counts 5/4/1. A call with 5/4/1 and force false does
        // nothing. A call with 6/5/1 logs the type's own amount as "6", logs entries_amount as the
        // new total, and re-emits.
        if (changed || force) {
            val typeNames = EntityTypeNames.names
            // If a type has no name in EntityTypeNames, only its own amount event is skipped;
            // entries_amount is still logged.
            val typeName: String? = typeNames.value[entityMetaType]
            if (typeName != null) {
                Analytics.logStringEvent(typeName + "_amount", count.toString())
            }
            Analytics.logStringEvent("entries_amount", counts.total().toString())
            countsSubject.onNext(counts)
        }
    }

    /**
     * Returns true and emits only when the native call does not throw. On DbErrorException it
     * returns false and emits nothing.
     */
    fun setEntityActive(guid: Guid, active: Boolean): Boolean {
        return try {
            // The Guid is passed as its two long halves, which is how every id-taking native in
            // this class receives an entry.
            nativeSetEntityActiveState(guid.hiPart, guid.lowPart, active)
            entityActiveSubject.onNext(Pair(guid, active))
            true
        } catch (unused: DbErrorException) {
            val unused2: String = ErrorLogger.TAG
            false
        }
    }

    /**
     * Each read builds a new list from ten sources, in this order: web, app, simple, secure memo,
     * address, bank card, document, generic file, time-based codes, passkeys. Groups are never
     * included.
     */
    val allEntities: ArrayList<Entity>
        get() {
            val arrayList = ArrayList<Entity>()
            arrayList.addAll(Arrays.asList(*webAccountStore.allWebAccounts))
            arrayList.addAll(Arrays.asList(*appAccountStore.allAppAccounts))
            arrayList.addAll(Arrays.asList(*simpleAccountStore.allSimpleAccounts))
            arrayList.addAll(Arrays.asList(*secureMemoStore.allSecureMemos))
            arrayList.addAll(Arrays.asList(*addressStore.allAddresses))
            arrayList.addAll(Arrays.asList(*bankCardStore.allBankCards))
            arrayList.addAll(Arrays.asList(*documentStore.allDocuments))
            arrayList.addAll(Arrays.asList(*genericFileStore.allGenericFiles))
            // The repository's list of time-based codes is treated as a List<BaseOtpCode> and
            // copied into the result through an array.
            val allCodes = timeBasedOtpStore.allTimeBasedCodes as List<BaseOtpCode>
            arrayList.addAll(Arrays.asList(*allCodes.toTypedArray()))
            arrayList.addAll(Arrays.asList(*passkeyStore.allPasskeys))
            return arrayList
        }

    /**
     * Passes true to the native query. A DbErrorException gives an empty array instead of an
     * exception.
     */
    val unsupportedEntities: Array<Guid>
        get() = try {
            nativeGetUnsupportedEntities(true)
        } catch (unused: DbErrorException) {
            val unused2: String = ErrorLogger.TAG
            arrayOf()
        }

    /**
     * The native call fills two out-parameters: one long and two ints. They are read only when its
     * status is ok; otherwise the result is AttemptsState(0, 0, 0).
     */
    val bruteForceProtectionInfo: AttemptsState
        get() {
            val jArr = LongArray(1)
            val iArr = IntArray(2)
            // Example: if the native side writes 1200 into jArr[0] and 3 and 5 into iArr, the
            // result is AttemptsState(1200, 3, 5).
            return if (BlConstants.forValue(nativeGetBruteForceProtectionInfo(jArr, iArr)).isOk) {
                AttemptsState(jArr[0], iArr[0], iArr[1])
            } else AttemptsState(0L, 0, 0)
        }

    /**
     * Checks data3.edb first and returns it if it exists. Otherwise it returns data.db if that
     * exists, and null when neither file is present.
     */
    val legacyDatabasePath: String?
        get() {
            val builder: StringBuilder = StringBuilders.of(context.getDir("", Context.MODE_PRIVATE).absolutePath)
            val separatorChar = File.separatorChar
            val data3Path: String = builder.append(separatorChar).append("data3.edb").toString()
            if (File(data3Path).exists()) {
                return data3Path
            }
            val dataDbPath: String =
                context.getDir("", Context.MODE_PRIVATE).absolutePath + separatorChar + "data.db"
            return if (File(dataDbPath).exists()) {
                dataDbPath
            } else null
        }

    /**
     * Saves the native access tokens, encrypted with the given cipher, to the fingerprint data
     * file. Every failure is reported and then swallowed, so the method always returns normally
     * and the caller cannot tell whether anything was saved.
     */
    fun decryptAccessTokens(cipher: Cipher?) {
        // Returns at once unless four conditions hold: the vault is unlocked, fingerprint unlock
        // is enabled, the hardware is available, and the hardware keystore is supported.
        if (!isUnlocked || !FingerprintUnlock.isFingerprintEnabled() || !FingerprintUnlock.isFingerprintHardwareAvailable() || FingerprintUnlock.isHardwareKeystoreUnsupported()) {
            return
        }
        try {
            val accessTokens: Array<ByteArray> = nativeGetAccessTokens()
            try {
                val containsAlias: Boolean = try {
                    // If the keystore has no entry under this alias, the old data file is deleted
                    // before the new data is saved.
                    FingerprintUnlock.getKeyStore().containsAlias("com.dorrarex.passwordmanager")
                } catch (e: KeyStoreException) {
                    ErrorLogger.report(e)
                    throw OperationExc(OperationError.EncryptDecryptError)
                }
                if (!containsAlias) {
                    FingerprintUnlock.deleteDataFile()
                }
                FingerprintUnlock.saveEncryptedData(accessTokens, FingerprintUnlock.getDataFilePath(), cipher)
            } catch (e: Exception) {
                ErrorLogger.report(e)
                throw OperationExc(OperationError.EncryptDecryptError)
            }
        } catch (exc: OperationExc) {
            val unused: String = ErrorLogger.TAG
        }
    }

    /**
     * Hands the whole data string to the native importer. It returns true only when the status
     * equals sOk's id.
     */
    fun importFromGoogleAuthenticator(data: String): Boolean {
        return nativeImportFromGoogleAuthenticator(data) == BlConstants.sOk.mId
    }

    /**
     * On success the shared lock stays held until endTransaction is called on this same thread,
     * and other threads that try to begin will block until then.
     */
    fun beginTransaction(): Boolean {
        // The lock is taken only if this thread does not hold it yet, so the hold count stays at 1
        // however many times begin is called.
        if (!transactionLock.isHeldByCurrentThread) {
            transactionLock.lock()
        }
        val nativeBeginTransaction: Int = nativeBeginTransaction()
        val sOk: BlConstants = BlConstants.sOk
        var started = false
        if (nativeBeginTransaction == sOk.mId) {
            started = true
        }
        // A failed native begin releases the lock, even when this thread already held it from an
        // earlier begin.
        if (!started && transactionLock.isHeldByCurrentThread) {
            transactionLock.unlock()
        }
        return started
    }

    /**
     * Picks the native unlock path from the runtime type of secret: a String uses nativeUnlock,
     * and an array of byte arrays uses nativeUnlockWithAccessToken.
     */
    fun unlock(secret: Any?): DatabaseUnlockResult {
        val token: ByteArray
        if (secret is String) {
            val nativeUnlock: IntArray? = nativeUnlock(secret)
            if (nativeUnlock != null && nativeUnlock.size >= 2) {
                // Only the first two ints are used, together with the constant 2. A null result or
                // an array with fewer than two ints throws instead.
                return DatabaseUnlockResult(nativeUnlock[0], nativeUnlock[1], 2)
            }
            throw RuntimeException()
        } else if (secret is Array<*> && secret.isArrayOf<ByteArray>()) {
            val bArr: Array<ByteArray> = secret as Array<ByteArray>
            if (bArr.isEmpty()) {
                throw RuntimeException("Tokens data is empty")
            } else if (bArr.size == 3) {
                token = bArr[1]
            } else {
                token = bArr[0]
            }
            val nativeUnlockWithAccessToken: IntArray? = nativeUnlockWithAccessToken(token)
            if (nativeUnlockWithAccessToken != null && nativeUnlockWithAccessToken.size >= 2) {
                return DatabaseUnlockResult(nativeUnlockWithAccessToken[0], nativeUnlockWithAccessToken[1], 2)
            }
            throw RuntimeException("Incorrect unlock result")
        } else {
            // Reached for null and for any type not handled above. Both cases throw
            // RuntimeException.
            throw RuntimeException(StringFormatter.concatObject(secret, "Unlock with unknown secret:"))
        }
    }

    /**
     * Works like the String branch of unlock but calls nativeUnlockWithPassword. A null result or
     * one with fewer than two ints throws RuntimeException.
     */
    fun unlockWithPassword(password: String): DatabaseUnlockResult {
        val nativeUnlockWithPassword: IntArray? = nativeUnlockWithPassword(password)
        if (nativeUnlockWithPassword != null && nativeUnlockWithPassword.size >= 2) {
            return DatabaseUnlockResult(nativeUnlockWithPassword[0], nativeUnlockWithPassword[1], 2)
        }
        throw RuntimeException()
    }

    /**
     * Works like beginTransaction but retries the native begin while holding the lock. It makes at
     * most six attempts in total, with a 500 ms wait after each failed one.
     */
    fun beginTransactionWithRetry(): Boolean {
        if (!transactionLock.isHeldByCurrentThread) {
            transactionLock.lock()
        }
        var started: Boolean
        var attemptsLeft = 5
        while (true) {
            started = nativeBeginTransaction() == BlConstants.sOk.mId
            if (!started) {
                // The wait also happens after the final failed attempt, so a full failure takes
                // about 3 seconds. An interrupt only cuts one wait short, and the loop then
                // continues.
                try {
                    Thread.sleep(500L)
                } catch (unused: InterruptedException) {
                    val unused2: String = ErrorLogger.TAG
                }
            }
            if (started) {
                break
            }
            // Trace: attemptsLeft takes the values 5, 4, 3, 2, 1 and 0 on six attempts, and the
            // loop breaks when it is 0. The check uses the old value, which is why there are six
            // attempts and not five.
            val next = attemptsLeft - 1
            if (attemptsLeft <= 0) {
                break
            }
            attemptsLeft = next
        }
        // On success the lock stays held for endTransaction. On failure it is released here, the
        // same way beginTransaction releases it.
        if (!started && transactionLock.isHeldByCurrentThread) {
            transactionLock.unlock()
        }
        return started
    }

    /**
     * The first matching interface decides the route, so an entity that implements several is sent
     * by the earliest check. IOtpEntity is checked first, and IWebAccount and IAppAccount come
     * before IAccount.
     */
    fun updateEntity(entity: IEntity?): Boolean {
        if (entity is IOtpEntity) {
            return timeBasedOtpStore.updateCode(entity)
        }
        if (entity is IPasskey) {
            return passkeyStore.updatePasskey(entity)
        }
        if (entity is IWebAccount) {
            return webAccountStore.updateAccount(entity)
        }
        if (entity is IAppAccount) {
            return appAccountStore.updateAccount(entity)
        }
        if (entity is IAccount) {
            return simpleAccountStore.updateAccount(entity)
        }
        if (entity is ISecureMemo) {
            // Secure memo, document, generic file and group go straight to their native update. A
            // DbErrorException there gives false, and each cast requires the concrete class, so
            // any other implementation of these interfaces throws ClassCastException.
            val secureMemoEntity: SecureMemoEntity = entity as SecureMemoEntity
            return try {
                secureMemoStore.database.nativeUpdateSecureMemo(secureMemoEntity) == BlConstants.sOk.mId
            } catch (unused: DbErrorException) {
                val unused2: String = ErrorLogger.TAG
                false
            }
        }
        if (entity is IAddress) {
            return addressStore.updateAddress(entity)
        }
        if (entity is IBankCard) {
            return bankCardStore.updateBankCard(entity)
        }
        if (entity is IDocument) {
            val documentMetadata: DocumentMetadata = entity as DocumentMetadata
            return try {
                documentStore.database.nativeUpdateDocument(documentMetadata) == BlConstants.sOk.mId
            } catch (unused: DbErrorException) {
                val unused2: String = ErrorLogger.TAG
                false
            }
        }
        if (entity is IGenericFile) {
            val genericFileMetadata: GenericFileMetadata = entity as GenericFileMetadata
            return try {
                genericFileStore.database.nativeUpdateGenericFile(genericFileMetadata) == BlConstants.sOk.mId
            } catch (unused: DbErrorException) {
                val unused2: String = ErrorLogger.TAG
                false
            }
        }
        // A null entity fails every is check above and ends here, throwing IllegalStateException
        // with the message "Unknown entry type:null".
        if (entity !is GroupEntity) {
            throw IllegalStateException("Unknown entry type:$entity")
        }
        val groupEntity: GroupEntity = entity
        return try {
            groupStore.database.nativeUpdateGroup(groupEntity) == BlConstants.sOk.mId
        } catch (unused: DbErrorException) {
            val unused2: String = ErrorLogger.TAG
            false
        }
    }

    /**
     * The native status code is read as a boolean: only sOk's id means the crypto info is
     * outdated.
     */
    val isCryptoInfoOutdated: Boolean
        get() = nativeIsCryptoInfoOutdated() == BlConstants.sOk.mId

    /**
     * This state belongs to the class, not to any one instance, so every Database object shares
     * the same lock and singleton.
     */
    companion object {
        /**
         * Volatile so that the unsynchronised first check in getInstance sees an instance that
         * another thread has fully published. It is a public var, so code elsewhere can replace
         * it.
         */
        @JvmField
        @Volatile
        var instance: Database? = null

        /**
         * One lock for every instance. Transaction begin and end on any Database serialise against
         * each other.
         */
        @JvmField
        val transactionLock = ReentrantLock()

        /**
         * Runs during class initialisation, before any instance exists or any native method is
         * called on one.
         */
        init {
            nativeClassInit()
        }

        @JvmStatic
        private external fun nativeClassInit()

        /**
         * Deletes the fingerprint data file that decryptAccessTokens writes, so tokens saved
         * earlier cannot be used for a later unlock. resetDatabase and a successful changePassword
         * both call it.
         */
        @JvmStatic
        fun clearSessionSecrets() {
            val unused: String = ErrorLogger.TAG
            FingerprintUnlock.deleteDataFile()
        }

        /**
         * Uses double-checked locking on the class object, so concurrent first calls build only
         * one Database from the application component.
         */
        @JvmStatic
        fun getInstance(): Database {
            if (instance == null) {
                synchronized(Database::class.java) {
                    if (instance == null) {
                        val component = DependencyProvider.main() as AppComponent
                        instance = Database(
                            component.context,
                            component.serviceLocator,
                            component.schedulerProvider.get() as ThreadPools
                        )
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun getClearingCloudDataConfirmationCode(database: Database): ConfirmationCodeInfo {
            return database.nativeGetClearingCloudDataConfirmationCode()
        }

        /**
         * Saved session tokens are cleared only when the native password change returns sOk. A
         * failed change leaves them in place and returns false.
         */
        @JvmStatic
        fun changePassword(database: Database, password: String): Boolean {
            return if (database.nativeChangePassword(password) == BlConstants.sOk.mId) {
                clearSessionSecrets()
                true
            } else {
                false
            }
        }

        @JvmStatic
        fun getRecreatingDatabasesConfirmationCode(database: Database): ConfirmationCodeInfo {
            return database.nativeGetRecreatingDatabasesConfirmationCode()
        }
    }

    private external fun nativeBeginTransaction(): Int

    private external fun nativeChangePassword(password: String): Int

    private external fun nativeCommit(): Int

    private external fun nativeGetAccessTokens(): Array<ByteArray>

    /**
     * longValues needs room for at least one value and intValues for two, as
     * bruteForceProtectionInfo allocates them.
     */
    private external fun nativeGetBruteForceProtectionInfo(longValues: LongArray, intValues: IntArray): Int

    private external fun nativeGetClearingCloudDataConfirmationCode(): ConfirmationCodeInfo

    @Throws(DbErrorException::class)
    private external fun nativeGetDatabaseAvailability(): Int

    @Throws(DbErrorException::class)
    private external fun nativeGetDatabaseUnlockingState(): Int

    private external fun nativeGetLicenseLimitations(): LicenseLimitations

    private external fun nativeGetRecreatingDatabasesConfirmationCode(): ConfirmationCodeInfo

    private external fun nativeHasChanges(): Int

    private external fun nativeImportFromGoogleAuthenticator(data: String): Int

    /**
     * Receives the locator's native pointer and the vault path. It is called once, at the end of
     * construction.
     */
    private external fun nativeInit(handle: Long, path: String)

    private external fun nativeIsCryptoInfoOutdated(): Int

    private external fun nativeLock()

    @Deprecated("")
    private external fun nativeOverwriteCloudDatabase(password: String): Int

    private external fun nativeOverwriteCloudDatabaseByConfirmationCode(code: String): Int

    private external fun nativeOverwriteLocalDatabase(): Int

    private external fun nativeRecreateDatabasesByConfirmationCode(password: String, confirmationCode: String): Int

    private external fun nativeReinit(path: String)

    private external fun nativeRollback(): Int

    /**
     * The result may be null. Callers accept it only when it is non-null and holds at least two
     * ints.
     */
    private external fun nativeUnlock(secret: String): IntArray?

    private external fun nativeUnlockWithAccessToken(token: ByteArray): IntArray?

    private external fun nativeUnlockWithPassword(password: String): IntArray?

    @Throws(DbErrorException::class)
    external fun nativeAddAddress(address: Address): Int

    external fun nativeAddAppAccount(account: AppAccountEntity): Int

    external fun nativeAddAppLogin(hiPart: Long, lowPart: Long, login: LoginEntity): Int

    @Throws(DbErrorException::class)
    external fun nativeAddBankCard(bankCard: BankCard): Int

    @Throws(DbErrorException::class)
    external fun nativeAddDocument(document: DocumentMetadata): Int

    @Throws(DbErrorException::class)
    external fun nativeAddGenericFile(genericFile: GenericFileMetadata): Int

    @Throws(DbErrorException::class)
    external fun nativeAddGroup(group: GroupEntity): Int

    @Throws(DbErrorException::class)
    external fun nativeAddOneTimePasswordCode(code: String): BaseOtpCode

    /**
     * result is an array the caller allocates for the native side to use. The int status is
     * returned separately.
     */
    @Throws(DbErrorException::class)
    external fun nativeAddPasskey(options: String, origin: String, result: Array<Any?>): Int

    @Throws(DbErrorException::class)
    external fun nativeAddRecentWebAccount(account: RecentWebAccount): Int

    @Throws(DbErrorException::class)
    external fun nativeAddSecureMemo(memo: SecureMemoEntity): Int

    external fun nativeAddSimpleAccount(account: SimpleAccountEntity): Int

    external fun nativeAddSimpleLogin(hiPart: Long, lowPart: Long, login: LoginEntity): Int

    external fun nativeAddWebAccount(account: WebAccountEntity): Int

    external fun nativeAddWebLogin(hiPart: Long, lowPart: Long, login: LoginEntity): Int

    @Throws(DbErrorException::class)
    external fun nativeGetAddress(hiPart: Long, lowPart: Long): Address

    @Throws(DbErrorException::class)
    external fun nativeGetAllAddresses(): Array<Address>

    @Throws(DbErrorException::class)
    external fun nativeGetAllAppAccounts(): Array<AppAccountEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAllBankCards(): Array<BankCard>

    @Throws(DbErrorException::class)
    external fun nativeGetAllDocuments(): Array<DocumentMetadata>

    @Throws(DbErrorException::class)
    external fun nativeGetAllGenericFiles(): Array<GenericFileMetadata>

    @Throws(DbErrorException::class)
    external fun nativeGetAllGroups(): Array<GroupEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAllLoginsForAppAccount(hiPart: Long, lowPart: Long): Array<LoginEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAllLoginsForSimpleAccount(hiPart: Long, lowPart: Long): Array<LoginEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAllLoginsForWebAccount(hiPart: Long, lowPart: Long): Array<LoginEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAllPasskeys(): Array<Passkey>

    @Throws(DbErrorException::class)
    external fun nativeGetAllSecureMemos(): Array<SecureMemoEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAllSimpleAccounts(): Array<SimpleAccountEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAllTimeBasedOneTimePasswordCodesByTimestamp(timestamp: Long): Array<TimeBasedOtpCode>

    @Throws(DbErrorException::class)
    external fun nativeGetAllWebAccounts(): Array<WebAccountEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetAppAccount(hiPart: Long, lowPart: Long): AppAccountEntity

    @Throws(DbErrorException::class)
    external fun nativeGetAppLogin(hiPart: Long, lowPart: Long): LoginEntity

    @Throws(DbErrorException::class)
    external fun nativeGetBankCard(hiPart: Long, lowPart: Long): BankCard

    @Throws(DbErrorException::class)
    external fun nativeGetDocument(hiPart: Long, lowPart: Long): DocumentMetadata

    @Throws(DbErrorException::class)
    external fun nativeGetDocumentData(hiPart: Long, lowPart: Long): ByteArray

    @Throws(DbErrorException::class)
    external fun nativeGetDocumentPreview(hiPart: Long, lowPart: Long): ByteArray

    @Throws(DbErrorException::class)
    external fun nativeGetGenericFile(hiPart: Long, lowPart: Long): GenericFileMetadata

    @Throws(DbErrorException::class)
    external fun nativeGetGenericFileData(hiPart: Long, lowPart: Long): ByteArray

    @Throws(DbErrorException::class)
    external fun nativeGetGroup(hiPart: Long, lowPart: Long): GroupEntity

    @Throws(DbErrorException::class)
    external fun nativeGetGroupContent(hiPart: Long, lowPart: Long): GroupContent

    @Throws(DbErrorException::class)
    external fun nativeGetGroupContentCount(hiPart: Long, lowPart: Long): Int

    /**
     * The entities array is handed to the native side with the group's id halves, and the int
     * status is returned.
     */
    external fun nativeGetInGroupSortOrder(hiPart: Long, lowPart: Long, entities: Array<Entity>): Int

    @Throws(DbErrorException::class)
    external fun nativeGetInsecureAppAccounts(): Array<AppAccountEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetInsecureSimpleAccounts(): Array<SimpleAccountEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetInsecureWebAccounts(): Array<WebAccountEntity>

    @Throws(DbErrorException::class)
    external fun nativeGetPasskey(hiPart: Long, lowPart: Long): Passkey

    @Throws(DbErrorException::class)
    external fun nativeGetPasskeysByUrl(url: String): Array<Passkey>

    @Throws(DbErrorException::class)
    external fun nativeGetRecentWebAccounts(): Array<RecentWebAccount>

    @Throws(DbErrorException::class)
    external fun nativeGetSecureMemo(hiPart: Long, lowPart: Long): SecureMemoEntity

    @Throws(DbErrorException::class)
    external fun nativeGetSimpleAccount(hiPart: Long, lowPart: Long): SimpleAccountEntity

    @Throws(DbErrorException::class)
    external fun nativeGetSimpleLogin(hiPart: Long, lowPart: Long): LoginEntity

    @Throws(DbErrorException::class)
    external fun nativeGetTimeBasedOneTimePasswordCodeByTimestamp(hiPart: Long, lowPart: Long, timestamp: Long): TimeBasedOtpCode

    @Throws(DbErrorException::class)
    external fun nativeGetUnsupportedEntities(includeAll: Boolean): Array<Guid>

    /**
     * view selects the stored sort order. nativeUpdateViewSortOrder takes the same pair of
     * arguments.
     */
    external fun nativeGetViewSortOrder(view: Int, entities: Array<Entity>): Int

    @Throws(DbErrorException::class)
    external fun nativeGetWebAccount(hiPart: Long, lowPart: Long): WebAccountEntity

    @Throws(DbErrorException::class)
    external fun nativeGetWebAccountByUrl(url: String): WebAccountEntity

    @Throws(DbErrorException::class)
    external fun nativeGetWebLogin(hiPart: Long, lowPart: Long): LoginEntity

    @Throws(DbErrorException::class)
    external fun nativeHasDataContent(hiPart: Long, lowPart: Long): Boolean

    @Throws(DbErrorException::class)
    external fun nativeHasDocumentData(hiPart: Long, lowPart: Long): Boolean

    @Throws(DbErrorException::class)
    external fun nativeHasGenericFileData(hiPart: Long, lowPart: Long): Boolean

    @Throws(DbErrorException::class)
    external fun nativeRemoveAddress(hiPart: Long, lowPart: Long): Int

    external fun nativeRemoveAppAccount(hiPart: Long, lowPart: Long): Int

    external fun nativeRemoveAppLogin(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveBankCard(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveDocument(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveDocumentData(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveGenericFile(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveGenericFileData(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveGroup(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveOneTimePasswordCode(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemovePasskey(hiPart: Long, lowPart: Long): Int

    @Throws(DbErrorException::class)
    external fun nativeRemoveSecureMemo(hiPart: Long, lowPart: Long): Int

    external fun nativeRemoveSimpleAccount(hiPart: Long, lowPart: Long): Int

    external fun nativeRemoveSimpleLogin(hiPart: Long, lowPart: Long): Int

    external fun nativeRemoveWebAccount(hiPart: Long, lowPart: Long): Int

    external fun nativeRemoveWebLogin(hiPart: Long, lowPart: Long): Int

    external fun nativeResetSortOrder(): Int

    external fun nativeSetCompromisedCheckEnabled(enabled: Boolean)

    @Throws(DbErrorException::class)
    external fun nativeSetEntityActiveState(hiPart: Long, lowPart: Long, active: Boolean)

    @Throws(DbErrorException::class)
    external fun nativeSignAuthenticationData(options: String, origin: String, hiPart: Long, lowPart: Long, result: Array<Any?>): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateAddress(address: Address): Int

    external fun nativeUpdateAppAccount(account: AppAccountEntity): Int

    external fun nativeUpdateAppLogin(login: LoginEntity): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateBankCard(bankCard: BankCard): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateDocument(document: DocumentMetadata): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateDocumentData(hiPart: Long, lowPart: Long, data: ByteArray, preview: ByteArray): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateGenericFile(genericFile: GenericFileMetadata): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateGenericFileData(hiPart: Long, lowPart: Long, data: ByteArray): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateGroup(group: GroupEntity): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateHmacBasedOneTimePasswordCode(code: HmacBasedOtpCode): Int

    external fun nativeUpdateInGroupSortOrder(hiPart: Long, lowPart: Long, entities: Array<Entity>): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdatePasskey(passkey: Passkey): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdatePasswordSecurityCheckResults()

    @Throws(DbErrorException::class)
    external fun nativeUpdateSecureMemo(memo: SecureMemoEntity): Int

    external fun nativeUpdateSimpleAccount(account: SimpleAccountEntity): Int

    external fun nativeUpdateSimpleLogin(login: LoginEntity): Int

    @Throws(DbErrorException::class)
    external fun nativeUpdateTimeBasedOneTimePasswordCode(code: TimeBasedOtpCode): Int

    external fun nativeUpdateViewSortOrder(view: Int, entities: Array<Entity>): Int

    external fun nativeUpdateWebAccount(account: WebAccountEntity): Int

    external fun nativeUpdateWebLogin(login: LoginEntity): Int

    @Throws(DbErrorException::class)
    external fun nativeValidateAddress(hiPart: Long, lowPart: Long): AddressValidationResult

    external fun nativeValidateAppAccount(hiPart: Long, lowPart: Long): AppAccountValidationResult

    external fun nativeValidateAppLogin(accountHiPart: Long, accountLowPart: Long, loginHiPart: Long, loginLowPart: Long): LoginValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateBankCard(hiPart: Long, lowPart: Long): BankCardValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateDocument(hiPart: Long, lowPart: Long): ImageValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateGenericFile(hiPart: Long, lowPart: Long): ImageValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateGroup(hiPart: Long, lowPart: Long): GroupValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateHmacBasedOneTimePasswordCode(hiPart: Long, lowPart: Long): OneTimePasswordCodeValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidatePasskey(hiPart: Long, lowPart: Long): PasskeyValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateSecureMemo(hiPart: Long, lowPart: Long): SecureMemoValidationResult

    external fun nativeValidateSimpleAccount(hiPart: Long, lowPart: Long): AccountValidationResult

    external fun nativeValidateSimpleLogin(accountHiPart: Long, accountLowPart: Long, loginHiPart: Long, loginLowPart: Long): LoginValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateTimeBasedOneTimePasswordCode(hiPart: Long, lowPart: Long): OneTimePasswordCodeValidationResult

    @Throws(DbErrorException::class)
    external fun nativeValidateWebAccount(hiPart: Long, lowPart: Long): WebAccountValidationResult

    external fun nativeValidateWebLogin(accountHiPart: Long, accountLowPart: Long, loginHiPart: Long, loginLowPart: Long): LoginValidationResult

    /**
     * Runs the steps in order: the subjects and counters first, then the repositories that receive
     * this, and finally nativeInit once dbPath is set.
     */
    init {
        changeListeners = CopyOnWriteArraySet()
        unlocked = AtomicBoolean(false)
        firstUnlock = AtomicBoolean(true)
        lockedState = StateSubject.of(false)
        changesSubject = StateSubject.of(DataChangedEvent(emptyMap<Any, Any>()))
        // Every count, active count and inactive count for the eleven tracked types starts at
        // zero. This gives updateEntityCounts a baseline to compare against on its first call.
        val counts = EntityCounts()
        counts.passkeyCount = 0
        counts.totpCount = 0
        counts.hotpCount = 0
        counts.webAccountCount = 0
        counts.appAccountCount = 0
        counts.simpleAccountCount = 0
        counts.bankCardCount = 0
        counts.addressCount = 0
        counts.documentCount = 0
        counts.genericFileCount = 0
        counts.secureMemoCount = 0
        counts.passkeyActiveCount = 0
        counts.totpActiveCount = 0
        counts.hotpActiveCount = 0
        counts.webAccountActiveCount = 0
        counts.appAccountActiveCount = 0
        counts.simpleAccountActiveCount = 0
        counts.bankCardActiveCount = 0
        counts.addressActiveCount = 0
        counts.documentActiveCount = 0
        counts.genericFileActiveCount = 0
        counts.secureMemoActiveCount = 0
        counts.passkeyInactiveCount = 0
        counts.totpInactiveCount = 0
        counts.hotpInactiveCount = 0
        counts.webAccountInactiveCount = 0
        counts.appAccountInactiveCount = 0
        counts.simpleAccountInactiveCount = 0
        counts.bankCardInactiveCount = 0
        counts.addressInactiveCount = 0
        counts.documentInactiveCount = 0
        counts.genericFileInactiveCount = 0
        counts.secureMemoInactiveCount = 0
        entityCounts = StateSubject.of(counts)
        entityActiveSubject = PublishProcessor.create()
        migrationSubject = PublishProcessor.create()
        schedulers = ax
        // Each repository receives this database, its EntityMetaType and, for EntityRepository2,
        // an int of its own. No two repositories share the same int.
        webAccountStore = WebAccountRepository(this, EntityMetaType.WebAccount)
        appAccountStore = EntityRepository2(this, EntityMetaType.AppAccount, 1)
        simpleAccountStore = EntityRepository2(this, EntityMetaType.SimpleAccount, 8)
        secureMemoStore = EntityRepository2(this, EntityMetaType.SecureMemo, 7)
        addressStore = EntityRepository2(this, EntityMetaType.Address, 0)
        bankCardStore = EntityRepository2(this, EntityMetaType.BankCard, 2)
        documentStore = EntityRepository2(this, EntityMetaType.Document, 3)
        genericFileStore = EntityRepository2(this, EntityMetaType.GenericFile, 4)
        // The OTP repository takes its time source from the component's otpCodeProvider, which is
        // cast to OtpTimeProviderImpl.
        timeBasedOtpStore = OtpCodeRepository(
            this,
            (DependencyProvider.main() as AppComponent).otpCodeProvider.get() as OtpTimeProviderImpl
        )
        passkeyStore = EntityRepository2(this, EntityMetaType.Passkey, 5)
        val type = EntityMetaType.None
        // The same None type is reused for otherEntityStore two lines below.
        groupStore = OtpCodeRepository(this, type)
        viewSortStore = SortOrderCache(this, ax)
        otherEntityStore = EntityRepository2(this, type, 6)
        // dbPath must be assigned before the next line, because nativeInit reads it.
        dbPath = File(context.getDir("", Context.MODE_PRIVATE), "data4.edb").absolutePath
        // Called after every repository field is set, so code that runs during native
        // initialisation finds the repositories already in place.
        nativeInit(locator.nativePointer, dbPath)
        val component = DependencyProvider.main() as AppComponent
        // The component's notification manager is taken as lockController, which lockDatabase
        // later calls after a native lock.
        lockController = component.notificationManagerProvider.get() as PersistentNotificationManager
        dbPreferences = AppConfigs.of(component.ucpClientProvider)
    }
}
