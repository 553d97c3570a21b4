/*
 * Connects the app to a native UCP account client. The constructor restores the saved
 * account-active flag and status date from account settings, then initializes the native side with
 * the UCP settings and the locator's native pointer, and resumes it. Status reads and account
 * calls go through native methods. Incoming events are handled by private callbacks that push
 * values into two subjects, save flags in account settings and notify the listener sets. The
 * deletion and removal events save an "already seen" flag first, so their listeners are told only
 * on the first call.
 */
package com.dorrarex.passwordmanager.ucp

import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64

import com.dorrarex.components.utils.annotations.NotObfuscated
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.licensing.FunctionalMode
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.platform.components.myk.core.data.MykConnectRepositoryImpl

import io.reactivex.Completable
import io.reactivex.internal.observers.CallbackCompletableObserver

import java.util.Date
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Provider
import kotlinx.datetime.Instant

import unnamed.AccountDeletedListener
import unnamed.AccountStatusListener
import unnamed.Action3
import unnamed.ActionCompletable
import unnamed.Analytics
import unnamed.AnalyticsEvents
import unnamed.AppSettings2
import unnamed.AppComponent
import unnamed.DependencyProvider
import unnamed.AppSchedulers
import unnamed.BlockingResult
import unnamed.CallbackTask
import unnamed.ClientAction
import unnamed.ClientTask
import unnamed.CompletionAction
import unnamed.ConnectionListener
import unnamed.DeferredValue
import unnamed.ErrorConsumer
import unnamed.ErrorUtils
import unnamed.FatalErrors
import unnamed.FilteredObservable
import unnamed.FirstValue
import unnamed.LicenseCallback
import unnamed.ObservableStream
import unnamed.SettingsBundle
import io.reactivex.SingleEmitter
import unnamed.PurchaseReportResult
import unnamed.ServiceRemovedListener
import unnamed.SettingsStorage
import unnamed.StateChange
import unnamed.StateChangeHandler
import unnamed.StatusFunctions
import unnamed.StatusMatcher
import unnamed.SubjectFactory
import unnamed.SubjectObservable
import unnamed.SubscriptionClient
import unnamed.WizardSettings
import com.dorrarex.kpm.ucp.UcpConnectionStatus

class UcpClient(
  locator: ServiceLocator,
  settingsProvider: Provider<*>,
  @JvmField val dispatchThreadProvider: Provider<*>,
  @JvmField val listenerRef: Provider<*>,
  @JvmField val settingsHolder: UcpSettings
) : StateChangeHandler {

  companion object {
    /**
     * Shared result code; nothing in this class compares against it.
     */
    const val RESULT_OK = 0

    @JvmStatic
    fun connectClient(client: UcpClient) {
      client.connect()
    }

    @JvmStatic
    fun <T> addSynchronized(set: MutableSet<T>, item: T) {
      // Locks on the set object itself, so any other code synchronizing on the same set is held
      // off during the add.
      synchronized(set) {
        set.add(item)
      }
    }

    @JvmStatic
    fun <T> removeSynchronized(set: MutableSet<T>, item: T) {
      synchronized(set) {
        set.remove(item)
      }
    }

    /** The wizard's names for [addSynchronized] and [removeSynchronized]. */
    @JvmStatic
    fun <T> addListener(set: MutableSet<T>, item: T) = addSynchronized(set, item)

    @JvmStatic
    fun <T> removeListener(set: MutableSet<T>, item: T) = removeSynchronized(set, item)

    @JvmStatic
    fun checkAccountIdEmpty(client: UcpClient) {
      // TextUtils.isEmpty treats both null and "" as empty, so either logs the event.
      if (TextUtils.isEmpty(client.getAccountId())) {
        Analytics.logEvent(FirebaseAppEvents.kpc_reg_acc_empty_not_unreg)
      }
    }

    @JvmStatic
    private external fun nativeClassInit()

    /**
     * Runs once, when the companion object is initialized, before any native instance method can
     * be used.
     */
    init {
      nativeClassInit()
    }
  }

  enum class DisconnectStatus {
    delete_account, remove_device, unknown
  }

  /** Told when registering this device fails and when the account status changes. */
  interface RegistrationListener {
    fun onRegistrationError()
    fun onAccountStatusChanged(date: Date?)
  }

  enum class UcpPasswordStatus {
    UNKNOWN, CORRECT, INCORRECT
  }

  /**
   * Volatile so a value written on one thread is seen by the others; Kotlin code here only gives
   * it the initial 0.
   */
  @NotObfuscated
  @Volatile
  private var mHandle: Long = 0

  @JvmField
  var isUnregistering = false

  @JvmField
  val connectionListeners: CopyOnWriteArraySet<ConnectionListener> = CopyOnWriteArraySet()

  @JvmField
  val registrationListeners: CopyOnWriteArraySet<RegistrationListener> = CopyOnWriteArraySet()

  @JvmField
  val passwordChangedListeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()

  @JvmField
  val accountDeletedListeners: CopyOnWriteArraySet<AccountDeletedListener> = CopyOnWriteArraySet()

  @JvmField
  val serviceRemovedListeners: CopyOnWriteArraySet<ServiceRemovedListener> = CopyOnWriteArraySet()

  /** Screens that react to a removed service (the wizard, the database opening screen). */
  @JvmField
  val serviceStateListeners: CopyOnWriteArraySet<Action3> = CopyOnWriteArraySet()

  @JvmField
  val purchaseReportListeners: CopyOnWriteArraySet<SettingsBundle> = CopyOnWriteArraySet()

  /**
   * Non-fair lock; unregisterAccount takes its write lock, so any code holding the read lock waits
   * for unregistering to finish.
   */
  @JvmField
  val statusLock = ReentrantReadWriteLock(false)

  /**
   * Receives every status from onConnectionStatusChanged and the current status on each
   * statusObservable call.
   */
  @JvmField
  val statusSubject = SubjectFactory().createSubject<UcpConnectionStatus>()

  /**
   * Receives each parsed registration status after onRegistrationStatusChanged has done its side
   * effects.
   */
  @JvmField
  val registrationSubject = SubjectFactory().createSubject<UcpRegistrationStatus>()

  /**
   * Mirrors account-settings key 11, which both onAccountStatusChanged overloads keep in step.
   */
  @Volatile
  @JvmField
  var accountActive: Boolean

  /**
   * Mirrors account-settings key 12; only the overload that takes a time updates it.
   */
  @Volatile
  @JvmField
  var accountStatusDate: Date?

  init {
    val persistentData: AppSettings2 = SettingsStorage.accountSettings()
    accountActive = persistentData.get(11) as Boolean
    accountStatusDate = persistentData.get(12) as Date?
    persistentData.close()
    // init must come before resume, because resume works on the client that init sets up.
    init(settingsProvider.get() as UcpSettings, locator.nativePointer)
    resume()
  }

  val isRegistered: Boolean
    get() {
      // connectionStatus already turns any failure into Unregistered, so a failed read counts as
      // not registered.
      val connectionStatus = connectionStatus
      val registered = connectionStatus !== UcpConnectionStatus.Unregistered
      if (registered) {
        // Side effect of every read that finds the client registered: a ClientTask is queued on
        // the background scheduler.
        AppSchedulers.background.execute(ClientTask(this, 1))
      }
      return registered
    }

  fun reportPurchase(
    payload: String, sku: String,
    orderId: String, token: String, advanceCustomerId: String,
    partnerCustomerId: String, packageInfoJSON: String
  ) {
    // The SKU is Base64-encoded with NO_WRAP, so no line breaks are added, and the order id is
    // passed as raw bytes in the platform default charset.
    reportPurchaseStore(
      payload, Base64.encode(
        sku.toByteArray(), Base64.NO_WRAP
      ), orderId.toByteArray(), token, null, null, advanceCustomerId,
      partnerCustomerId, packageInfoJSON
    )
  }

  @Deprecated("")
  @NotObfuscated
  private fun onAccountCreationFailed(code: Int) {
    for (listener in registrationListeners) {
      listener.onRegistrationError()
    }
  }

  @Deprecated("")
  @NotObfuscated
  private fun onRegistrationFailed(code: Int) {
    for (registrationListener in registrationListeners) {
      registrationListener.onRegistrationError()
    }
  }

  @NotObfuscated
  private fun onRegistrationStatusChanged(value: Int) {
    val status = UcpRegistrationStatus.forValue(value)
    // Both the in-progress and the final unregistration states clear the saved flag 2, but only
    // the final state is logged and clears isUnregistering.
    if (status === UcpRegistrationStatus.Unregistering || status === UcpRegistrationStatus.Unregistered) {
      // The database is reset only when this client did not start the unregistration itself and a
      // database file exists.
      if (!isUnregistering && Database.getInstance()!!.databaseFileExists()) {
        Database.getInstance()!!.resetDatabase()
      }
      AppSettings2.setBoolean(2, false)
      if (status === UcpRegistrationStatus.Unregistered) {
        Analytics.logEvent(FirebaseAppEvents.kpc_reg_unregistered)
      }
      if (status === UcpRegistrationStatus.Unregistered) {
        isUnregistering = false
      }
    }
    // Emitted last, so subscribers see the database reset and the cleared flag already in place.
    registrationSubject.onNext(status)
  }

  @NotObfuscated
  private fun onAccountStatusChanged(accountActive: Boolean) {
    this.accountActive = accountActive
    val persistentData: AppSettings2 = SettingsStorage.accountSettings()
    persistentData.set(11, this.accountActive)
    // The flag is committed before listeners run, so anything they read from settings already sees
    // the new value.
    persistentData.commit()
    for (registrationListener in registrationListeners) {
      registrationListener.onAccountStatusChanged(Date())
    }
    val callback = listenerRef.get() as AccountStatusListener?
    if (callback != null) {
      (callback as MykConnectRepositoryImpl).onAccountStatusChanged(accountActive, Instant.fromEpochMilliseconds(System.currentTimeMillis()))
    }
  }

  @NotObfuscated
  private fun onAccountStatusChanged(accountActive: Boolean, dateTime: Long) {
    val date = Date(dateTime)
    this.accountActive = accountActive
    accountStatusDate = date
    val persistentData: AppSettings2 = SettingsStorage.accountSettings()
    persistentData.set(11, this.accountActive)
    persistentData.set(12, accountStatusDate)
    persistentData.commit()
    for (registrationListener in registrationListeners) {
      registrationListener.onAccountStatusChanged(accountStatusDate)
    }
    val callback = listenerRef.get() as AccountStatusListener?
    if (callback != null) {
      (callback as MykConnectRepositoryImpl).onAccountStatusChanged(accountActive, Instant.fromEpochMilliseconds(dateTime))
    }
  }

  @NotObfuscated
  private fun onUserPasswordChanged() {
    val persistentData: AppSettings2 = SettingsStorage.accountSettings()
    // Key 24 is read and then set to true, so only the first call finds it false.
    val passwordChanged = persistentData.get(24) as Boolean
    persistentData.set(24, true)
    persistentData.commit()
    if (!passwordChanged) {
      val iterator = passwordChangedListeners.iterator()
      if (iterator.hasNext()) {
        throw ErrorUtils.unexpectedElement(iterator)
      }
    }
  }

  @NotObfuscated
  private fun onUcpAccountWasDeleted() {
    Analytics.logEvent(FirebaseAppEvents.kpc_account_was_deleted)
    val persistentData: AppSettings2 = SettingsStorage.accountSettings()
    // Reads the old value of key 23 and then sets it, so listeners and the license restore run
    // only on the first deletion event; the analytics event above is still logged on every call.
    val wasDeleted = persistentData.get(23) as Boolean
    persistentData.set(23, true)
    persistentData.commit()
    if (!wasDeleted) {
      AnalyticsEvents.logKpcDisconnect("user")
      // A license restore starts only in Premium mode, with a callback that overrides nothing.
      val mode = FunctionalMode.forValue(AppSettings2.getInt(13))
      if (mode === FunctionalMode.Premium) {
        SubscriptionClient.restoreLicense(
          object : LicenseCallback {},
          (DependencyProvider.main() as AppComponent).context
        )
      }
      for (listener in accountDeletedListeners) {
        listener.onAccountDeleted()
      }
    }
  }

  @NotObfuscated
  private fun onServiceWasRemovedFromPortal() {
    Analytics.logEvent(FirebaseAppEvents.kpc_service_was_removed)
    val persistentData: AppSettings2 = SettingsStorage.accountSettings()
    // Same once-only guard as account deletion, using key 22; both listener sets are run in order,
    // the removal listeners first.
    val serviceRemoved = persistentData.get(22) as Boolean
    persistentData.set(22, true)
    persistentData.commit()
    if (!serviceRemoved) {
      AnalyticsEvents.logKpcDisconnect("infra")
      for (listener in serviceRemovedListeners) {
        listener.onServiceRemoved()
      }
      for (listener in serviceStateListeners) {
        listener.perform()
      }
    }
  }

  @NotObfuscated
  private fun onPurchaseReported(
    result: Int, purchaseToken: String, errorCode: Int, productId: String, details: String
  ) {
    val reportResult = PurchaseReportResult(
      purchaseToken, productId, result == BlConstants.sOk.mId, result, details, errorCode
    )
    for (request in purchaseReportListeners) {
      val reporter = request.settings
      val purchase = request.purchaseDetails
      @Suppress("UNCHECKED_CAST")
      val emitter = request.emitter as SingleEmitter<PurchaseReportResult>
      // On success the SKU and the current time are saved with apply, which writes to disk
      // asynchronously; the emitter gets the result either way.
      if (reportResult.success) {
        val sku = purchase.sku
        val prefs = reporter.preferences.value
        val editor = prefs.edit()
        editor.putString("REPORTED_SKU_KEY", sku)
        editor.putLong("REPORTED_TIME_KEY", System.currentTimeMillis())
        editor.apply()
      }
      emitter.onSuccess(reportResult)
    }
  }

  @Synchronized
  private external fun getStatus(): Int

  @NotObfuscated
  private fun onConnectionStatusChanged(value: Int) {
    // valueOf is applied to the raw int; the subject is updated before the connection listeners,
    // which get no argument and must read the status themselves.
    val status = UcpConnectionStatus.valueOf(value)
    statusSubject.onNext(status)
    for (connectionListener in connectionListeners) {
      connectionListener.onConnectionStatusChanged()
    }
  }

  @Synchronized
  private external fun connect()

  @Synchronized
  private external fun getAccountId(): String

  @Synchronized
  private external fun pause(): Int

  @Synchronized
  private external fun resume(): Int

  private external fun init(
    settings: UcpSettings, pwdProviderHandle: Long
  )

  private external fun reportPurchaseStore(
    payload: String, googlesku: ByteArray, data: ByteArray,
    signature: String, appstoreTxId: String?, advanceCustomerId: String?,
    partnerCustomerId: String, packageInfoJSON: String, clientAppVersion: String
  ): Int

  private external fun reportPushServiceRegistration2(
    registrationId: String, deviceId: String
  ): Int

  external fun getRegistrationExchangeData(): String

  external fun getUserId(): String

  @Synchronized
  external fun checkUcpPassword(password: String?): Boolean

  @Synchronized
  external fun requestAccountStatusUpdate()

  fun resumeSession() {
    // Public entry point to the synchronized native resume; its int result is dropped.
    resume()
  }

  fun unregisterAccount() {
    statusLock.writeLock().lock()
    // The write lock is released in finally, so it is also released if the native call throws.
    try {
      unregisterAccountNative()
    } finally {
      statusLock.writeLock().unlock()
    }
  }

  @Synchronized
  private external fun unregisterAccountNative(): Int

  /**
   * Blocks until the connection status matches [status] or the wait times out.
   */
  fun waitForStatus(status: UcpConnectionStatus): Boolean {
    // statusObservable first pushes the current status into the subject, so a subject that replays
    // its latest value can answer without waiting.
    val observable = statusObservable()
    val matcher = StatusMatcher(status, 2)
    val source: ObservableStream = FilteredObservable(observable, matcher, 0).transform(StatusFunctions(9))
    val first: DeferredValue = FirstValue(source)
    val timed: DeferredValue = first.timeout(15)
    val onError = StatusFunctions(6)
    // Blocks the calling thread until a matching status arrives or the 15-second timeout ends; an
    // error (the timeout included) answers with onError's value (false).
    return timed.onErrorReturn { onError.apply(it) }.blockingGet() as Boolean
  }

  val connectionStatus: UcpConnectionStatus
    get() {
      return try {
        // getStatus is synchronized on this client, so the read waits for any other synchronized
        // native call in progress.
        UcpConnectionStatus.valueOf(getStatus())
      } catch (e: Exception) {
        Analytics.logEvent(FirebaseAppEvents.kpc_reg_state_fail)
        UcpConnectionStatus.Unregistered
      }
    }

  fun statusObservable(): SubjectObservable {
    val status = connectionStatus
    val subject = statusSubject
    // Pushes the current status into the subject, so subscribers get an up-to-date value even when
    // no change event has arrived.
    subject.onNext(status)
    return SubjectObservable(subject, 0)
  }

  val accountIdIfRegistered: String
    get() {
      // The native account id is read only when registered; otherwise "" is returned without a
      // native call.
      if (connectionStatus !== UcpConnectionStatus.Unregistered) {
        return getAccountId()
      }
      return ""
    }

  val userIdOrEmpty: String
    get() {
      // Reading isRegistered also queues its background task when the client is registered.
      val userId: String? = if (isRegistered) getUserId() else null
      return userId ?: ""
    }

  fun reportDroppedRegistration() {
    val emptyAccountId = TextUtils.isEmpty(getAccountId())
    val unregistered = connectionStatus === UcpConnectionStatus.Unregistered
    val wasRegistered = AppSettings2.getBoolean(2)
    // Case trace: a non-empty id while unregistered logs the "unreg" event; an empty id while
    // unregistered logs the "acc_empty" event only if saved flag 2 is still true; every other case
    // logs nothing.
    if (!emptyAccountId && unregistered || emptyAccountId && unregistered && wasRegistered) {
      if (emptyAccountId) {
        Analytics.logEvent(FirebaseAppEvents.kpc_reg_droppped_acc_empty)
        return
      }
      Analytics.logEvent(FirebaseAppEvents.kpc_reg_droppped_unreg)
    }
  }

  fun pauseClient() {
    pause()
  }

  fun dispatchCallback(resultId: Int) {
    val application = DependencyProvider.main() as AppComponent
    (application.appComponent4.providerFactory1.get() as Executor).execute(
      CallbackTask(this, resultId, application, 6)
    )
  }

  fun handleServiceRemoved(activity: BaseAppCompatActivity) {
    Analytics.logEvent(FirebaseAppEvents.kpc_reg_process_service_removed)
    // Flag 2 is cleared here as in the unregistration callback, so reportDroppedRegistration later
    // ignores an empty account id.
    AppSettings2.setBoolean(2, false)
    // Posted for one second later on the main looper; the task holds this client, so it can still
    // run after the activity below has finished.
    Handler(Looper.getMainLooper()).postDelayed(ClientTask(this, 0), 1000)
    WizardActivity.startAfterServiceDisconnect(activity)
    activity.finish()
  }

  fun handleAccountDeleted(activity: BaseAppCompatActivity) {
    Analytics.logEvent(FirebaseAppEvents.kpc_reg_process_acc_del)
    AppSettings2.setBoolean(2, false)
    Handler(Looper.getMainLooper()).postDelayed(ClientTask(this, 2), 1000)
    // Wizard settings are committed before the intent is sent, so the wizard reads the new values
    // when it starts.
    val wizardSettings: WizardSettings = SettingsStorage.wizardSettings()
    wizardSettings.set(2, false)
    wizardSettings.set(0, 0)
    wizardSettings.set(1, 11)
    wizardSettings.commit()
    val intent = Intent(activity, WizardActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    intent.putExtra("account_deleted", true)
    intent.putExtra("kpm_wizard_type", 11)
    activity.startActivity(intent)
    // With REORDER_TO_FRONT an existing wizard is brought forward instead of being recreated, so
    // finishing the caller here would close that same wizard.
    if (activity !is WizardActivity) {
      activity.finish()
    }
  }

  /**
   * Registers the push service token.
   *
   * @param registrationId
   * @return true if the registration succeeded, false otherwise
   */
  fun registerPushService(registrationId: String): Boolean {
    // The device id sent is always the fixed string shown; success means the native result equals
    // the OK constant's id.
    return reportPushServiceRegistration2(registrationId, "fcm-kpm-android") == BlConstants.sOk.mId
  }

  override fun onStateChanged(change: StateChange): Boolean {
    val status = connectionStatus
    // Work is queued only for an active change while the client is registered; true means it was
    // scheduled, not that it finished.
    if (change.active && status !== UcpConnectionStatus.Unregistered) {
      val action = ClientAction(this, 21)
      val task: Completable = ActionCompletable(action, 2).subscribeOn(AppSchedulers.background)
      val onComplete = CompletionAction(2)
      val onError = ErrorConsumer(20)
      // The subscription is not kept, so it cannot be cancelled later; its outcome goes only to
      // the completion and error handlers.
      task.subscribe(CallbackCompletableObserver(onError, onComplete))
      return true
    }
    return false
  }

}
