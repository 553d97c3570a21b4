/*
 * Runs one of a few database, billing or OTP jobs chosen by taskId and returns its result. Tasks 1
 * and 3 store a new sort order for entities, either by view type or by group guid, and then
 * re-publish the DAO's current list state. Task 4 creates a new database and reports the outcome
 * to analytics. Task 7 blocks until a product query finishes. Task 8 imports Google Authenticator
 * codes and returns a Single that has not yet run. The sort tasks share entityDao.stateRelay as a
 * lock, and every database task first checks the unlocked flag.
 */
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
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.AccountEntity
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.LoginEntity
import com.dorrarex.passwordmanager.domain.data.dao.AccountType
import com.dorrarex.passwordmanager.domain.data.dao.EntityDao
import com.dorrarex.passwordmanager.domain.data.dao.EntityType
import com.dorrarex.passwordmanager.domain.data.dao.otp.OtpDaoImplImportGoogleOtp12
import com.dorrarex.passwordmanager.domain.data.dao.otp.OtpDaoImplImportGoogleOtp13
import com.dorrarex.passwordmanager.domain.data.dao.otp.OtpDaoImplImportGoogleOtpOtpGuids1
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
 * construction. The tasks no file builds whose members exist nowhere are dropped (0 autofill
 * login update, 2 login update per account type, 5 built only by the listed Firebase executor copy
 * DeferredTask, 6 billing flow, 9 entity cache reload, 11 locked fill response), and so are the
 * WorkManager and Guava internals R8 merged in (10 and the reflective default); another id throws.
 */
class MultiTaskCallable(
    @JvmField val firstArg: Any?,
    @JvmField val taskId: Int,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?
) : Callable<Any?> {

    /**
     * Task 3's body. It matches task 1 except that the order is keyed by group guid, so there is
     * no view-type lookup that could fail. It returns the store's Boolean result.
     */
    private fun replaceSortOrder(): Any {
        val entityDao = this.firstArg as EntityDao
        val guid = this.secondArg as Guid
        val orderIds = this.thirdArg as List<*>
        // This check runs before any store is touched, so a locked database throws instead of
        // writing. Task 8 handles the same case differently: it returns a failed Single rather
        // than throwing.
        if (!entityDao.database.unlocked.get()) {
            throw DbErrorException("Error:DB is locked")
        }
        // The cast from List<*> to List<Entity> is unchecked. No element is checked here, so a
        // wrong element type fails only when the store reads that element.
        val result = entityDao.database.viewSortStore.putGroupEntities(guid, orderIds as List<Entity>)
        if (result) {
            // Re-publish the current state so observers pick up the new order
            synchronized(entityDao.stateRelay) {
                // The value is null until something has been published. In that case nothing is
                // re-sent, but the stored order is kept. Holding the relay lock means no other
                // publish under the same lock can run between this read and the re-publish.
                val value: Any? = entityDao.stateRelay.value
                if (value != null) {
                    val state = value as EntityListState
                    entityDao.publish(state.entities, state.state)
                }
            }
        }
        return result
    }

    /**
     * Each branch casts its own three arguments. Tasks 1 and 3 return a Boolean, task 4 a
     * BlConstants, task 7 a List, and task 8 a Single.
     */
    override fun call(): Any? {
        when (this.taskId) {
            1 -> {
                val entityDao = this.firstArg as EntityDao
                val entityType = secondArg as EntityType
                val orderIds = thirdArg as List<*>
                if (!entityDao.database.unlocked.get()) {
                    throw DbErrorException("Error:DB is locked")
                }
                var replaced = false
                // If toViewType returns null, the entity type has no view order. Nothing is stored
                // and false is returned.
                val viewType = EntityDao.toViewType(entityType)
                if (viewType != null) {
                    replaced = entityDao.database.viewSortStore.putViewEntities(viewType, orderIds as List<Entity>)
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
            3 -> {
                return replaceSortOrder()
            }
            4 -> {
                val locator = this.firstArg as AppDependencies
                val eventTime2: String = this.secondArg as String
                val password: String = this.thirdArg as String
                val database = locator.database
                val client = locator.ucpClient

                // The status starts at eFail, so any path that never assigns it reports failure.
                // For example, when the client is registered and the code string is empty, no
                // assignment happens: the status stays eFail and the reason stays "unknown".
                var createStatus: BlConstants = BlConstants.eFail
                val event = BigQueryEvent.Event.create_new_db
                val step = BigQueryEvent.Step.create_new_db
                // find may return null, for example when no event is registered for create_new_db.
                // In that case the step is simply not recorded.
                BigQueryEventRegistry.find(event)?.setStep(step)
                // Despite its name, this string holds the failure reason that is sent to fail()
                // when creation does not succeed.
                var eventTime = "unknown"
                try {
                    // A registered client recreates the databases with the code and needs a
                    // Connected status. Otherwise the local database is reset and unlocked with
                    // the password.
                    if (client.isRegistered) {
                        if (!TextUtils.isEmpty(eventTime2)) {
                            if (!client.waitForStatus(UcpConnectionStatus.Connected)) {
                                eventTime = "no connection:" + client.connectionStatus
                                createStatus = BlConstants.eNetworkError
                            } else {
                                createStatus = database.recreateDatabasesWithCode(password, eventTime2)
                            }
                        }
                    } else {
                        database.resetDatabase()
                        // Only the error result of the unlock is looked at. No errors maps to sOk;
                        // anything else maps to sFalse.
                        createStatus = if (database.unlockWithPassword(password).isNoErrors) {
                            BlConstants.sOk
                        } else {
                            BlConstants.sFalse
                        }
                    }
                } catch (exception: java.lang.Exception) {
                    AppUtils2.deviceModel
                    // An exception leaves the status at whatever it held before the throw. It
                    // stays eFail if the throw came from the recreate call or from the reset, and
                    // the exception's message, or "null", becomes the reason.
                    val exceptionMessage = exception.message
                    eventTime = exceptionMessage ?: "null"
                }
                // Session secrets are cleared and the OK step is logged only on a status that
                // isOk() accepts. Every other status is reported through fail with code 1, the
                // reason string and the BL source.
                if (createStatus.isOk()) {
                    Database.clearSessionSecrets()
                    val event2 = BigQueryEvent.Event.create_new_db
                    BigQueryEventRegistry.find(event2)?.setStep(BigQueryEvent.Step.OK)
                    Analytics.logEvents(event2)
                } else {
                    val event3 = BigQueryEvent.Event.create_new_db
                    val source = BigQueryEvent.Source.BL
                    BigQueryEventRegistry.find(event3)?.fail(1, eventTime, source)
                }
                return createStatus
            }
            7 -> {
                val purchaseRepository = this.firstArg as PurchaseRepositoryImpl
                val productType = this.secondArg as ProductType
                val filter = this.thirdArg as ArrayList<*>
                // The dispatcher gets the filter, the tag 7, the product type and the repository.
                // It produces the list this Single emits.
                val single = SingleCreate(TaggedDispatcher(filter, 7, productType, purchaseRepository))
                // blockingGet holds the calling thread until the Single finishes, and an error
                // from the Single is thrown from here.
                return single.subscribeOn(SchedulerHolder.getScheduler()).blockingGet() as List<*>
            }
            8 -> {
                val repository = this.firstArg as OtpCodeRepository2
                val otpUriv2JetpaySharedMigration = this.secondArg as String
                val q_uriv2_jetpay_migrated = this.thirdArg as Guid?
                if (!repository.database.unlocked.get()) {
                    return io.reactivex.Single.just(FailedResult(DbConverterErrors.DaoLockError))
                } else {
                    // The stored OTPs are read now, on the calling thread (their guids tell the
                    // imported codes from the old ones). The migration step is only assembled as
                    // a Single and returned.
                    val localEventuallyList = repository.database.timeBasedOtpStore.getAllTimeBasedCodes()
                    // These are the guids of the codes that existed before the import. Later they
                    // tell the old codes apart from the added ones.
                    val migratedJetpayIds = (localEventuallyList as List<BaseOtpCode>).map(OtpDaoImplImportGoogleOtpOtpGuids1).toSet()
                    val migrationSubject = repository.database.migrationSubject
                    // Only the first value emitted by migrationSubject (the native converter's
                    // report of the import) is used, and it is paired with the import's result.
                    val migrationSingle = io.reactivex.Flowable.fromPublisher(migrationSubject).firstOrError()
                    // The first migration value is delivered on a new-thread scheduler, so the zip
                    // function and the map below run there.
                    val observedMigration = migrationSingle.observeOn(ExecutorSchedulers.newThreadScheduler)
                    // fromCallable delays the import until the returned Single is subscribed. The
                    // current thread only builds the chain.
                    val eventuallyList = io.reactivex.Single.fromCallable { repository.database.importFromGoogleAuthenticator(otpUriv2JetpaySharedMigration) }
                    // zip emits once both parts have produced a value: the converter's first state
                    // and the import's Boolean. If either part fails, the whole Single fails.
                    val zipped = io.reactivex.Single.zip(observedMigration, eventuallyList, io.reactivex.functions.BiFunction<Any, Boolean, DbConverterState> { state, imported -> OtpDaoImplImportGoogleOtp12(state as DbConverterState, imported) })
                    return zipped.map { state ->
                        if (state is MigrationStatistics) {
                            // The codes the import added get their display names before they are
                            // moved into the open folder and activated.
                            for (code in repository.database.timeBasedOtpStore.getAllTimeBasedCodes() as List<BaseOtpCode>) {
                                // A code whose guid is in the earlier set existed before the
                                // import, so it keeps its name and is not rewritten.
                                if (code.guid in migratedJetpayIds) continue
                                OtpCodeRepository2.resolveDuplicateName(code)
                                repository.database.timeBasedOtpStore.updateCode(code)
                            }
                        }
                        // The combined state is finished by passing it the repository, the guid
                        // from thirdArg and the set of earlier guids. Its result is what
                        // subscribers receive.
                        OtpDaoImplImportGoogleOtp13(repository, q_uriv2_jetpay_migrated, migratedJetpayIds)(state)
                    }
                }
            }
            else -> throw IllegalArgumentException("No task for id $taskId")
        }
    }
}
