package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.work.impl.Processor
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.google.common.util.concurrent.SimpleTimeLimiter
import com.dorrarex.iap.data.models.ProductType
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.ChangedType
import com.dorrarex.passwordmanager.bl.DbConverterErrors
import com.dorrarex.passwordmanager.bl.UnlockingResult
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.domain.data.dao.AccountType
import com.dorrarex.passwordmanager.domain.data.dao.EntityDao
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.shared.analytics.bigquery.BigQueryEvent
import com.dorrarex.kpm.ucp.UcpConnectionStatus
import io.reactivex.internal.operators.single.SingleCreate
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Runs one of several tasks picked by taskId. Each task casts firstArg, secondArg and thirdArg to
 * fixed types, so a mismatched argument fails with ClassCastException when call() runs, not at
 * construction.
 */
class MultiTaskCallable(
    @JvmField val firstArg: Any?,
    @JvmField val taskId: Int,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Callable<Any?> {

    /**
     * Throws DbErrorException while the database is locked. Observers are notified only when the
     * store reports the order was replaced.
     */
    private fun replaceSortOrder(): Any {
        val entityDao = this.firstArg as EntityDao
        val guid = this.secondArg as Guid
        val orderIds = this.thirdArg as List<*>
        if (!entityDao.database.unlocked.get()) {
            throw DbErrorException("Error:DB is locked")
        }
        val result = entityDao.database.viewSortStore.replaceSortOrder(guid, orderIds)
        if (result) {
            // Re-publish the current state so observers pick up the new order
            synchronized(entityDao.stateRelay) {
                // Reading and re-publishing under the relay's monitor keeps the pair together
                // against other code that locks the same relay. A null state publishes nothing.
                val value: Any? = entityDao.stateRelay.value
                if (value != null) {
                    val state = value as EntityListState
                    entityDao.publish(state.entities, state.state)
                }
            }
        }
        return result
    }

    override fun call(): Any? {
        when (this.taskId) {
            0 -> {
                val autofillDao = this.firstArg as AutofillDao
                val target = secondArg as AppAccount
                val value = this.thirdArg as Credentials

                val database = autofillDao.database
                val entityRepository = database.entityRepository
                // The first active app account with the same windowId wins.
                val app = entityRepository.activeAppAccounts.firstOrNull { it.windowId == target.windowId }
                var login: LoginEntity?
                if (app != null) {
                    login = entityRepository.getLoginsForAccount(app.guid).firstOrNull { it.userName == value.userName }
                    if (login == null) {
                        throw RuntimeException("AutofillDao: No login in app account found to update")
                    } else {
                        login.setPassword(value.userName)
                        login.setDisplayName(value.displayName)
                        var success = false
                        // If the transaction cannot begin, success stays false and the error below
                        // is thrown. Because of &&, validateLogin runs only after a successful
                        // update, and the transaction is committed only when both succeed.
                        if (database.beginTransactionWithRetry()) {
                            success = entityRepository.updateLogin(login) && entityRepository.validateLogin(app.guid, login.guid).isSuccess
                            database.endTransaction(success)
                        }
                        return if (success) {
                            true
                        } else {
                            throw RuntimeException("AutofillDao: Error while updating login in app account")
                        }
                    }
                } else {
                    throw RuntimeException("AutofillDao: No app account found to update a login")
                }
            }
            1 -> {
                val entityDao = this.firstArg as EntityDao
                val entityType = secondArg as EntityType
                val orderIds = thirdArg as List<*>
                if (!entityDao.database.unlocked.get()) {
                    throw DbErrorException("Error:DB is locked")
                }
                var replaced = false
                val viewType = EntityDao.toViewType(entityType)
                // Entity types with no view type return false without touching the sort store.
                if (viewType != null) {
                    replaced = entityDao.database.viewSortStore.replaceViewSortOrder(viewType, orderIds)
                    if (replaced) {
                        // Re-publish the current state so observers pick up the new order
                        synchronized(entityDao.stateRelay) {
                            val value: Any? = entityDao.stateRelay.value
                            if (value != null) {
                                val state = value as EntityListState
                                entityDao.publish(state.entities, state.state)
                            }
                        }
                    }
                }
                return replaced
            }
            2 -> {
                val entityDao = this.firstArg as EntityDao
                val accountType = this.secondArg as AccountType
                val login = thirdArg as LoginEntity
                if (!entityDao.database.unlocked.get()) {
                    throw DbErrorException("Error:DB is locked")
                }
                // Each account type is written through its own store, and the store's result is
                // returned.
                return when (accountType) {
                    AccountType.Web -> entityDao.database.webAccountStore.updateLogin(login)
                    AccountType.App -> entityDao.database.entityRepository.updateLogin(login)
                    AccountType.Simple -> entityDao.database.simpleAccountStore.updateLogin(login)
                }
            }
            3 -> {
                return replaceSortOrder()
            }
            4 -> {
                val locator = this.firstArg as AppDependencies
                val eventTime2: String = this.secondArg as String
                val password: String = this.thirdArg as String
                val database = locator.database
                val client = locator.ucpClient

                // If the client is registered but the confirmation code is empty, the status stays
                // eFail and the error is logged with "unknown".
                var createStatus: BlConstants = BlConstants.eFail
                val event = BigQueryEvent.Event.create_new_db
                val step = BigQueryEvent.Step.create_new_db
                BigQueryEventRegistry.find(event)?.setStep(step)
                var eventTime = "unknown"
                try {
                    if (client.isRegistered) {
                        if (!TextUtils.isEmpty(eventTime2)) {
                            // When the connection is not reached, the status text goes into the
                            // analytics error message.
                            if (!client.waitForStatus(UcpConnectionStatus.Connected)) {
                                eventTime = "no connection:" + client.connectionStatus
                                createStatus = BlConstants.eNetworkError
                            } else {
                                createStatus = database.recreateDatabasesByConfirmationCode(eventTime2, password)
                            }
                        }
                    } else {
                        database.resetDatabase()
                        // The status is sOk only when the unlock result equals the NoErrors code.
                        // Any other code gives sFalse.
                        createStatus = if (database.unlockWithPassword(password).result == UnlockingResult.DatabaseUnlockingErrors.NoErrors.mType) {
                            BlConstants.sOk
                        } else {
                            BlConstants.sFalse
                        }
                    }
                } catch (exception: java.lang.Exception) {
                    AppUtils2.deviceModel
                    val exceptionMessage = exception.message
                    eventTime = exceptionMessage ?: "null"
                }
                if (createStatus.isOk()) {
                    // Session secrets are cleared only after a successful create.
                    Database.clearSessionSecrets()
                    val event2 = BigQueryEvent.Event.create_new_db
                    val step2 = BigQueryEvent.Step.OK
                    BigQueryEventRegistry.find(event2)?.setStep(step2)
                    BigQueryEventLogger.logEvents(event2)
                } else {
                    val event3 = BigQueryEvent.Event.create_new_db
                    val source = BigQueryEvent.Source.BL
                    BigQueryEventRegistry.find(event3)?.setError(1, eventTime, source)
                }
                return createStatus
            }
            5 -> {
                val executorHolder = this.firstArg as ExecutorHolder2
                val task = this.secondArg as Callable<*>
                val callback = this.thirdArg as LifecycleCallback2
                // Returns the Future from submit. The task runs on the executor, not on the
                // caller's thread.
                return executorHolder.executor.submit(DelegatingRunnable(28, task, callback))
            }
            6 -> {
                val purchaseRepository = this.firstArg as PurchaseRepositoryImpl
                val skuDetailsJson = secondArg as String
                val activity = this.thirdArg as Activity
                // SkuDetails parses the JSON here, so malformed JSON fails before the billing flow
                // starts.
                val billingFlowParam = BillingFlowParams.newBuilder().setSkuDetails(SkuDetails(skuDetailsJson)).build()
                val client = (purchaseRepository.billingClientProvider as BillingClientProvider).client
                return client.launchBillingFlow(activity, billingFlowParam)
            }
            7 -> {
                val purchaseRepository = this.firstArg as PurchaseRepositoryImpl
                val productType = this.secondArg as ProductType
                val filter = this.thirdArg as ArrayList<*>
                val single = SingleCreate(TaggedDispatcher(filter, 7, productType, purchaseRepository))
                // Blocks the calling thread until the Single emits, and rethrows its error if it
                // fails.
                return single.subscribeOn(SchedulerHolder.getScheduler()).blockingGet() as List<*>
            }
            8 -> {
                val repository = this.firstArg as OtpCodeRepository2
                val otpUriv2JetpaySharedMigration = this.secondArg as String
                val q_uriv2_jetpay_migrated = this.thirdArg as Guid
                // A locked database yields a successful Single carrying FailedResult, not an error
                // Single.
                if (!repository.database.unlocked.get()) {
                    return RxSingle.just(FailedResult(DbConverterErrors.DaoLockError))
                } else {
                    // The stored OTPs are read now, on the calling thread. The migration step is
                    // only assembled as a Single and returned.
                    val localEventuallyList = repository.database.timeBasedOtpStore.getAllOtp()
                    val migratedJetpayIds = (localEventuallyList as Iterable<*>).asSequence().filter(EntityFunction(3)).toSet()
                    val migrationSubject = repository.database.migrationSubject
                    // Only the first value emitted by migrationSubject is used, and it is paired
                    // with the list from EventuallyListSource.
                    val migrationSingle = FirstElementSingle(PublisherFlowable(migrationSubject), 1)
                    val observedMigration = migrationSingle.observeOn(ExecutorSchedulers.newThreadScheduler)
                    val eventuallyList = DeferredSingle(EventuallyListSource(repository, otpUriv2JetpaySharedMigration), 2)
                    val zipped = RxSingle.zip(observedMigration, eventuallyList, FunctionAdapter(PairCombiner(1), 0))
                    val migration = OtpMigrationFunction(repository, 4, q_uriv2_jetpay_migrated, migratedJetpayIds)
                    return SingleFlatMapOperator(zipped, MappingFunction(migration, 29), 3)
                }
            }
            9 -> {
                val entities = this.firstArg as CopyOnWriteArrayList<*>
                val cache = this.secondArg as DatabaseEntityCache
                val event = this.thirdArg as DataChangedEvent
                // An empty list is reported as an error Single, not a thrown exception.
                if (entities.isEmpty()) {
                    return RxSingle.error<Any>(IllegalArgumentException("List of entities is empty!"))
                }
                var database: Database
                // Wait until the cache clears its busy flag
                while (true) {
                    val busy = cache.busy
                    database = cache.database
                    if (!busy.get()) {
                        break
                    }
                    val lock = cache.lock
                    lock.lock()
                    try {
                        cache.condition.await()
                    } finally {
                        lock.unlock()
                    }
                }
                // Work on a copy, so the caller's list is never changed and the result is a new
                // list.
                val entityList = ArrayList<Any?>(entities)
                val changedEntities = ArrayList<Any?>()
                val changes = event.changes as Map<*, *>
                // Fast path: with both keys present and at most two keys, the changes are exactly
                // Login and EntityMetadataBase. For example, {Login, EntityMetadataBase} takes
                // this path, while {Login, EntityMetadataBase, Group} falls to the general loop.
                if (changes.containsKey(ChangedType.Login) && changes.containsKey(ChangedType.EntityMetadataBase)
                    && changes.keys.size <= 2) {
                    // Only logins and their metadata changed: refresh the owning accounts
                    val loginGuids = (changes[ChangedType.Login] as Set<*>?) ?: emptySet<Any?>()
                    for (account in loginGuids.asSequence().map(EntityLoader(entityList, cache)).filterNot(EntityFunction(19))) {
                        val entity: Entity = account as AccountEntity
                        val guid = entity.guid
                        // Passing null for the changed list is fine here, because the fast path
                        // never holds a Group key and changedEntities stays empty, so the group
                        // refresh below is skipped.
                        cache.updateEntity(entityList, guid, null, AccountEntityUpdater(16, entity, cache))
                    }
                } else {
                    for (changedType in changes.keys as Set<ChangedType>) {
                        // Login, EntityMetadataBase, Group and any other type get no loader, so
                        // their guids are ignored in this loop.
                        val loader: EntityLoader? = when (changedType) {
                            ChangedType.SecureMemo -> EntityLoader(cache, 4)
                            ChangedType.Image -> EntityLoader(cache, 6)
                            ChangedType.GenericFile -> EntityLoader(cache, 7)
                            ChangedType.BankCard -> EntityLoader(cache, 8)
                            ChangedType.Address -> EntityLoader(cache, 9)
                            ChangedType.WebAccount -> EntityLoader(cache, 10)
                            ChangedType.AppAccount -> EntityLoader(cache, 11)
                            ChangedType.SimpleAccount -> EntityLoader(cache, 0)
                            ChangedType.TOTP -> EntityLoader(cache, 1)
                            ChangedType.HOTP -> EntityLoader(cache, 2)
                            ChangedType.Passkey -> EntityLoader(cache, 5)
                            else -> null
                        }
                        if (loader != null) {
                            val guids = changes[changedType] as Set<Guid>?
                            if (guids != null) {
                                for (guid in guids) {
                                    cache.updateEntity(entityList, guid, changedEntities, loader)
                                }
                            }
                        }
                    }
                }
                // All groups are reloaded when groups themselves changed or when the loop above
                // added anything to changedEntities.
                if (changes.containsKey(ChangedType.Group) || changedEntities.isNotEmpty()) {
                    val groups = database.groupStore.getAllGroups()
                    for (group in groups) {
                        group.items = database.groupStore.getGroupItems(group.guid)
                        val guid = group.guid
                        cache.updateEntity(entityList, guid, null, GroupEntityUpdater(group, 29))
                    }
                }
                return RxSingle.just(entityList.toList())
            }
            10 -> {
                return Processor.難經本義(this.firstArg as Processor, this.secondArg as ArrayList<*>, this.thirdArg as String)
            }
            11 -> {
                val manager = this.firstArg as AppTrackerManager
                val bundle = this.secondArg as Bundle
                val requestInfo = this.thirdArg as RequestInfo
                val sender = (manager.tertiary as AuthIntentSenderProvider).getFillAuthIntentSender(AutofillPayload.Type.FILL, bundle)
                val response = (manager.quaternary as FillResponseFactory).createNoAuthResponse(sender, requestInfo, bundle)
                return FillResponseResource(response, FillResponseType.LOCKED)
            }
            else -> {
                val method = this.firstArg as Method
                // Null arguments mean a call with no arguments. secondArg is the receiver.
                var args = this.thirdArg as Array<Any?>?
                if (args == null) {
                    args = emptyArray()
                }

                try {
                    return method.invoke(this.secondArg, *args)
                } catch (exception: InvocationTargetException) {
                    // The exception thrown by the invoked method surfaces instead of the
                    // reflection wrapper.
                    throw SimpleTimeLimiter.throwCause(exception, false)
                }
            }
        }
    }
}
