/*
 * Base activity for the password manager's main screens. onCallbackInstalled pulls its services
 * out of the dependency graph and registers the activity with the sync manager, the database and
 * an application-wide list of weak references. The registrations are undone in onStop and
 * onDestroy. Events from sync, license, subscription and the UCP client either close open entry
 * dialogs or post a MainActivityRunnable task to the UI thread. Dialogs are built by id in
 * createDialog and read their entity from the subclass's getDialogEntity. onResume reads
 * ucpClientProvider and configProperties without an isInitialized check, so onCallbackInstalled
 * must have run before it.
 */
package com.dorrarex.passwordmanager.gui.base

import android.app.Dialog
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.iap.data.models.ProductType
import com.dorrarex.passwordmanager.bl.ImageSynchronizationResult
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider
import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity
import com.dorrarex.passwordmanager.mainscreen.BaseSecureItemListFragment
import com.dorrarex.passwordmanager.platformspecific.utils.`DeviceManufacturer$Manufacturer`
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ucp.SynchronizationResult
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.base.UiLifecycle
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import unnamed.AccountDeletedListener
import unnamed.ViewClickListener
import unnamed.AgreementSettings2 as AgreementSettings
import unnamed.Analytics
import unnamed.AnalyticsEvents
import unnamed.AppComponent
import unnamed.AppSchedulers
import unnamed.AppSettings2
import unnamed.AppState
import unnamed.BaseListDialog
import unnamed.CallbackObserver
import unnamed.ClipboardHelper
import unnamed.CompletionAction
import unnamed.DependencyProvider
import unnamed.ConfigProperties
import unnamed.CopyItem
import unnamed.ActivityItemClickListener
import unnamed.StyledDialog
import unnamed.LabelProvider
import unnamed.DataDao
import unnamed.DeleteItemEvent
import unnamed.DataChangeListener
import unnamed.ServicesProviderResolver
import unnamed.DeviceManufacturerDetector
import unnamed.DialogClickListener5
import unnamed.DialogClickListener7
import unnamed.DialogFactory2
import unnamed.DismissClickListener
import unnamed.EntityActionHandler
import unnamed.EntityDialogHost
import unnamed.EntityEditHost
import unnamed.AppUtils
import unnamed.ErrorConsumer
import unnamed.EulaState
import unnamed.FatalErrors
import unnamed.DeviceDataCollector
import unnamed.LambdaAdapter
import unnamed.AppConfigs
import unnamed.LicenseChangeListener
import unnamed.LicenseDialogHost
import unnamed.Logger
import unnamed.MainActivityRunnable
import unnamed.MainSchedulers
import unnamed.MarketingAgreementManager
import unnamed.DialogClickListener
import unnamed.LimitDialogClickListener
import unnamed.PasswordStorage
import unnamed.PermissionRationaleDialog
import unnamed.IapRepository
import unnamed.ReportResultLambda
import unnamed.ReporterLambda
import unnamed.ResolverLambda
import unnamed.RestartController
import unnamed.SaleScreenLauncher
import unnamed.ServiceRemovedListener
import unnamed.SettingsStorage
import unnamed.SkuLambda
import unnamed.SubscriptionListener
import unnamed.SubscriptionProductIds
import unnamed.SyncListener
import unnamed.UcpStatusListener
import unnamed.WeakListenerList
import unnamed.toItemId

/**
 * Implements many listener and host interfaces. Most handlers either close entry dialogs, post a
 * numbered MainActivityRunnable to the UI thread, or do nothing, and subclasses add the
 * screen-specific parts.
 */
abstract class BaseMainActivity : BaseAppCompatActivity(), EntityActionHandler, LicenseDialogHost,
    EntityDialogHost, DataChangeListener, UcpStatusListener, SubscriptionListener,
    AccountDeletedListener, ServiceRemovedListener, LicenseChangeListener, SyncListener, EntityEditHost,
    WeakListenerList.LogoutListener {

    /**
     * Every lateinit field here is assigned in onCallbackInstalled. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var licenseManager: LicenseManager
    /**
     * The AppConfigs fields hold providers, not instances. Each use calls get() and casts the
     * result to the concrete type, such as UcpClient, SynchManager, Database or
     * DeviceDataCollector.
     */
    lateinit var ucpClientProvider: AppConfigs
    lateinit var synchManagerProvider: AppConfigs
    lateinit var databaseProvider: AppConfigs
    lateinit var deviceCollectorProvider: AppConfigs
    lateinit var passwordStorage: PasswordStorage
    lateinit var restartController: RestartController
    lateinit var configProperties: ConfigProperties
    lateinit var appConfigProvider: AppConfigs
    lateinit var database: Database
    lateinit var dataDao: DataDao
    lateinit var eulaState: EulaState
    lateinit var agreementSettings: AgreementSettings
    lateinit var marketingAgreementManager: MarketingAgreementManager

    /**
     * Undoes the registrations made in onCallbackInstalled. The application's weak-reference list
     * is searched by identity, and the entry that points to this activity is removed.
     */
    override fun onDestroy() {
        @Suppress("UNCHECKED_CAST")
        val list = BaseKpmApplication.from(application).listeners.references as CopyOnWriteArrayList<Any?>
        // Removing from a CopyOnWriteArrayList while iterating does not throw, because its
        // iterator walks a snapshot. The loop stops at the first match, so at most one reference
        // is removed per destroy.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next() as WeakReference<*>
            // The check uses ===, so references to other live activities stay. References whose
            // target was already collected (get() returns null) are not pruned here.
            if (reference.get() === this) {
                list.remove(reference)
                break
            }
        }
        // The isInitialized guards keep onDestroy from throwing when onCallbackInstalled never
        // assigned the providers.
        if (::synchManagerProvider.isInitialized) {
            (synchManagerProvider.get() as SynchManager).removeListener(this)
        }
        if (::databaseProvider.isInitialized) {
            (databaseProvider.get() as Database).changeListeners.remove(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registers for account deletion on every resume, and onStop removes it again. This is the
        // only UCP listener set this class adds itself to here.
        UcpClient.addSynchronized((ucpClientProvider.get() as UcpClient).accountDeletedListeners, this)
        // settings key 22: the service was removed
        val session = SettingsStorage.accountSettings()
        // The cast to Boolean fails if the stored value is null or of another type. Each session
        // is released right after its single read.
        val serviceWasRemoved = session.get(22) as Boolean
        session.release()
        // The service-removed flag wins: key 23 is read only when key 22 is false, so at most one
        // of onServiceRemoved or onAccountDeleted runs per resume.
        if (serviceWasRemoved) {
            Analytics.logEvents(FirebaseAppEvents.kpc_start_service_was_removed)
            onServiceRemoved()
        } else {
            // settings key 23: the account was deleted
            val accountSession = SettingsStorage.accountSettings()
            val accountWasDeleted = accountSession.get(23) as Boolean
            accountSession.release()
            if (accountWasDeleted) {
                Analytics.logEvents(FirebaseAppEvents.kpc_start_account_was_deleted)
                onAccountDeleted()
            }
        }
        // Runs only when HMS is enabled in the config and the device manufacturer is detected as
        // HUAWEI.
        if (configProperties.hmsEnabled && DeviceManufacturerDetector.manufacturer === `DeviceManufacturer$Manufacturer`.HUAWEI) {
            val event = UiLifecycle.Activity.OnPause
            val storage = passwordStorage as ServicesProviderResolver
            // resolveServicesProvider runs on the background scheduler. Only the completion is
            // observed on the main thread, because checkSubscription may start an activity and
            // finish this one.
            val subscribed = Completable.fromCallable(storage::resolveServicesProvider).subscribeOn(AppSchedulers.background)
            val started = subscribed.doOnSubscribe { Logger.log("services provider check started") }
            val completed = started.doAfterTerminate(CompletionAction(1))
            val withErrorLog = completed.doOnError { Logger.log("services provider check failed", it) }
            val observed = withErrorLog.observeOn(MainSchedulers.mainThread())
            // The resolved provider decides where the subscription comes from.
            val onComplete = Action { checkSubscription() }
            // On error, the failure is logged, passed to ErrorConsumer(20), and checkSubscription
            // is not called.
            val onError = ErrorConsumer(20)
            val observer = CallbackCompletableObserver(onError, onComplete)
            observed.subscribe(observer)
            // The observer is handed to addLifecycleDisposable together with the OnPause lifecycle
            // event.
            addLifecycleDisposable(event, observer)
        }
    }

    /**
     * The "show license" extra is read from the current intent on every start. While the intent
     * keeps the extra, onShowLicense runs again on each onStart.
     */
    override fun onStart() {
        super.onStart()
        val startIntent = intent
        if (startIntent != null && startIntent.getBooleanExtra("show license", false)) {
            onShowLicense()
        }
    }

    /**
     * Guarded because the providers may never have been assigned. The activity leaves the UCP
     * client's account-deleted, connection, purchase-report and service-removed listener sets
     * while stopped.
     */
    override fun onStop() {
        super.onStop()
        if (::ucpClientProvider.isInitialized) {
            val client = (ucpClientProvider.get() as UcpClient)
            UcpClient.removeSynchronized(client.accountDeletedListeners, this)
            UcpClient.removeSynchronized(client.connectionListeners as MutableSet<Any>, this)
            UcpClient.removeSynchronized(client.purchaseReportListeners as MutableSet<Any>, this)
            UcpClient.removeSynchronized(client.serviceRemovedListeners, this)
            UcpClient.removeSynchronized(client.accountDeletedListeners, this)
        }
    }

    /**
     * Final so that every subclass hands account deletion to the UcpClient with this activity. It
     * is reached both from the listener and from the key-23 check in onResume.
     */
    final override fun onAccountDeleted() {
        (ucpClientProvider.get() as UcpClient).handleAccountDeleted(this)
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread, and otherwise posts it.
     * License changes may be reported from any thread.
     */
    override fun onLicenseChanged() {
        runOnUiThread(MainActivityRunnable(this, 8))
    }

    /**
     * Always allows dialogs; subclasses cannot change this because the method is final.
     */
    final override fun isDialogAllowed(): Boolean {
        return true
    }

    /**
     * The hasSubscription value is ignored. Gaining or losing a subscription both close the entry
     * dialogs.
     */
    override fun onSubscriptionChanged(hasSubscription: Boolean) {
        dismissEntryDialogs()
    }

    override fun onEntityUpdated(entity: IEntity) {
        dismissEntryDialogs()
    }

    /**
     * Additions are ignored here; list refreshes come through onDataChanged.
     */
    override fun onEntityAdded(entity: IEntity?) {
    }

    override fun onUcpUnlocked() {}

    override fun onPurchaseRequired() {
        dismissEntryDialogs()
    }

    /**
     * Maps each sync result to a UI task code. A null result and every unlisted result fall to the
     * else branch, which asks showPurchaseDialogIfNeeded(true) whether to prompt for a purchase.
     */
    override fun onSynchronizationFinished(result: SynchronizationResult?, didAuthorize: Boolean) {
        when (result) {
            SynchronizationResult.TooManyActiveRecords -> runOnUiThread(MainActivityRunnable(this, 1))
            SynchronizationResult.InvalidPassword -> runOnUiThread(MainActivityRunnable(this, 2))
            SynchronizationResult.CryptoInfoTooNew, SynchronizationResult.CryptoInfoOutdated ->
                runOnUiThread(MainActivityRunnable(this, 3))
            SynchronizationResult.InvalidFormat -> {
                // settings key 15: time of the last reported sync error
                val session = SettingsStorage.accountSettings()
                // A missing value for key 15 fails the cast to Long. This method only reads key 15
                // and never writes it.
                val lastSyncErrorTime = session.get(15) as Long
                session.release()
                val now = Calendar.getInstance().timeInMillis
                // The error dialog is shown when no time was recorded (<= 0) or at least 180,000
                // ms have passed. Example: last = 1,000,000 and now = 1,100,000 gives 100,000,
                // which is under the window, so nothing is shown. With now = 1,200,000 the gap is
                // 200,000 and task 4 is posted.
                if (lastSyncErrorTime <= 0L || now - lastSyncErrorTime >= SYNC_INVALID_FORMAT_WINDOW_MILLIS) {
                    runOnUiThread(MainActivityRunnable(this, 4))
                }
            }
            SynchronizationResult.TooManyTotalRecords -> runOnUiThread(MainActivityRunnable(this, 5))
            SynchronizationResult.TooManyImages -> runOnUiThread(MainActivityRunnable(this, 6))
            else -> showPurchaseDialogIfNeeded(true)
        }
    }

    /**
     * Shows the purchase prompt when a purchase is required and the unlock flag is not set.
     */
    fun showPurchaseDialogIfNeeded(showAtOnce: Boolean): Boolean {
        // A grace period suppresses the prompt entirely. With showAtOnce true, the prompt appears
        // only if it was never shown. With false, it appears again even if shown before. Example:
        // flag 17 false, purchase required, already shown: true returns false, while false posts
        // task 0 and returns true.
        if (!licenseManager.isInGracePeriod) {
            if (!AppSettings2.getBoolean(17) && licenseManager.isPurchaseRequired &&
                (!licenseManager.wasPurchaseDialogShown() || !showAtOnce)
            ) {
                runOnUiThread(MainActivityRunnable(this, 0))
                return true
            }
        }
        return false
    }

    /**
     * Leads to createDialog with DIALOG_ID_LICENSE, which builds the quantity dialog for the
     * free-version entity limit.
     */
    final override fun showLicenseDialog() {
        showAppDialog(DIALOG_ID_LICENSE)
    }

    /**
     * Assigns all lateinit fields from the main component and its appComponent4, then checks the
     * unlock flag. It then registers with the application list, the sync manager and the database,
     * so the removals in onDestroy have something to undo.
     */
    override fun onCallbackInstalled() {
        val component = DependencyProvider.main() as AppComponent
        val coreComponent = component.appComponent4
        eulaState = coreComponent.chromePool.get() as EulaState
        agreementSettings = coreComponent.defaultProviderA.get() as AgreementSettings
        marketingAgreementManager =
            coreComponent.defaultProviderB.get() as MarketingAgreementManager
        appConfigProvider = AppConfigs.of(coreComponent.switchingProvider)
        database = component.databaseProvider.get() as Database
        dataDao = component.entityDaoProvider.get() as DataDao
        licenseManager = component.licenseManagerProvider.get() as LicenseManager
        ucpClientProvider = AppConfigs.of(component.ucpClientProvider)
        synchManagerProvider = AppConfigs.of(component.synchManagerProvider)
        AppConfigs.of(component.settingsProvider)
        databaseProvider = AppConfigs.of(component.databaseProvider)
        deviceCollectorProvider = AppConfigs.of(component.provider55)
        passwordStorage = component.servicesProviderResolverProvider.get() as PasswordStorage
        val threadPools = component.schedulerProvider.get()
        restartController = component.restartControllerProvider.get() as RestartController
        configProperties = coreComponent.switchingProvider.get() as ConfigProperties
        val productIdsRevision = SubscriptionProductIds.Companion
        // settings key 17: unlock flag, key 18: time the flag was set
        if (AppSettings2.getBoolean(17)) {
            // Clears the unlock flag once the license is premium or the flag is older than
            // THIRTY_DAYS_MILLIS. Example: a flag set 31 days ago gives an elapsed time above 30
            // days, so it is reset to false even on a free license.
            val elapsed = System.currentTimeMillis() - AppSettings2.getLong(18)
            if (licenseManager.nativeGetLicenseInfo().isPremium || elapsed > SubscriptionProductIds.THIRTY_DAYS_MILLIS) {
                AppSettings2.setBoolean(17, false)
            }
        }
        val activityWindow = window
        // Sets a 32-bit RGBA window format and requests hardware acceleration for this activity's
        // window.
        activityWindow.setFormat(PixelFormat.RGBA_8888)
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        @Suppress("UNCHECKED_CAST")
        (BaseKpmApplication.from(this).listeners.references as CopyOnWriteArrayList<Any?>).add(WeakReference(this))
        val scheduler = AppSchedulers.background
        // Task 7 runs on the background scheduler, not on the UI thread.
        scheduler.scheduleDirect(MainActivityRunnable(this, 7))
        if (configProperties.hmsEnabled && DeviceManufacturerDetector.manufacturer === `DeviceManufacturer$Manufacturer`.HUAWEI) {
            // Reports the subscription state to the Huawei services when the last report is outdated
            val reporter = deviceCollectorProvider.get() as DeviceDataCollector
            val resolver = reporter.billingRepository
            val preferencesHolder = reporter.preferences
            // Reports again only when the resolved provider is HUAWEI and the last report is more
            // than one day old. A missing REPORTED_TIME_KEY reads as 0, so 0 + ONE_DAY_MILLIS is
            // below the current time and the first run always reports.
            if (resolver.servicesProvider == ServicesProvider.HUAWEI &&
                (preferencesHolder.value as SharedPreferences).getLong("REPORTED_TIME_KEY", 0L) +
                DeviceDataCollector.ONE_DAY_MILLIS < System.currentTimeMillis()
            ) {
                val storedSku = (preferencesHolder.value as SharedPreferences).getString("REPORTED_SKU_KEY", "")
                // getString can return null, so a missing or null SKU becomes an empty string
                // before it reaches SkuLambda.
                val sku = storedSku ?: ""
                val type = ProductType.SUBSCRIPTION
                val provider = resolver.servicesProvider
                val productIds = SubscriptionProductIds.productIdsFor(SubscriptionProductIds.toPurchaseStoreType(provider), type)
                val clientHolder = resolver.billingLazy
                val productsSingle = (clientHolder.value as IapRepository).querySkuDetails(type, productIds)
                val activePurchases = (clientHolder.value as IapRepository).queryPurchases(type, true)
                val otherPurchases = (clientHolder.value as IapRepository).queryPurchases(type, false)
                // Waits for the SKU details, the active purchases and the other purchases, then
                // combines them in ResolverLambda. If any of the three Singles fails, zip fails as
                // a whole.
                val zipped = Single.zip(productsSingle, activePurchases, otherPurchases, ResolverLambda(resolver, 29))
                val subscribedZip = zipped.subscribeOn(scheduler)
                // flatMapMaybe may end without a value. In that case flatMapSingle never calls the
                // reporter and the subscription completes without reaching either
                // ReportResultLambda.
                val reportSingle = subscribedZip.flatMapMaybe(SkuLambda(sku, 8))
                val reportMapper = ReporterLambda(reporter, 23)
                // Success goes to ReportResultLambda(1) and errors to ReportResultLambda(2). This
                // chain is not registered with addLifecycleDisposable.
                reportSingle.flatMapSingle(reportMapper).subscribe(ReportResultLambda(1), ReportResultLambda(2))
            }
        }
        (synchManagerProvider.get() as SynchManager).addListener(this)
        (databaseProvider.get() as Database).changeListeners.add(this)
    }

    /**
     * Keeps no state; it only logs a screen view for the entity when needLog is true.
     */
    override fun setEntity(entity: IEntity, needLog: Boolean) {
        if (needLog) {
            AnalyticsEvents.logScreenView(entity)
        }
    }

    /**
     * Resolves the client from its provider on each call. It throws if called before
     * onCallbackInstalled has assigned ucpClientProvider.
     */
    fun getUcpClient(): UcpClient {
        return (ucpClientProvider.get() as UcpClient)
    }

    // The vault was locked (by hand, its alarm or the screen going off): back to the code entry.
    override fun onLogout() {
        // AppState decides whether this activity must close. When it returns false, the activity
        // stays open.
        if (AppState.instance.shouldFinish(this, this)) {
            finish()
        }
    }

    /**
     * Unlike onAccountDeleted, this is guarded by isInitialized, because onResume can call it
     * directly after reading key 22.
     */
    final override fun onServiceRemoved() {
        if (::ucpClientProvider.isInitialized) {
            (ucpClientProvider.get() as UcpClient).handleServiceRemoved(this)
        }
    }

    /**
     * Opens the no-subscription screen and locks the database when no subscription is available.
     *
     * @return true if the activity can go on, false if it was finished
     */
    fun checkSubscription(): Boolean {
        // When freeModeEnabled is set in the config, this always returns true. Otherwise a license
        // in free mode starts the no-subscription screen, then locks the database and notifies,
        // then finishes, in that order.
        if (!configProperties.freeModeEnabled && licenseManager.nativeGetLicenseInfo().isFreeMode) {
            startActivity(NoSubscriptionActivity.createIntent(this))
            (databaseProvider.get() as Database).lockAndNotify()
            finish()
            return false
        }
        return true
    }

    override fun onAuthorization() {}

    /**
     * Takes the support fragment manager, so only dialogs hosted there are closed.
     */
    fun dismissEntryDialogs() {
        AppUtils.dismissEntryDialogs(supportFragmentManager)
    }

    /**
     * createDialog builds it from getDialogEntity, choosing the OTP, group or plain-entry texts.
     */
    final override fun showEntityConfirmDialog() {
        showAppDialog(DIALOG_ID_ENTITY_CONFIRM)
    }

    /**
     * createDialog returns null, and so no dialog, unless the dialog entity is a BaseFileMeta.
     */
    final override fun showFileDeleteDialog() {
        showAppDialog(DIALOG_ID_FILE_DELETE)
    }

    final override fun onEntityMoved() {
    }

    /**
     * The confirmed removal of the entry the confirm dialog was opened for (DIALOG_ID_ENTITY_CONFIRM,
     * its positive button): the list screen in view, whose row menu asked it, takes the row out and
     * deletes the entry (DeleteItemEvent).
     */
    fun onCommand(entity: IEntity) {
        // If no resumed list fragment is found at any depth, the delete event is not sent and
        // nothing happens.
        listInView(supportFragmentManager)?.eventHandler?.accept(DeleteItemEvent(entity.guid.toItemId()))
    }

    /**
     * Depth-first search in fragment order: a resumed BaseSecureItemListFragment is returned
     * itself. Any other fragment, including a list fragment that is not resumed, has its child
     * fragments searched. The first non-null match wins.
     */
    private fun listInView(manager: FragmentManager): BaseSecureItemListFragment? = manager.fragments.firstNotNullOfOrNull {
        if (it is BaseSecureItemListFragment && it.isResumed) it else listInView(it.childFragmentManager)
    }

    final override fun copyEntity(entity: IEntity?) {
        // A null entity also fails this check and throws, so callers must pass a LabelProvider
        // (its label and its clipboard text).
        if (entity !is LabelProvider) {
            throw IllegalArgumentException("Entity is not copyable!")
        }
        // The label and hint both come from the LabelProvider. The hint is the text placed on the
        // clipboard.
        val label = entity.label
        val value = entity.hint
        val isAccount = entity is IAccount
        // The description shown with the copy depends on the entity type; any other LabelProvider
        // uses its own label.
        val description = when (entity) {
            is WebAccountEntity -> getString(2132018461)
            is AppAccountEntity, is SimpleAccountEntity -> getString(2132018455)
            is SecureMemoEntity -> getString(2132018459)
            else -> label
        }
        // Nothing is copied when either the label or the value is empty. isAccount is passed so
        // the clipboard helper can tell account data apart.
        if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(value)) {
            ClipboardHelper.copyToClipboard(label, value, description, isAccount)
        }
    }

    final override fun onImageSynchronized(result: ImageSynchronizationResult) {
    }

    override fun onSyncStarted() {}

    /** The vault changed (on the thread that changed it): the screen reloads what it lists (refreshList posts to the UI thread). */
    override fun onDataChanged() = refreshList()

    /**
     * Called from onStart when the activity was started with the "show license" extra.
     */
    open fun onShowLicense() {}

    /**
     * showOffer takes priority and opens the sale dialog directly, ignoring fromSubscribe.
     * Otherwise the launcher chooses Standard mode for subscribe requests and FRW mode for the
     * rest.
     */
    fun showSaleScreen(showOffer: Boolean, fromSubscribe: Boolean) {
        if (showOffer) {
            val fragmentManager = supportFragmentManager
            SaleScreenFragmentDialog().show(fragmentManager, "SalesScreenDialog")
            return
        }
        SaleScreenLauncher.launchSaleScreen(
            supportFragmentManager,
            if (fromSubscribe) {
                SaleScreenShowMode.Standard
            } else {
                SaleScreenShowMode.FRW
            }
        )
    }

    /**
     * Builds the dialog for an id passed to showAppDialog. Unknown ids and unmatched entities
     * return null. Each entity dialog reads getDialogEntity at creation time.
     */
    override fun createDialog(id: Int): Dialog? {
        when (id) {
            // OTP entries get their own title and message, and their negative button has no
            // listener. Groups and other entries differ only in texts. All three share the same
            // positive listener.
            DIALOG_ID_ENTITY_CONFIRM -> {
                val entity = getDialogEntity()
                val listener = DialogClickListener7(2, this, entity)
                if (entity is IOtpEntity) {
                    return MaterialAlertDialogBuilder(this)
                        .setTitle(2132019209)
                        .setMessage(2132019208)
                        .setPositiveButton(2132018535, listener)
                        .setNegativeButton(2132018533, null)
                        .create()
                }
                val isGroup = entity is IGroup
                return MaterialAlertDialogBuilder(this)
                    .setMessage(if (isGroup) 2132018530 else 2132018534)
                    .setPositiveButton(if (isGroup) 2132018531 else 2132018535, listener)
                    .setNegativeButton(if (isGroup) 2132018529 else 2132018533, DialogClickListener5(6))
                    .create()
            }
            DIALOG_ID_FILE_DELETE -> {
                val entity = getDialogEntity()
                if (entity is BaseFileMeta) {
                    return MaterialAlertDialogBuilder(this)
                        .setMessage(2132018532)
                        .setPositiveButton(2132018561, DialogClickListener7(1, entity, this))
                        .setNegativeButton(2132018559, DialogClickListener5(2))
                        .create()
                }
                return null
            }
            // Web accounts list their URL first, then each login's user name and password. Other
            // accounts list only logins. Any non-account, including null, throws
            // UnsupportedOperationException. Empty user names or passwords are skipped, so a web
            // account whose only login has a user name but no password gives two items.
            DIALOG_ID_ENTITY_COPY -> {
                val entity = getDialogEntity()
                val items: Array<CopyItem>
                if (entity is IWebAccount) {
                    val format = String
                    val iterator = entity.entries.iterator()
                    val list = ArrayList<CopyItem>()
                    list.add(CopyItem(getString(2132018469), entity.url))
                    while (iterator.hasNext()) {
                        val login = iterator.next() as ILogin
                        val userName = login.userName
                        val password = login.password
                        if (!TextUtils.isEmpty(userName)) {
                            list.add(CopyItem(String.format(getString(2132018467)), userName))
                        }
                        if (!TextUtils.isEmpty(password)) {
                            list.add(CopyItem(String.format(getString(2132018468)), password))
                        }
                    }
                    items = list.toTypedArray()
                } else {
                    if (entity !is IAccount) {
                        throw UnsupportedOperationException()
                    }
                    val format = String
                    val iterator = entity.entries.iterator()
                    val list = ArrayList<CopyItem>()
                    while (iterator.hasNext()) {
                        val login = iterator.next() as ILogin
                        val userName = login.userName
                        val password = login.password
                        if (!TextUtils.isEmpty(userName)) {
                            list.add(CopyItem(String.format(getString(2132018432)), userName))
                        }
                        if (!TextUtils.isEmpty(password)) {
                            list.add(CopyItem(String.format(getString(2132018433)), password))
                        }
                    }
                    items = list.toTypedArray()
                }
                // The labels array has one slot more than items, and the last slot holds an extra
                // entry with no CopyItem. ActivityItemClickListener receives length to tell that
                // position apart. Example: two items fill labels[0] and labels[1], and labels[2]
                // is the extra entry.
                val labels = arrayOfNulls<String>(items.size + 1)
                val length = items.size
                for (index in 0 until length) {
                    labels[index] = items[index].label
                }
                labels[length] = getString(2132018447)
                // The title, the list, the item listener and the positive button with
                // ViewClickListener(this, 4) are all set on the StyledDialog before it is
                // returned.
                val dialog: BaseListDialog = StyledDialog(this)
                dialog.title = getString(2132018466)
                val itemClickListener = ActivityItemClickListener(this, length, entity, items)
                dialog.items = labels.asList()
                dialog.itemClickListener = itemClickListener
                val buttonText = getString(2132018463)
                val buttonClickListener = ViewClickListener(this, 4)
                dialog.positiveText = buttonText
                dialog.clickHandler = buttonClickListener
                return dialog
            }
            // Shows the free-version entity limit from the current license info, which is read
            // when the dialog is created.
            DIALOG_ID_FILE_LOW_STORAGE -> {
                val licenseInfo = licenseManager.nativeGetLicenseInfo()
                return DialogFactory2.createQuantityDialog(
                    this,
                    2132018320,
                    licenseInfo.maxFreeVersionEntities,
                    DialogClickListener5(0),
                    LimitDialogClickListener(this, licenseInfo, 0)
                )
            }
            DIALOG_ID_LICENSE_ERROR -> {
                return MaterialAlertDialogBuilder(this)
                    .setTitle(getString(2132018320))
                    .setMessage(2132018321)
                    .setPositiveButton(getString(2132018319), DismissClickListener(2))
                    .create()
            }
            // The positive button only dismisses. The negative button hands the choice to
            // DialogClickListener with code 1.
            DIALOG_ID_LICENSE_OVER_LIMIT -> {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(getString(2132018567))
                builder.setMessage(String.format(getString(2132018566)))
                builder.setPositiveButton(getString(2132018570), DismissClickListener(3))
                builder.setNegativeButton(getString(2132018569), DialogClickListener(this, 1))
                return builder.create()
            }
            // Same quantity dialog as the low-storage case, but with a different title and
            // listener code 1 instead of 0.
            DIALOG_ID_LICENSE -> {
                val licenseInfo = licenseManager.nativeGetLicenseInfo()
                return DialogFactory2.createQuantityDialog(
                    this,
                    2132018568,
                    licenseInfo.maxFreeVersionEntities,
                    DialogClickListener5(1),
                    LimitDialogClickListener(this, licenseInfo, 1)
                )
            }
            // Reads the companion's static arrays at creation time. They are null until some code
            // assigns them.
            DIALOG_ID_PERMISSION_REJECTED -> {
                val permissionDialog = PermissionRationaleDialog(this)
                permissionDialog.permissionIds = permissionNames
                permissionDialog.permissionLabelIds = permissionIds
                return permissionDialog
            }
            else -> {}
        }
        return null
    }

    /**
     * Supplies the entity that the confirm, file-delete and copy dialogs act on. It may be null,
     * which the copy dialog rejects by throwing.
     */
    abstract fun getDialogEntity(): IEntity?

    /**
     * Refreshes the entries the screen shows (PopulateActivity, MoveEntityActivity, MainActivity);
     * the file-delete dialog calls it after removing the file data.
     */
    abstract fun refreshList()

    companion object {
        // Static through @JvmField and shared by every activity instance, not per-screen state.
        @JvmField
        var permissionNames: Array<String>? = null

        @JvmField
        var permissionIds: IntArray? = null

        // Three minutes, that is 180,000 ms, used by the InvalidFormat sync result to suppress
        // repeated error dialogs.
        @JvmField
        val SYNC_INVALID_FORMAT_WINDOW_MILLIS: Long = TimeUnit.MINUTES.toMillis(3L)

        // Dialog ids passed to showAppDialog and matched in createDialog. They must stay distinct,
        // or one case would shadow another.
        private const val DIALOG_ID_ENTITY_CONFIRM = 101
        private const val DIALOG_ID_FILE_DELETE = 102
        private const val DIALOG_ID_ENTITY_COPY = 106
        private const val DIALOG_ID_FILE_LOW_STORAGE = 107
        private const val DIALOG_ID_LICENSE_ERROR = 112
        private const val DIALOG_ID_LICENSE_OVER_LIMIT = 201
        private const val DIALOG_ID_LICENSE = 203
        private const val DIALOG_ID_PERMISSION_REJECTED = 301
    }
}
