package com.dorrarex.passwordmanager.domain.db.models

import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.ConfirmationCodeInfo
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ucp.UcpClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.operators.observable.ObservableCache
import io.reactivex.internal.operators.single.SingleCache
import unnamed.AccountDeletedListener
import unnamed.Analytics.Companion.logEvents
import unnamed.AppSchedulers
import unnamed.Action3
import unnamed.AppDependencies
import unnamed.ConfigProperties
import unnamed.DatabaseCallable
import unnamed.FeatureRemoteChecker
import unnamed.SchedulerHolder
import unnamed.StateSubject

class OpenDbViewModel(
    val database: Database,
    val licenseManager: LicenseManager,
    val propertiesAppConfig: ConfigProperties,
    val ucpClient: UcpClient,
    @JvmField val synchManager: SynchManager,
    val dbInteractor: AppDependencies,
    val featureRemoteChecker: FeatureRemoteChecker
) : ViewModel(), AccountDeletedListener, Action3 {

    /**
     * Both start false; onAccountDeleted and perform each push true after logging their event.
     */
    val accountDeletedSubject: StateSubject<Boolean> = StateSubject.of(false)
    val serviceRemovedSubject: StateSubject<Boolean> = StateSubject.of(false)
    var dbStateObservable: Observable<*>? = null
    var dbOpenObservable: SingleCache<*>? = null
    var isDatabaseLocked = true
    @JvmField var enterMpState: State = State.NONE
    var confirmationCodeInfo: ConfirmationCodeInfo? = null
    /** The new master password of a reset, kept while its confirmation code is checked. */
    var password: String? = null
    var confirmationCodeSingle: Single<*>? = null
    /** The cloud overwrite by confirmation code in flight (cached, so a recreated code dialog re-attaches to it). */
    var confirmationCodeCache: SingleCache<BlConstants>? = null
    /** The confirmation code request in flight (a recreated code dialog re-attaches to it). */
    var pendingLoad: Single<ConfirmationCodeInfo>? = null
    var migrationSingle: Single<*>? = null
    var migrationCache: Single<*>? = null
    var unlockSingle: Single<*>? = null
    var isProcessing = false
    @JvmField var mode = MODE_UNDEFINED
    var lastUpdateTime: Long = 0
    /** The licence changes the unlock screen observes while a paid licence is in force. */
    var licenseObservable: ObservableCache<*>? = null
    /** Whether the unlock screen shows its security notice, worked out once per view model. */
    var licenseState: SingleCache<*>? = null
    /** A master password change still in progress, replayed to a recreated reset screen. */
    var licenseData: Single<*>? = null

    /** Where the database and code checks run. */
    private val scheduler = AppSchedulers.computation

    /**
     * Drops the state, confirmation-code and migration handles and returns mode and enterMpState
     * to their initial values.
     */
    override fun onCleared() {
        super.onCleared()
        dbStateObservable = null
        isProcessing = false
        mode = MODE_UNDEFINED
        confirmationCodeSingle = null
        migrationSingle = null
        enterMpState = State.NONE
        migrationCache = null
    }

    override fun toString(): String {
        return "OpenDbViewModel(mode=$mode, enterMpState=$enterMpState)"
    }

    override fun onAccountDeleted() {
        logEvents(FirebaseAppEvents.kpc_start_account_was_deleted)
        accountDeletedSubject.onNext(true)
    }

    override fun perform() {
        logEvents(FirebaseAppEvents.kpc_start_service_was_removed)
        serviceRemovedSubject.onNext(true)
    }

    /**
     * cache() makes all subscribers share one verification call and its result instead of sending
     * the code again.
     */
    fun verifyConfirmationCode(confirmatinCode: String): Single<*> {
        return dbInteractor.verifyConfirmationCode(confirmatinCode, password)
            .subscribeOn(scheduler)
            .cache()
    }

    /**
     * Resets the master password of a vault with no connected account: the vault is created anew
     * locally under the new password (no confirmation code is needed then).
     */
    fun resetMasterPassword(password: String): Single<*> =
        dbInteractor.verifyConfirmationCode("", password).subscribeOn(scheduler)

    /**
     * Nothing runs until subscription, and without cache() each subscriber makes its own unlock
     * attempt. Only the latest Single is kept in unlockSingle.
     */
    fun unlockDatabaseWithPassword(pasword: String): Single<*> {
        var interactor: Database = database
        unlockSingle = Single.fromCallable { interactor.unlockWithPassword(pasword) }
            .subscribeOn(scheduler)
        return unlockSingle!!
    }

    /** Changes the master password on the scheduler; true when the change took. */
    fun changePassword(password: String): Single<Boolean> =
        Single.fromCallable { Database.changePassword(database, password) }.subscribeOn(scheduler)

    /**
     * Opens on the scheduler, delivers on SchedulerHolder's scheduler, and cache() replays the
     * single result to later subscribers. Each call builds a new chain and replaces
     * dbStateObservable.
     */
    fun openDatabaseObservable(): Observable<*> {
        dbStateObservable = Single.fromCallable<Any>(DatabaseCallable(database, 1))
            .subscribeOn(scheduler)
            .toObservable()
            .observeOn(SchedulerHolder.getScheduler())
            .cache()
        return dbStateObservable!!
    }

    /**
     * Screen states; declaration order fixes each ordinal value.
     */
    enum class State {
        NONE,
        ENTER_MP,
        ENTER_MP_ERROR,
        ENTER_MP_ERROR_NO_INTERNET,
        ENTER_MP_ONLY,
        ENTER_MP_IN_PROGRESS,
        TOUCH_ID_SUCCESS,
        SET_MP,
        RESET_MP_WELCOME,
        RESET_MP_CONFIRM,
        RESET_MP,
        RESET_MP_COMPLETE,
        CHANGE_MP_CONFIRM,
        CHANGE_MP
    }

    companion object {
        const val MODE_UNDEFINED = 0
    }
}
