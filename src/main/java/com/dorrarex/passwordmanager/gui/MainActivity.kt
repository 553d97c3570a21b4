/*
 * The app's main screen: it hosts the bottom navigation over a NavHostFragment and answers the
 * callbacks of the entry lists, viewers and editors through the host interfaces it implements.
 * onCallbackInstalled pulls the dependencies from AppComponent, builds the content view and
 * subscribes to the event bus until OnDestroy, so most lateinit fields are usable only after it
 * has run. Launch intents go through handleLaunchIntent on start and on a new intent, and
 * handleIntent always runs after it for notification routes, links and import results. The entry
 * being viewed, edited, exported or moved, with its group and edit type, lives in
 * EditableDataViewModel's saved-state handle. Numbered dialogs are built on demand in
 * createDialog.
 */
package com.dorrarex.passwordmanager.gui

import com.dorrarex.passwordmanager.gui.permissions.base.PermissionFlowProvider
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.billing.BillingManagerImpl
import com.dorrarex.passwordmanager.bl.AgreementsManager
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.bl.SynchManager
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.database.DbErrorException
import com.dorrarex.passwordmanager.bl.model.Address
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity
import com.dorrarex.passwordmanager.bl.model.BankCard
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.bl.model.DocumentMetadata
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.GenericFileMetadata
import com.dorrarex.passwordmanager.bl.model.Guid
import com.dorrarex.passwordmanager.bl.model.Passkey
import com.dorrarex.passwordmanager.bl.model.SecureMemoEntity
import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity
import com.dorrarex.passwordmanager.bl.model.WebAccountEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.dao.native_dao.search.EntryType
import com.dorrarex.passwordmanager.domain.data.dao.AccountType
import com.dorrarex.passwordmanager.domain.statistics.mad.EntityType
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.domain.statistics.mad.UiEntityActionTypes
import com.dorrarex.passwordmanager.domain.viewdata.DocumentViewData
import com.dorrarex.passwordmanager.fcm.FcmActionType
import com.dorrarex.passwordmanager.files.export.presentation.ui.ExportFileFragment
import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType
import com.dorrarex.passwordmanager.files.picker.presentation.ui.ImportDocumentFragment
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.BaseMainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.BaseAlertDialog
import com.dorrarex.passwordmanager.gui.base.dialog.SyncInfoBottomSheet
import com.dorrarex.passwordmanager.gui.base.dialog.ViewEntryDialogFragment
import com.dorrarex.passwordmanager.gui.controls.NavMenuItemInfo
import com.dorrarex.passwordmanager.importpassword.ImportFromChromeActivity
import com.dorrarex.passwordmanager.importpassword.list.ImportedListActivity
import com.dorrarex.passwordmanager.importpassword.tutorial.ChromeFileDeleteReminderDialogFragment
import com.dorrarex.passwordmanager.importpassword.tutorial.ImportFromChromeDialogFragment
import com.dorrarex.passwordmanager.licensing.LicenseStatus
import com.dorrarex.passwordmanager.licensing.LicenseType
import com.dorrarex.passwordmanager.licensing.ProductStatus
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.platform.myk.utils.MykLogoutHelper
import com.dorrarex.passwordmanager.passkey.ui.PasskeyHowItWorksDialogFragment
import com.dorrarex.passwordmanager.saleScreen.gui.SaleScreenFragmentDialog
import com.dorrarex.passwordmanager.services.OnClearFromRecentService
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.`WebportalAgreementChecker$Status`
import com.dorrarex.passwordmanager.shared.analytics.events.AppEvents
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.shared.utils.GeneralStateProvider
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.base.UiLifecycle
import com.dorrarex.passwordmanager.ui.navigation.AppScreen
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.Completable
import io.reactivex.Single
import android.util.Patterns
import com.dorrarex.passwordmanager.domain.agreements.gui.WebPortalAgrFragmentDialog
import java.util.Objects
import unnamed.AccountStateListener
import unnamed.ActiveStateCheck
import unnamed.ActivateEntityEvent
import unnamed.MainScreenListener
import unnamed.ActivityConsumer
import unnamed.ActivityRunnable
import unnamed.AgreementSettings2
import unnamed.AnalyticsReporter
import unnamed.AppComponent
import unnamed.AppStateManager
import unnamed.AppUtils
import unnamed.AppUtils2
import unnamed.AutofillStatus
import unnamed.BackgroundSchedulers
import unnamed.BillingManager
import unnamed.ConsentClickListener
import unnamed.CurrentEntityProvider
import unnamed.DispatchRunnable4
import unnamed.FcmAction
import unnamed.MainActivityModule
import unnamed.NavDestinationListener
import unnamed.DialogClickAction
import unnamed.DialogFactory
import unnamed.DialogFactory2
import unnamed.DismissClickListener
import unnamed.DispatcherProvider
import unnamed.EntityChangedEvent
import com.dorrarex.passwordmanager.domain.data.dao.DataDaoImpl
import unnamed.EntityEditHost
import unnamed.EntityRemovedEvent
import unnamed.DispatchRunnable6
import unnamed.EntityWrapper3
import unnamed.EntryActionListener
import unnamed.EntityHolder2
import unnamed.EntityItem
import unnamed.ErrorConsumer
import unnamed.EventBus3
import unnamed.ExecutorConfig
import unnamed.FatalErrors
import unnamed.Favoritable
import unnamed.ActivityCallbackHandler
import unnamed.FavoriteToggleListener
import unnamed.FeatureFlags
import io.reactivex.functions.Consumer
import unnamed.AppSettings2
import unnamed.GroupSelectionHost
import unnamed.GuidHolder
import unnamed.IntentThrottler
import unnamed.MimeTypes
import unnamed.ReviewAvailability
import unnamed.IntentLinkHandler
import unnamed.LazyFactory
import unnamed.AppConfigs
import unnamed.SessionTimeoutManager
import unnamed.LockController
import unnamed.TypedHelper
import unnamed.EntityHolder
import unnamed.LicenseUpdateListener
import unnamed.SelectDocumentsDialog
import unnamed.ImageEditSession
import unnamed.EntityWrapper
import unnamed.AnalyticsEvents
import unnamed.Logger
import unnamed.LogoutCallable
import unnamed.MainActivityObserver
import unnamed.PromoViewModel
import unnamed.MainSchedulers
import unnamed.EditableDataViewModel
import unnamed.MergeClickListener
import unnamed.DownloadPromptDialog
import unnamed.EntityIdWithFlag
import unnamed.FcmOpenScreenAction
import unnamed.IntentDataHolder
import unnamed.ImportFragmentConsumer
import unnamed.PromoAvailability
import unnamed.PromoSettings
import unnamed.RouterHolder
import unnamed.StateDefaults
import unnamed.ThreadPools
import unnamed.ScopedExecutor
import unnamed.ScreenTracker
import unnamed.SettingsStorage
import unnamed.RemoteConfigFeatures
import unnamed.RemoteConfigFetcher
import unnamed.StatisticsRunnable
import unnamed.StatisticsTask
import unnamed.EntityWrapper2
import unnamed.EntityWrapper4
import unnamed.AlarmScheduler
import unnamed.TaskCallbackAdapter
import unnamed.WaitDialog
import unnamed.DependencyProvider

/**
 * Fragments, dialogs and the license manager call back into this activity through the listener and
 * host interfaces listed here, so a change to one of those callbacks affects every screen that
 * calls it.
 */
open class MainActivity : BaseMainActivity(), View.OnClickListener, EntryActionListener, EntityEditHost,
    GroupSelectionHost, LicenseUpdateListener, AccountStateListener, FavoriteToggleListener,
    CurrentEntityProvider, PermissionFlowProvider
{
    /** The notification permission request (the settings screen's notification switches). */
    val permissionFlow = TaskCallbackAdapter(this)

    // Two executors tied to this activity: one on the IO dispatcher and one built from its own
    // ExecutorConfig.
    val ioRunner = ScopedExecutor(this, DispatcherProvider.IO())
    val computeRunner = ScopedExecutor(this, ExecutorConfig(true, 3))

    // A lazy of the entity DAO provider; onEntitySaved reads it as DataDaoImpl to reload every
    // entity after a new one is saved.
    lateinit var fileProvider: AppConfigs

    lateinit var schedulers: ThreadPools

    lateinit var routerHolder: RouterHolder

    // Decides whether an import or ACTION_VIEW intent is acted on; both branches in
    // handleLaunchIntent clear the activity's intent whether or not it passes.
    lateinit var importHandler: IntentThrottler

    // Entity events are posted on this bus (removed, opened, changed, activate), and
    // onCallbackInstalled subscribes to eight event types on it until OnDestroy.
    lateinit var eventBus: EventBus3

    // Read as BillingManagerImpl only when navigateToScreen decides whether a registered user may
    // open the sale screen.
    lateinit var billingClient: BillingManager

    lateinit var mykUtils: MykLogoutHelper

    // A lazy of provider25, read as SessionTimeoutManager to get the PUR_STARTED time when a
    // purchase-email extra arrives.
    lateinit var preferencesProvider: AppConfigs

    lateinit var reviewManager: AppConfigs

    // Created in onCreate from contextProvider and this activity; handleIntent uses it to resolve
    // notification routes into screens.
    lateinit var deepLinkHandler: MainActivityModule

    // Kept between calls so createDialog(1412) hands back the same WaitDialog while it is still
    // showing instead of stacking a second one.
    var progressDialog: WaitDialog? = null

    // Built in onCreate and registered as a lifecycle observer; onActivityResult reaches the
    // bottom navigation through its activity after an autofill result.
    lateinit var mainController: MainActivityObserver

    // Found after setContentView in onCallbackInstalled; openLicenseTab and the autofill result
    // select tabs on it by menu id.
    lateinit var bottomNavigation: BottomNavigationView

    // Holds CURRENT_ENTITY, CURRENT_GROUP and CURRENT_TYPE; viewEntity, editEntity, exportFile and
    // setCurrentGroup write them, and refreshViewDialog, getDialogEntity and the permission result
    // read the current entity back.
    lateinit var mainViewModel: EditableDataViewModel

    var launchPending: Boolean = false // true if Subscription Manager (or any other app) has been launched successfully
    // onAccountShown clears it on the first inactive account, so the inactive-account warning
    // appears at most once per activity instance.
    var showInactiveAccountWarning: Boolean = true
    // moveEntity compares it by identity (===) with the entity to move; a match clears it and
    // starts the move at once, without loading the groups first.
    var entityGuidToMoveAfterResume: IEntity? = null
    // Assigned only in onCallbackInstalled, and onCreate passes it to MainActivityModule; a read
    // before that assignment throws UninitializedPropertyAccessException.
    lateinit var contextProvider: AppConfigs

    // Every intent that reaches handleIntent is passed to its handleLink.
    lateinit var intentDispatcher: IntentLinkHandler

    lateinit var statisticsProvider: AppConfigs

    // Read as PromoAvailability in onEntriesChanged; while it reports isDisabled, the promo flag
    // is left as it is.
    lateinit var promoAvailability: AppConfigs

    /** The documents the document editor starts with (ImageEditSession); the merge fills it. */
    val addDocumentRepository: AppConfigs by lazy {
        AppConfigs.lazyOf((DependencyProvider.main() as AppComponent).imageSessionProvider)
    }

    // Read as RemoteConfigFeatures in onCallbackInstalled when the startup setting is on.
    lateinit var startupServiceLazy: AppConfigs
    lateinit var settingsLazy: AppConfigs
    // Read as SynchManager by cloudSync and by onCallbackInstalled to get the network status
    // provider.
    lateinit var synchManagerLazy: AppConfigs
    lateinit var databaseLazy: AppConfigs

    // Counts entity statistics: a refresh in onCallbackInstalled and one AddByUser action per new
    // entity in onEntitySaved.
    internal lateinit var madStatistics: MadStatisticsImpl

    lateinit var appStateManager: AppStateManager
    // Its agreementListeners are told to update the web portal agreement the first time
    // onCallbackInstalled finds setting 58 at zero.
    lateinit var agreementsNotifier: AgreementSettings2
    lateinit var screenTracker: ScreenTracker
    lateinit var sessionManager: SessionTimeoutManager
    lateinit var passcodeManager: LockController
    // licensingEnabled gates showLicenseScreen entirely and the redirect of inactive entries to
    // the license tab in editEntity.
    lateinit var featureFlags: FeatureFlags

    // Everything after the isFinishing check depends on contextProvider, which only
    // onCallbackInstalled assigns, so that callback must have run by the time super.onCreate
    // returns.
    final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A finishing activity returns here, leaving mainController and deepLinkHandler unassigned
        // and OnClearFromRecentService not started; nothing later may rely on them in that case.
        if (isFinishing) {
            Logger.log(
                String.format(
                    "onCreate: return due to isFinishing = true, hashcode = %d",
                    hashCode()
                )
            )
            return
        }
        // The observer gets the app's view model factory and this activity, obtains PromoViewModel
        // through ViewModelProvider so the same instance survives configuration changes, and is
        // added to the lifecycle to receive its events.
        mainController = MainActivityObserver().apply {
            viewModelFactory = (DependencyProvider.main() as AppComponent)
                .viewModelFactoryProvider.get() as ViewModelProvider.Factory
            activity = this@MainActivity

            presenter = ViewModelProvider(this@MainActivity, viewModelFactory!!)
                .get(PromoViewModel::class.java)
            lifecycle.addObserver(this)
        }
        deepLinkHandler = MainActivityModule(contextProvider, this)
        val onClearIntent = (
            Intent(
                baseContext,
                OnClearFromRecentService::class.java
            )
        )
        // The service is started on every create that gets past the finishing check, so it runs
        // while the main screen exists.
        startService(onClearIntent)
        AnalyticsReporter.report(FirebaseAppEvents.All_Entries_Screen_View)
    }

    // handleLaunchIntent ends with its own handleIntent call, so a new intent passes through
    // handleIntent twice; extras removed by the first pass are gone for the second.
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
        handleLaunchIntent(intent)
    }

    // The license display type is worked out for every click, then acted on only for the two
    // license views in the drawer header; other views do nothing. The when picks the first
    // matching branch: XSP subscriptions first, then the flag in setting 17, then licenses past a
    // positive expiration date, then free licenses, then premium, otherwise Updating.
    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        val licenseManager = licenseManager
        val licenseInfo = licenseManager.nativeGetLicenseInfo()
        val now = System.currentTimeMillis()
        val expirationDate = licenseInfo.getExpirationDate()
        // Example: an XSP subscription whose status is Active gives XspLicenseActive and never
        // reaches the expiry checks below, even if its expiration date has passed.
        val displayType = when {
            licenseInfo.isXspSubscription() -> when {
                licenseInfo.getLicenseStatus() == LicenseStatus.Active -> {
                    LicenseManager.LicenseDisplayType.XspLicenseActive
                }

                licenseInfo.isInGracePeriod() &&
                    licenseInfo.getExpirationDate() > 172800000L -> {
                    LicenseManager.LicenseDisplayType.XspLicenseGrace
                }

                licenseInfo.getLicenseStatus() == LicenseStatus.Paused -> {
                    LicenseManager.LicenseDisplayType.XspSubscriptionSuspended
                }

                // An expired XSP subscription splits on whether a separate purchase is allowed;
                // the renew click below treats only the PurNotAllowed case as license-screen-only.
                licenseInfo.getLicenseStatus() == LicenseStatus.Expired -> {
                    when {
                        licenseInfo.isKpcPurchaseAllowed() -> {
                            LicenseManager.LicenseDisplayType.XspSubscriptionExpiredPurAllowed
                        }

                        else -> {
                            LicenseManager.LicenseDisplayType.XspSubscriptionExpiredPurNotAllowed
                        }
                    }
                }

                else -> {
                    LicenseManager.LicenseDisplayType.Free
                }
            }

            AppSettings2.getBoolean(17) -> {
                LicenseManager.LicenseDisplayType.Updating
            }

            // expirationDate > 0 keeps zero and negative dates out of this branch: with
            // expirationDate = 0, now >= 0 is true but the branch is skipped and the license falls
            // to the free or premium checks.
            now >= expirationDate && expirationDate > 0 -> {
                when {
                    licenseManager.isPurchaseRequired() -> {
                        val licenseType = licenseInfo.getLicenseType()
                        // && binds tighter than ||, so the test reads (Premium and Commercial and
                        // now past the prolongation start) or (Free and Commercial, Subscription
                        // or SubscriptionLimit). Example: a Free product on a Subscription license
                        // counts as expired whatever the dates are.
                        val isPeriodExpired = licenseInfo.getProductStatus().let {
                            it === ProductStatus.Premium &&
                                licenseType === LicenseType.Commercial &&
                                System.currentTimeMillis() >= licenseInfo.getProlongationStartDate() ||
                                it === ProductStatus.Free &&
                                (
                                    licenseType === LicenseType.Commercial ||
                                        licenseType === LicenseType.Subscription ||
                                        licenseType === LicenseType.SubscriptionLimit
                                    )
                        }
                        when {
                            // Only a non-XSP license with an expired period shows Renew; a license
                            // that needs a purchase but hasn't reached that point still displays
                            // as Premium.
                            isPeriodExpired && !licenseInfo.isXspSubscription() -> {
                                LicenseManager.LicenseDisplayType.Renew
                            }
                            else -> {
                                LicenseManager.LicenseDisplayType.Premium
                            }
                        }
                    }
                    licenseInfo.isPremium() -> {
                        LicenseManager.LicenseDisplayType.Premium
                    }
                    licenseManager.isFreeLimitExceeded() -> {
                        LicenseManager.LicenseDisplayType.Downgrade
                    }
                    else -> {
                        LicenseManager.LicenseDisplayType.Free
                    }
                }
            }
            // A free license shows FreeUnregistered whenever the UCP client isn't registered,
            // before the free limit is considered; a negative expiration date is reached only once
            // that limit is exceeded, and it still shows Free.
            licenseInfo.isFreeLicense() -> {
                when {
                    !(ucpClientProvider.get() as UcpClient).isRegistered -> {
                        LicenseManager.LicenseDisplayType.FreeUnregistered
                    }
                    !licenseManager.isFreeLimitExceeded() -> {
                        LicenseManager.LicenseDisplayType.Free
                    }
                    expirationDate < 0 -> {
                        LicenseManager.LicenseDisplayType.Free
                    }
                    else -> {
                        LicenseManager.LicenseDisplayType.Downgrade
                    }
                }
            }
            licenseInfo.isPremium() -> {
                LicenseManager.LicenseDisplayType.Premium
            }
            else -> {
                LicenseManager.LicenseDisplayType.Updating
            }
        }
        when (view.id) {
            // The buy-license view reports one analytics event for Free, Premium, Renew/Downgrade
            // or Updating, nothing for the other types, and always opens the license screen.
            R.id.active_entry_buy_license -> {
                when (displayType) {
                    LicenseManager.LicenseDisplayType.Free -> {
                        AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_Free_Version)
                    }
                    LicenseManager.LicenseDisplayType.Premium -> {
                        AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_Premium_Version)
                    }
                    LicenseManager.LicenseDisplayType.Renew,
                    LicenseManager.LicenseDisplayType.Downgrade -> {
                        AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_License_Expired)
                    }
                    LicenseManager.LicenseDisplayType.Updating -> {
                        AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_License_Updating)
                    }
                    else -> {}
                }
                showLicenseScreen()
            }
            // The renew header sets the default sale-screen mode: upgrade for Free and Downgrade,
            // renew for Renew.
            R.id.active_entry_renew_license -> {
                when (displayType) {
                    LicenseManager.LicenseDisplayType.Free -> {
                        AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_HEAD_Free_Version)
                        StateDefaults.defaultSaleScreenShow = GeneralStateProvider.SaleScreenShow.upgrade
                    }
                    LicenseManager.LicenseDisplayType.Renew -> {
                        AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_HEAD_Renew)
                        StateDefaults.defaultSaleScreenShow = GeneralStateProvider.SaleScreenShow.renew
                    }
                    LicenseManager.LicenseDisplayType.Downgrade -> {
                        AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_HEAD_Downgrade)
                        StateDefaults.defaultSaleScreenShow = GeneralStateProvider.SaleScreenShow.upgrade
                    }
                    // These XSP types open the license screen and stop;
                    // XspSubscriptionExpiredPurAllowed is not listed and falls through to the
                    // sale-screen path below.
                    LicenseManager.LicenseDisplayType.XspLicenseActive,
                    LicenseManager.LicenseDisplayType.XspLicenseGrace,
                    LicenseManager.LicenseDisplayType.XspSubscriptionSuspended,
                    LicenseManager.LicenseDisplayType.XspSubscriptionExpiredPurNotAllowed -> {
                        showLicenseScreen()
                        return
                    }
                    else -> {}
                }
                // An unregistered free user is sent to the cloud connection screen to sign in
                // instead of the sale screen.
                if (displayType == LicenseManager.LicenseDisplayType.FreeUnregistered) {
                    AnalyticsReporter.report(FirebaseAppEvents.Slide_Bar_HEAD_Sign_in)
                    startActivity(ConnectCloudActivity.createIntent(this))
                } else {
                    // The license info is read again here, and an XSP license without a separate
                    // purchase shows nothing.
                    if (!licenseManager.nativeGetLicenseInfo().isXspWithoutKpcPurchase()) {
                        showSaleScreen(false, true)
                    }
                }
            }
            else -> {}
        }
    }

    // Handles the storage and camera requests. A grant re-runs the action that asked for it; a
    // denial either shows a toast, when Android would show a rationale, or shows dialog 301 with
    // the permission names and their messages.
    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request counts as granted only if at least one permission was asked and each one was
        // granted. An empty array, as after a cancelled request, counts as denied. Example: [READ,
        // WRITE] with [GRANTED, DENIED] is a denial.
        val isPermissionGranted = permissions.isNotEmpty() && permissions.indices.all {
            grantResults[it] == PackageManager.PERMISSION_GRANTED
        }
        if (isPermissionGranted) {
            when (requestCode) {
                42002 -> {
                    // exportFile has already stored the entity in CURRENT_ENTITY before asking, so
                    // the export restarts with the same entity read back from the view model.
                    exportFile(mainViewModel.getCurrentEntity())
                    return
                }
                42004 -> {
                    // The import dialog is reopened on the headless ImportDocumentFragment that
                    // onCallbackInstalled adds.
                    ImportDocumentFragment.findImportFragment(supportFragmentManager) { it.startImportDocumentDialog(true, false) }
                    return
                }
            }
        } else {
            when (requestCode) {
                42002,
                42004 -> {
                    // The toast appears only when a rationale would be shown for both storage
                    // permissions; otherwise the app dialog takes over.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) &&
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        Toast.makeText(
                                this,
                                getString(
                                    R.string.subscription_manager_cannot_get_storage_permission_msg
                                ),
                                Toast.LENGTH_LONG
                            )
                            .show()
                    } else {
                        // Both static arrays are set before showAppDialog(301), with one message
                        // id for each permission name, in the same order.
                        BaseMainActivity.permissionNames =
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        BaseMainActivity.permissionIds = intArrayOf(
                            R.string.subscription_manager_get_storage_permission_msg,
                            R.string.subscription_manager_get_storage_permission_msg
                        )
                        showAppDialog(301)
                    }
                    return
                }
                42003 -> {
                    // Camera denials follow the same pattern with a single permission and message.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        Toast.makeText(
                                this,
                                getString(
                                    R.string.subscription_manager_cannot_get_camera_permission_msg
                                ),
                                Toast.LENGTH_LONG
                            )
                            .show()
                    } else {
                        BaseMainActivity.permissionNames = arrayOf(
                            Manifest.permission.CAMERA
                        )
                        BaseMainActivity.permissionIds = intArrayOf(
                            R.string.subscription_manager_get_camera_permission_msg
                        )
                        showAppDialog(301)
                    }
                    return
                }
                else -> {}
            }
        }
    }

    // Both the refresh and the promo check run on every finished initial sync; the promo part
    // applies only when showFirst is set and the license is in free mode.
    final override fun onInitialSyncFinished(showFirst: Boolean) {
        refreshEntries()
        if (showFirst && licenseManager.nativeGetLicenseInfo().isFreeMode()) {
            val entriesCount = database.countDatabaseEntries()
            val promoSettings = SettingsStorage.begin()
            // the promo dialog is offered once, after at least 7 entries
            val needToShow = !(promoSettings.get(16) as Boolean) && entriesCount >= 7
            // Example: setting 16 is false and there are 7 entries, so it becomes true and
            // runnable 5 runs on the UI thread; with 6 entries nothing changes. onEntriesChanged
            // sets it back to false when the count drops below 7, so the offer can come again.
            if (needToShow) {
                promoSettings.set(16, true)
            }
            // The settings transaction is applied in both cases, even when nothing was set.
            promoSettings.apply()

            if (needToShow) {
                runOnUiThread(ActivityRunnable(this, 5))
            }
        }
    }

    // isUnregistering is set on the client before the background unregister starts.
    fun logout() {
        val client = getUcpClient()
        AnalyticsReporter.report(FirebaseAppEvents.kpc_reg_process_logout)
        client.isUnregistering = true
        AnalyticsEvents.logKpcDisconnect("user")
        // The logout runs on the IO scheduler: subscribing shows the progress dialog (listener 9),
        // its end closes it (listener 10), and a successful unregister logs out of the web
        // account (listener 11) on the main thread.
        Maybe.fromCallable(LogoutCallable(client))
            .doOnSubscribe(MainScreenListener(this, 9))
            .doOnEvent(MainScreenListener(this, 10))
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(MainSchedulers.main())
            .subscribe(MainScreenListener(this, 11), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // This runs as soon as the Maybe is subscribed, not after it ends. If the callable returns
        // null, the Maybe completes empty and listener 11 is not called; errors go to RxJava's
        // missing-error handler.
        AppSettings2.setLong(50, 0L)
    }

    // The license listener added here is removed in onPause, so onLicenseUpdated arrives only
    // while the activity is resumed.
    final override fun onResume() {
        super.onResume()
        licenseManager.addListener(this)

        // launchPending is set only by a successful openBrowserUrl launch. The first
        // resume after that is treated as the external app closing, and the flag is always cleared
        // so this happens once.
        if (launchPending) {
            BaseKpmApplication.from(this)
            BaseKpmApplication.showPromo(this)
        }
        launchPending = false

        // On each resume, an unregistered client gets the purchase dialog check.
        if (!getUcpClient().isRegistered) {
            showPurchaseDialogIfNeeded(true)
        }
    }

    // Refresh requests, refreshList and the sync and entity callbacks all end in
    // refreshViewDialog.
    final override fun onRefreshRequested() {
        refreshEntries()
    }

    // The entry lists follow the database themselves; the activity refreshes the entry dialog it
    // shows.
    fun refreshEntries() {
        refreshViewDialog()
    }

    final override fun refreshList() = refreshEntries()

    // The result tells handleIntent whether the deep-link extra was consumed: true when a menu
    // item id was found or a screen was shown directly, false for screens mapped to -1.
    fun navigateToScreen(screen: AppScreen): Boolean {
        val selectedItemId = when (screen) {
            AppScreen.AllEntries -> NavMenuItemInfo.ItemType.AllEntries.id
            AppScreen.Favorites -> NavMenuItemInfo.ItemType.Favorites.id
            AppScreen.Accounts -> NavMenuItemInfo.ItemType.Accounts.id
            AppScreen.BankCards -> NavMenuItemInfo.ItemType.Cards.id
            AppScreen.Documents -> NavMenuItemInfo.ItemType.Documents.id
            AppScreen.Addresses -> NavMenuItemInfo.ItemType.Addresses.id
            AppScreen.Notes -> NavMenuItemInfo.ItemType.Memos.id
            AppScreen.Authenticator -> NavMenuItemInfo.ItemType.Otp.id
            AppScreen.Passkey -> NavMenuItemInfo.ItemType.Passkey.id
            AppScreen.PasswordGenerator -> NavMenuItemInfo.ItemType.GeneratePasswords.id
            AppScreen.Settings -> NavMenuItemInfo.ItemType.Settings.id
            // The sync route also shows the sync bottom sheet while the Sync item id is returned.
            AppScreen.Sync -> NavMenuItemInfo.ItemType.Sync.id.also {
                SyncInfoBottomSheet().show(supportFragmentManager, "SyncDialog")
            }
            AppScreen.Licensing -> {
                showLicenseScreen()
                return true
            }
            AppScreen.About -> NavMenuItemInfo.ItemType.About.id
            // An unregistered user always gets the license screen. A registered user in free mode,
            // except XSP without a separate purchase, gets the sale screen; any other registered
            // user gets it only when the billing manager reports an active purchase, and the
            // license screen otherwise.
            AppScreen.SaleScreen -> {
                val premiumAccess = if (!getUcpClient().isRegistered) {
                    false
                } else {
                    val licenseInfo = licenseManager.nativeGetLicenseInfo()
                    if (!licenseInfo.isXspWithoutKpcPurchase() && licenseInfo.isFreeMode()) {
                        true
                    } else {
                        (billingClient as BillingManagerImpl).hasActivePurchase()
                    }
                }
                if (premiumAccess) {
                    showSaleScreen(false, true)
                    return true
                }
                showLicenseScreen()
                return true
            }
            AppScreen.PasswordCheck -> NavMenuItemInfo.ItemType.CheckPasswords.id
            else -> -1
        }
        return selectedItemId != -1
    }

    // The listener is removed before super.onPause, mirroring the order in onResume.
    final override fun onPause() {
        licenseManager.listeners.remove(this)
        super.onPause()
    }

    final override fun onLicenseUpdated(type: LicenseManager.LicenseUpdateType) {
        // Only a downgrade for a registered client triggers the purchase dialog check; other
        // update types are ignored here.
        if (type === LicenseManager.LicenseUpdateType.LICENSE_DOWNGRADED && getUcpClient().isRegistered) {
            showPurchaseDialogIfNeeded(true)
        }
    }

    final override fun onStart() {
        super.onStart()
        // The same launch intent is handled again on every start; branches that remove their
        // extras or clear the intent don't repeat.
        handleLaunchIntent(intent)
    }

    // Resolves the dependencies, then builds the screen. database, dataDao and licenseManager are
    // inherited properties assigned here before super.onCallbackInstalled(), and everything after
    // it (view model, content view, navigation, subscriptions, agreement and consent dialogs)
    // needs them.
    final override fun onCallbackInstalled() {
        val component = DependencyProvider.main() as AppComponent
        val activityComponent = component.activityComponent
        appStateManager = activityComponent.appStateManagerProvider.get() as AppStateManager
        agreementsNotifier = component.appComponent4.defaultProviderA.get() as AgreementSettings2
        screenTracker = activityComponent.screenTrackerProvider.get() as ScreenTracker
        // The AppConfigs.lazyOf wrappers defer creating the provider's object until get() is first
        // called on them.
        startupServiceLazy = AppConfigs.lazyOf(component.provider40)
        database = component.databaseProvider.get() as Database
        dataDao = component.entityDaoProvider.get() as DataDaoImpl
        licenseManager = component.licenseManagerProvider.get() as LicenseManager
        settingsLazy = AppConfigs.lazyOf(component.settingsProvider)
        synchManagerLazy = AppConfigs.lazyOf(component.synchManagerProvider)
        AppConfigs.lazyOf(component.notificationManagerProvider)
        databaseLazy = AppConfigs.lazyOf(component.databaseProvider)
        sessionManager = component.provider25.get() as SessionTimeoutManager
        component.schedulerProvider.get()
        passcodeManager = component.errorLogger.get() as LockController
        featureFlags = activityComponent.featureFlagsProvider.get() as FeatureFlags
        component.fcmActivatorProvider.get()
        // The deep-link handler reads the Firebase initializer (provider63) from it, as IntentLinkHandler does.
        contextProvider = AppConfigs.lazyOf(component.provider63)
        component.databaseProvider.get()
        component.entityDaoProvider.get()
        component.licenseManagerProvider.get()
        component.schedulerProvider.get()
        intentDispatcher = component.linkHandler.get() as IntentLinkHandler
        statisticsProvider = AppConfigs.lazyOf(component.madStatisticsProvider)
        promoAvailability = AppConfigs.lazyOf(component.promoAvailabilityProvider)
        madStatistics = component.madStatisticsProvider.get() as MadStatisticsImpl
        fileProvider = AppConfigs.lazyOf(component.entityDaoProvider)
        schedulers = component.schedulerProvider.get() as ThreadPools
        component.provider40.get()
        component.marketing.get()
        routerHolder = component.routerHolderProvider.get() as RouterHolder
        importHandler = component.provider128.get() as IntentThrottler
        eventBus = component.actionsBusProvider.get() as EventBus3
        billingClient = component.billingManagerProvider.get() as BillingManager
        mykUtils = component.provider129.get() as MykLogoutHelper
        preferencesProvider = AppConfigs.lazyOf(component.provider25)
        reviewManager = AppConfigs.lazyOf(component.rateUsManager)
        // super runs only after the fields above are assigned, so the base class can use them
        // during its own setup.
        super.onCallbackInstalled()
        // The saved-state factory lets EditableDataViewModel keep CURRENT_ENTITY, CURRENT_GROUP and
        // CURRENT_TYPE across process recreation.
        val viewModelFactory = SavedStateViewModelFactory(BaseKpmApplication.from(this), this)
        mainViewModel = ViewModelProvider(this, viewModelFactory).get(EditableDataViewModel::class.java)

        // The storage is closed right after setting 42 is read, before the layout is inflated.
        val generalSettings = SettingsStorage.accountSettings()
        val startupEnabled = generalSettings.get(42) as Boolean
        generalSettings.close()
        setContentView(R.layout.activity_main)
        AppUtils2.disableTouchesWhenObscured(this)
        // Remote config already fetched is activated first; the fetch for next time then runs on
        // the IO scheduler.
        if (startupEnabled) {
            val service = startupServiceLazy.get() as RemoteConfigFeatures
            if (service.ensureRemoteConfig()) {
                service.remoteConfig!!.activate()
            }
            val delayedService = startupServiceLazy.get() as RemoteConfigFeatures
            val activation = RemoteConfigFetcher(delayedService, 0, RemoteConfigFeatures.FETCH_INTERVAL_SECONDS)
            // Errors are passed to ErrorConsumer(20) and then turned into completion, so the
            // subscribe() without handlers never receives an error.
            val completable = Completable.create(activation).doOnError(ErrorConsumer(20)).onErrorComplete()
            completable.subscribeOn(BackgroundSchedulers.io).subscribe()
        }

        // The bottom navigation exists only after setContentView, and getNavHostFragment needs the
        // nav_host_fragment from that layout.
        bottomNavigation = findViewById(R.id.bottom_navigation)
        val navController = getNavHostFragment().navController
        bottomNavigation.setupWithNavController(navController)
        bottomNavigation.setOnItemReselectedListener(MainScreenListener(this, 15))
        navController.addOnDestinationChangedListener(NavDestinationListener())

        // Each bus event type is delivered on the main thread to a MainScreenListener with its own
        // selector, and every subscription is disposed at OnDestroy. delayError is false, so an
        // error is passed on at once, not after buffered items; bufferSize is RxJava's default.
        val onDestroy = UiLifecycle.Activity.OnDestroy
        val bufferSize = Flowable.bufferSize()
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(EntityWrapper3::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 3))
        )
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(EntityHolder::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 4))
        )
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(EntityWrapper2::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 5))
        )
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(EntityHolder2::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 6))
        )
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(EntityWrapper::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 7))
        )
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(EntityWrapper4::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 8))
        )
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(EntityItem::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 12))
        )
        addLifecycleDisposable(
            onDestroy,
            eventBus.observe(ActivateEntityEvent::class.java)
                .observeOn(MainSchedulers.main(), false, bufferSize)
                .subscribe(MainScreenListener(this, 14))
        )

        // The headless import and export fragments are added only when none is found under their
        // tag, so a recreated activity reuses the restored instances instead of adding duplicates.
        // commit() is asynchronous, so a lookup in this same pass may not find them yet.
        if (supportFragmentManager.findFragmentByTag("ImportDocumentFragment") !is ImportDocumentFragment) {
            supportFragmentManager.beginTransaction()
                .add(ImportDocumentFragment(), "ImportDocumentFragment").commit()
        }
        val exportTag = ExportFileFragment.TAG
        if (supportFragmentManager.findFragmentByTag(exportTag) !is ExportFileFragment) {
            supportFragmentManager.beginTransaction()
                .add(ExportFileFragment(), exportTag).commit()
        }

        // The KEY_START_PROMO result listener follows this activity's lifecycle and is removed
        // when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "KEY_START_PROMO",
            this,
            MainScreenListener(this, 0)
        )
        (synchManagerLazy.get() as SynchManager).networkStatusProvider.get()
        val notifier = agreementsNotifier
        val isRegistered = getUcpClient().isRegistered
        // While setting 58 is zero, the registration state is stored in 57, 58 is set to 7 and
        // committed, so this block doesn't run again while 58 stays non-zero.
        if (AppSettings2.getInt(58) == 0) {
            val settings = SettingsStorage.accountSettings()
            settings.set(57, isRegistered)
            settings.set(58, 7)
            settings.commit()
            // The listeners are iterated over a HashSet copy, so a listener that changes
            // notifier.agreementListeners during the update doesn't disturb the loop.
            for (listener in HashSet(notifier.agreementListeners)) {
                val status = `WebportalAgreementChecker$Status`.NotAccepted
                (listener as AgreementsManager).updateWebportalAgreement()
            }
        }
        // The agreements dialog is shown with action 1 for registered clients and action 2
        // otherwise.
        if (getUcpClient().isRegistered) {
            AgreementSettings2.shouldRetryWebportal()
            if (AgreementSettings2.shouldRetryWebportal()) {
                DialogFactory.showAgreementsDialog(this, DialogClickAction(this, 1))
            }
        } else {
            if (AgreementSettings2.shouldRetryWebportal()) {
                DialogFactory.showAgreementsDialog(this, DialogClickAction(this, 2))
            }
        }
        MadStatisticsImpl.updateStatistics(StatisticsRunnable(madStatistics, 5))

        // Setting 76 makes the FRW_completed event fire once: the first pass sets it before
        // reporting.
        if (!AppSettings2.getBoolean(76)) {
            AppSettings2.setBoolean(76, true)
            AnalyticsReporter.report(FirebaseAppEvents.FRW_completed)
        }

        val licenseManager = licenseManager
        // Setting 51 is cleared only once the license is loaded and is either premium or within
        // the free limit.
        if (licenseManager.isLicenseLoaded() &&
            (licenseManager.nativeGetLicenseInfo().isPremium() || !licenseManager.isFreeLimitExceeded())
        ) {
            AppSettings2.setBoolean(51, false)
        }

        // Both consent buttons go to the one MainScreenListener(1) through ConsentClickListener,
        // with 0 for accept and 1 for decline.
        if (AppSettings2.getBoolean(77)) {
            val onClickListener = MainScreenListener(this, 1)

            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.marketing_agreement_title))
                .setMessage(getString(R.string.marketing_agreement_description))
                .setPositiveButton(
                    getString(R.string.agreement_accept_btn_text),
                    ConsentClickListener(onClickListener, 0)
                )
                .setNegativeButton(
                    getString(R.string.agreement_decline_now_btn_text),
                    ConsentClickListener(onClickListener, 1)
                )
                .create()
                .show()
        }
    }

    // Only the viewer shown under the tag "VIEW_DIALOG" (see viewEntity) is reloaded, with the
    // current entity from the view model; a DbErrorException leaves it as it was.
    final override fun refreshViewDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("VIEW_DIALOG") as? ViewEntryDialogFragment
        if (fragment != null) {
            try {
                fragment.reloadEntity(mainViewModel.getCurrentEntity())
            } catch (e: DbErrorException) {
            }
        }
    }

    // Builds the numbered dialogs this activity owns; any other id, and 114 without a current
    // document, goes to the base class.
    final override fun createDialog(id: Int): Dialog? {
        when (id) {
            100 -> return DialogFactory2.createChoiceDialog(this, 2132019577, 2132019574, 2132019575, 2132019576)
            114 -> {
                // Dialog 114 lists every active document except the current one, matched by GUID;
                // with no current document it falls back to the base dialog.
                val entity = mainViewModel.getCurrentEntity()
                if (entity is IDocument) {
                    val currentDoc: IDocument = entity
                    val activeDocuments = database.documentStore.getActiveEntities()
                    val otherDocuments = ArrayList<Entity>()
                    for (item in activeDocuments as ArrayList<*>) {
                        if ((item as Entity).getGuid() != entity.getGuid()) {
                            otherDocuments.add(item)
                        }
                    }
                    return SelectDocumentsDialog(this, currentDoc, otherDocuments)
                }
                return super.createDialog(id)
            }
            1403 -> {
                // Any exception while reading the user id leaves an empty name in the message.
                val displayName = try {
                    (DependencyProvider.main() as AppComponent).ucpClient.userIdOrEmpty
                } catch (e: Exception) {
                    ""
                }
                return MaterialAlertDialogBuilder(this)
                    .setMessage(getString(2132019030, displayName))
                    .setPositiveButton(getString(2132018561), DismissClickListener(1))
                    .create()
            }
            // A new WaitDialog is made only when none exists or the last one isn't showing.
            1412 -> {
                val dialog = progressDialog
                if (dialog == null || !dialog.isShowing) {
                    progressDialog = WaitDialog(this)
                }
                return progressDialog
            }
            1406 -> return DialogFactory2.createChoiceDialog(this, 2132019581, 2132019578, 2132019579, 2132019580)
            1407 -> return DialogFactory2.createChoiceDialog(this, 2132019589, 2132019586, 2132019587, 2132019588)
            1408 -> return DialogFactory2.createChoiceDialog(this, 2132019585, 2132019582, 2132019583, 2132019584)
            1500 -> {
                // Opening dialog 1500 also reports the NewVersionAvailable screen.
                AnalyticsReporter.report(AppScreens.NewVersionAvailable)
                return DownloadPromptDialog(this, 2132083038)
            }
            1501 -> return DialogFactory2.createUncancelableDialog(this, 2132019562, 2132019560, 2132019561)
            1502 -> return DialogFactory2.createUncancelableDialog(this, 2132019565, 2132019563, 2132019564)
            1503 -> return MaterialAlertDialogBuilder(this)
                .setTitle(getString(2132019459))
                .setMessage(getString(2132019457))
                .setIcon(0)
                .setPositiveButton(getString(2132019460), DismissClickListener(10))
                .create()
            else -> return super.createDialog(id)
        }
    }

    // The nav host's child fragments are searched first, then the activity's own; only the first
    // instance of c in the first manager that has one is passed to the consumer, and nothing is
    // called if neither has one.
    fun acceptFragment(c: Class<out Fragment>, e: Consumer<Any>) {
        fun findFragment(fragmentManager: FragmentManager): Boolean {
            for (fragment in fragmentManager.fragments) {
                if (c.isInstance(fragment)) {
                    e.accept(c.cast(fragment))
                    return true
                }
            }
            return false
        }

        if (!findFragment(getNavHostFragment().childFragmentManager)) {
            findFragment(supportFragmentManager)
        }
    }

    // Enabled back callbacks, such as those of the fragments, take back first. Otherwise the task
    // is sent to the background so the activity keeps running, and the default back handling runs
    // only when moveTaskToBack returns false.
    final override fun onBackPressed() {
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            onBackPressedDispatcher.onBackPressed()
        } else {
            if (!moveTaskToBack(true))
                super.onBackPressed()
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 2 is the move started by startMoveEntity. Result 1 requires data with "entry"
        // and "group_guid"; data!! throws if the result came back without an intent.
        if (requestCode == 2 && resultCode == 1) {
            val editType = EditableDataFactory.EditType.toEditType(data!!.getParcelableExtra<IEntity>("entry"))
            val groupGuid = data.getSerializableExtra("group_guid") as Guid
            // A nil group skips the name lookup and shows the toast without a name.
            if (groupGuid.isNil()) {
                showEditToast(editType, null)
                return
            }
            // The group name is loaded on the IO scheduler and passed to ActivityConsumer(23) with
            // the edit type on the main thread; errors go to ErrorConsumer(20), and the observer
            // is disposed at OnDestroy.
            val observer = ConsumerSingleObserver<Any>(
                ActivityConsumer(23, this, editType),
                ErrorConsumer(20)
            )
            (dataDao as DataDaoImpl)
                .getGroupName(groupGuid)
                .subscribeOn(BackgroundSchedulers.io)
                .observeOn(MainSchedulers.main())
                .subscribe(observer)
            addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, observer)
            return
        }
        if (requestCode == 1 && resultCode == 1) {
            // Request 1 with result 1 posts runnable 7 to the UI thread and skips the base
            // handling.
            runOnUiThread(ActivityRunnable(this, 7))
            return
        }
        val controller = mainController
        val autofillFeature = (DependencyProvider.main() as AppComponent).autofillComponent
        // Requests 901 to 903 report to the autofill service selector whether the user finished
        // with RESULT_OK, then refresh the autofill status; only a successful 903 also reports the
        // event and selects a fixed menu item.
        if (autofillFeature != null && (requestCode == 901 || requestCode == 902 || requestCode == 903)) {
            val isEnabled = resultCode == RESULT_OK
            autofillFeature.getServiceSelector().onSelection(isEnabled)
            AutofillStatus.refresh()
            if (isEnabled && requestCode == 903) {
                AnalyticsReporter.report(FirebaseAppEvents.settings_android_autofill_on_success)
                controller.activity!!.bottomNavigation.selectedItemId = 2131363055
            }
        }
        if (ReviewAvailability.enabled && requestCode == 1001) {
            // If the named store package is not installed, the review result is not recorded and
            // ReviewAvailability.enabled stays as it was.
            try {
                packageManager.getPackageInfo("com.huawei.appmarket", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                super.onActivityResult(requestCode, resultCode, data)
                return
            }
            AnalyticsReporter.reportWithBundle(
                FirebaseAppEvents.inapp_rateus_result,
                bundleOf(
                    "value" to resultCode
                )
            )
            // Result codes 102, 103 and 108 schedule another rate-us attempt; any other code turns
            // the in-app review off.
            if (resultCode in arrayOf(102, 103, 108)) {
                PromoSettings.retryRateUs()
            } else {
                ReviewAvailability.enabled = false
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // The lookup throws NullPointerException when the layout has no nav_host_fragment yet, so this
    // works only after setContentView in onCallbackInstalled.
    fun getNavHostFragment(): NavHostFragment {
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        Objects.requireNonNull(fragment)
        return fragment as NavHostFragment
    }

    // Only the first matching branch of the when runs, ordered by extra and then by action.
    // handleIntent runs afterwards in every case, even when a branch has cleared the activity's
    // intent, because it receives this local reference.
    fun handleLaunchIntent(intent: Intent?) {
        if (intent == null) {
            return
        }

        BaseAppCompatActivity.handleDeeplink(intent)

        when {
            // A purchase-email extra closes any open sale screen, found by tag or else as the
            // first SaleScreenFragmentDialog in the manager, and reports a one-year purchase.
            intent.hasExtra("nexway_purchased_email") -> {
                AnalyticsReporter.report(FirebaseAppEvents.deeplink_purchase_nexway)
                val nexwayEmail = intent.getStringExtra("nexway_purchased_email")
                // close Sale screen if shown
                val oldDialog = supportFragmentManager.findFragmentByTag("SalesScreenDialog")
                    as? SaleScreenFragmentDialog

                if (oldDialog == null) {
                    val fragments = supportFragmentManager.fragments
                    val result = fragments.firstOrNull {
                        SaleScreenFragmentDialog::class.java.isInstance(it)
                    }
                    (result as? DialogFragment)?.dismissAllowingStateLoss()
                } else {
                    oldDialog.dismissAllowingStateLoss()
                }

                AnalyticsReporter.reportWithBundle(
                    AppEvents.purchase_nexway_success,
                    bundleOf(
                        "term" to "1y"
                    )
                )

                val purchasePreferences = preferencesProvider.get() as SessionTimeoutManager
                val purStarted = purchasePreferences.prefs.getLong("PUR_STARTED", 0L)
                // With no PUR_STARTED stored, the default 0 makes purLimit equal to TIMEOUT_MILLIS
                // alone, which is far behind System.currentTimeMillis(), so no merge dialog
                // appears.
                val purLimit = purStarted + SessionTimeoutManager.TIMEOUT_MILLIS

                // The merge offer needs a purchase started within the timeout and an email that is
                // non-empty, has no spaces, matches the email pattern and differs, ignoring case,
                // from the signed-in user's id.
                if (purLimit > System.currentTimeMillis() && !TextUtils.isEmpty(nexwayEmail) &&
                    !nexwayEmail!!.contains(" ") &&
                    Patterns.EMAIL_ADDRESS.matcher(nexwayEmail).matches() &&
                    !nexwayEmail.equals(getUcpClient().userIdOrEmpty, true)
                ) {
                    // Both buttons go to ActivityConsumer(22) with the email through
                    // MergeClickListener: 0 on the negative (merge) button, 1 on the positive
                    // (nothing) button.
                    val onClick = ActivityConsumer(22, this, nexwayEmail)
                    MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.merge_dialog_title))
                        .setMessage(
                            getString(R.string.merge_dialog_message) + "\n\n" + nexwayEmail +
                                "\n"
                        )
                        .setNegativeButton(getString(R.string.merge_dialog_btn_merge), MergeClickListener(onClick, 0))
                        .setPositiveButton(getString(R.string.merge_dialog_btn_nothing), MergeClickListener(onClick, 1))
                        .create()
                        .show()
                }
            }
            intent.hasExtra("unlock_for_browser") -> {
                val browserPackage = intent.getStringExtra("unlock_for_browser")
                // The extra is removed before the readiness check, so a request that arrives while
                // the app isn't ready is dropped rather than retried on the next start.
                intent.removeExtra("unlock_for_browser")
                if (isAppReady) {
                    AlarmScheduler.getInstance().clearEvent(3)
                    val browserIntent = packageManager.getLaunchIntentForPackage(
                        browserPackage!!
                    )
                    startActivity(browserIntent!!)
                }
            }
            intent.hasExtra("edit_account") -> {
                val accountGuid: Any? = intent.extras!!.get("edit_account")
                val accountType = intent.extras!!.get("edit_account_type")
                // Both extras must be present with the expected types; otherwise, or when the
                // store finds no account for that GUID, nothing opens, and both extras are removed
                // either way.
                if (accountGuid is Guid && accountType is AccountType) {
                    try {
                        when (accountType) {
                            // The edit type is set before editEntity, which sets it again from the
                            // entity itself.
                            AccountType.Web ->
                                database.webAccountStore.getAccount(accountGuid)
                                    ?.also {
                                        mainViewModel.setType(
                                            EditableDataFactory.EditType.WebAccount
                                        )
                                        editEntity(it)
                                    }
                            AccountType.App ->
                                database.appAccountStore.getAppAccount(accountGuid)
                                    ?.also {
                                        mainViewModel.setType(
                                            EditableDataFactory.EditType.AppAccount
                                        )
                                        editEntity(it)
                                    }
                            AccountType.Simple ->
                                database.simpleAccountStore.getSimpleAccount(accountGuid)
                                    ?.also {
                                        mainViewModel.setType(
                                            EditableDataFactory.EditType.SimpleAccount
                                        )
                                        editEntity(it)
                                    }
                            else -> {}
                        }
                    } catch (e: DbErrorException) {
                    }
                }
                intent.removeExtra("edit_account")
                intent.removeExtra("edit_account_type")
            }
            intent.hasExtra("KEY_SHOW_LIMITS_REACHED_ERROR") -> {
                intent.removeExtra("KEY_SHOW_LIMITS_REACHED_ERROR")
                showAppDialog(107)
            }
            intent.hasExtra("KEY_SHOW_KEY_ALREADY_EXISTS_ERROR") -> {
                val rpId = intent.getStringExtra("KEY_SHOW_KEY_ALREADY_EXISTS_ERROR")
                // BaseAlertDialog's six items are: request key, result key, title, the message
                // with the relying party id filled in, the button text and null.
                val items = arrayOfNulls<String>(6)
                items[0] = "SIMPLE_DIALOG_REQUEST_KEY"
                items[1] = "SIMPLE_DIALOG_RESULT_KEY"
                items[2] = resources.getString(2132019271)
                items[3] = resources.getString(2132019270, rpId)
                items[4] = resources.getString(2132019269)
                items[5] = null
                val dialog = BaseAlertDialog().apply {
                    arguments = Bundle().apply {
                        putStringArrayList("items", arrayListOf(*items))
                    }
                }
                dialog.show(supportFragmentManager, null)
                intent.removeExtra("KEY_SHOW_KEY_ALREADY_EXISTS_ERROR")
            }
            intent.hasExtra("add_new_web_account") -> {
                val urlString = intent.getStringExtra("add_new_web_account")
                intent.removeExtra("add_new_web_account")
                // This runs only when the app is ready. A URL with no saved account opens a new
                // active web account with that URL if the license allows another entry, else
                // dialog 107; a saved inactive account gives dialog 112.
                if (isAppReady) {
                    val account: Entity? = try {
                        Database.getInstance().nativeGetWebAccountByUrl(urlString!!)
                    } catch (e: DbErrorException) {
                        null
                    }
                    if (account == null) {
                        if (licenseManager.isEntityCreationAllowed()) {
                            mainViewModel.setType(EditableDataFactory.EditType.WebAccount)
                            val entity = WebAccountEntity(null)
                            entity.setActive(true)
                            entity.setUrl(urlString)
                            editEntity(entity)
                        } else {
                            showAppDialog(107)
                        }
                    } else {
                        if (account.isActive()) {
                            editEntity(account)
                        } else {
                            showAppDialog(112)
                        }
                    }
                }
            }
            // The activity's intent is cleared whether or not the throttler lets it through.
            // handleIntent at the end checks the same extra again; handleImportIntent removes it,
            // so the import runs at most once when the first pass ran.
            intent.hasExtra("EXTRA_IMPORT_URI") -> {
                if (importHandler.shouldHandle(intent)) {
                    handleImportIntent(intent)
                }
                setIntent(null)
            }
            intent.hasExtra("EXTRA_IMPORT_RESULT") -> {
                val isImported = intent.getBooleanExtra("EXTRA_IMPORT_RESULT", false)
                intent.removeExtra("EXTRA_IMPORT_RESULT")
                // The delete-file reminder appears only for imports from a file, and in free mode,
                // except XSP without a separate purchase, runnable 2 is posted on the content view
                // 2000 ms later.
                if (isImported) {
                    if (intent.getBooleanExtra("EXTRA_IMPORT_FROM_FILE", false)) {
                        intent.removeExtra("EXTRA_IMPORT_FROM_FILE")
                        ChromeFileDeleteReminderDialogFragment()
                            .show(supportFragmentManager, "chrome_file_delete_reminder_dialog")
                    }
                    val licenseInfo = licenseManager.nativeGetLicenseInfo()
                    if (!licenseInfo.isXspWithoutKpcPurchase() && licenseInfo.isFreeMode()) {
                        // show sales dialog after import from Chrome
                        findViewById<View>(android.R.id.content)
                            .postDelayed(ActivityRunnable(this, 2), 2000L)
                    }
                }
            }
            intent.hasExtra("KEY_IMPORT_TUTORIAL") -> {
                intent.removeExtra("KEY_IMPORT_TUTORIAL")
                showImportTutorial()
            }
            Intent.ACTION_SEND == intent.action || Intent.ACTION_SEND_MULTIPLE == intent.action -> {
                // Shared CSV files go to the import activity with the same action, extras and
                // type. Shared documents of a known type go to the import fragment, and the action
                // is cleared so a later pass over this intent doesn't share them again.
                if (MimeTypes.CSV_TYPES.contains(intent.type)) {
                    val importIntent = Intent(this, ImportFromChromeActivity::class.java).apply {
                        action = intent.action
                        putExtras(intent)
                        type = intent.type
                    }
                    startActivity(importIntent)
                } else if (DocumentType.fromMimeType(intent.type) != null) {
                    ImportDocumentFragment.findImportFragment(supportFragmentManager) { it.handleSharedIntent(intent) }
                    setIntent(intent.setAction(null))
                }
            }
            Intent.ACTION_VIEW == intent.action -> {
                if (importHandler.shouldHandle(intent)) {
                    // View intents go to the navigation graph's deep links only when the throttler
                    // lets them through.
                    getNavHostFragment().navController.handleDeepLink(intent)
                }
                setIntent(null)
            }
        }
        handleIntent(intent)
    }

    // Only OpenScreen routes are kept: any other action is swapped for an empty IntentDataHolder,
    // whose value is null, so nothing is opened. The route's extra is removed only when
    // navigateToScreen reports the screen handled.
    fun handleIntent(intent: Intent) {
        val handler = deepLinkHandler
        val parsedAction = handler.resolveNotificationRoute(intent)
        val action = parsedAction.value
        // only "open screen" deep links are handled here
        val screenAction = (
            if (action != null && (action as FcmAction).type != FcmActionType.OpenScreen) {
                IntentDataHolder()
            } else {
                parsedAction
            }
            ).value
        if (screenAction != null) {
            val deepLinkAction = screenAction as FcmAction
            val openScreenAction = deepLinkAction as FcmOpenScreenAction
            if (handler.activity.navigateToScreen(openScreenAction.mAppScreen)) {
                intent.removeExtra(deepLinkAction.type.key)
            }
        }
        intentDispatcher.handleLink(intent, TypedHelper(28))
        if (intent.hasExtra("EXTRA_IMPORT_URI")) {
            handleImportIntent(intent)
        }
    }

    // EXTRA_IMPORT_URI is read here as a boolean; if it holds another type, getBooleanExtra falls
    // back to false. Both extras are removed before acting, so a second call does nothing.
    fun handleImportIntent(intent: Intent) {
        val showIntent = (
            intent.getBooleanExtra("EXTRA_IMPORT_URI", false)
            ).also {
            intent.removeExtra("EXTRA_IMPORT_URI")
        }

        val isImportFromFile =
            intent.getBooleanExtra("EXTRA_IMPORT_FROM_FILE", false).also {
                intent.removeExtra("EXTRA_IMPORT_FROM_FILE")
            }
        // When set, the imported-entries list opens without animation and this activity finishes.
        if (showIntent) {
            Intent(this, ImportedListActivity::class.java).apply {
                putExtra("EXTRA_IMPORT_FROM_FILE", isImportFromFile)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }.also {
                startActivity(it)
            }

            finish()
        }
    }

    // Runnable 4 is posted to the UI thread before the base class handles the change.
    final override fun onDataChanged() {
        runOnUiThread(ActivityRunnable(this, 4))
        super.onDataChanged()
    }

    final override fun exportFile(entity: IEntity?) {
        // The entity is stored before the type check, so it is current even for non-file entries;
        // only BaseFileMeta entries are exported, and nothing happens if the export fragment isn't
        // attached.
        mainViewModel.handle.set("CURRENT_ENTITY", entity)
        if (entity is BaseFileMeta) {
            val fragment = supportFragmentManager.findFragmentByTag(ExportFileFragment.TAG) as? ExportFileFragment
            fragment?.startExport(entity)
        }
    }

    // The entity and type are stored before the viewer opens, so refreshViewDialog and
    // getDialogEntity see this entry. The viewer gets the entity and, when given, the document
    // view data.
    fun viewEntity(entity: IEntity, type: EditableDataFactory.EditType, data: DocumentViewData?) {
        mainViewModel.handle.set("CURRENT_ENTITY", entity)
        mainViewModel.setType(type)
        val fragment = ViewEntryDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable("key_data", entity)
        if (data != null) {
            bundle.putParcelable("key_doc_data", data)
        }
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, "VIEW_DIALOG")
        when (type) {
            EditableDataFactory.EditType.AppAccount -> AnalyticsReporter.report(AppScreens.AppViewItem)
            EditableDataFactory.EditType.Memo -> AnalyticsReporter.report(AppScreens.NotesItemView)
            EditableDataFactory.EditType.WebAccount -> AnalyticsReporter.report(AppScreens.InternetViewItem)
            else -> {}
        }
    }

    // Returns true only when an activity was started for the URL. An empty target, a launch still
    // pending or a missing premium license, unless allowWithoutPremium is set, returns false at
    // once; the last of these shows dialog 1407.
    fun openBrowserUrl(target: String?, allowWithoutPremium: Boolean): Boolean {
        if (launchPending || TextUtils.isEmpty(target)) {
            return false
        }
        val licenseInfo = licenseManager.nativeGetLicenseInfo()
        if (!allowWithoutPremium && !licenseInfo.isPremium()) {
            showAppDialog(1407)
            return false
        }
        try {
            // ActivityNotFoundException, when no app can open the URL, keeps launchPending false
            // so onResume shows no promo.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)))
            val promoSettings = SettingsStorage.begin()
            val nextShowTime = promoSettings.get(9) as Long
            if (System.currentTimeMillis() > nextShowTime) {
                promoSettings.set(6, Math.min(1, (promoSettings.get(6) as Int) + 1))
            }
            promoSettings.apply()
            launchPending = true
        } catch (e: ActivityNotFoundException) {
            launchPending = false
        }
        return launchPending
    }

    /** The "show license" start extra and the license prompts' details answer open the license screen. */
    override fun onShowLicense() = showLicenseScreen()

    // Does nothing while licensing is turned off. It reports LicenseInfo or
    // LicenseScreenBuyLicense, then opens the license tab only if showPurchaseDialogIfNeeded
    // returns false, meaning no purchase dialog took its place.
    fun showLicenseScreen() {
        if (featureFlags.licensingEnabled) {
            val licenseInfo = licenseManager.nativeGetLicenseInfo()
            if (!licenseInfo.isFreeMode() || licenseInfo.isFreeLicense() || licenseManager.isPurchaseRequired()) {
                if (!AppSettings2.getBoolean(17)) {
                    AnalyticsReporter.report(AppScreens.LicenseInfo)
                } else {
                    AnalyticsReporter.report(AppScreens.LicenseScreenBuyLicense)
                }
            } else {
                AnalyticsReporter.report(AppScreens.LicenseScreenBuyLicense)
            }
            if (!showPurchaseDialogIfNeeded(true)) {
                openLicenseTab()
            }
        }
    }

    // Listeners on the bus learn of the removal before the viewer is refreshed.
    final override fun onEntityRemoved(entity: IEntity) {
        eventBus.post(EntityRemovedEvent(entity))
        refreshEntries()
    }

    final override fun onEntityOpened(entity: IEntity) {
        eventBus.post(EntityIdWithFlag(entity.getGuid(), false))
    }

    // In free mode, and unless promos are disabled, the one-time promo flag is reset when the
    // entry count drops below 7. Example: flag true with 6 entries gives false, so
    // onInitialSyncFinished may offer the promo again once there are 7.
    final override fun onEntriesChanged() {
        if (!(promoAvailability.get() as PromoAvailability).isDisabled &&
            licenseManager.nativeGetLicenseInfo().isFreeMode()
        ) {
            val entriesCount = database.countDatabaseEntries()
            val promoSettings = SettingsStorage.begin()
            if (promoSettings.get(16) as Boolean && entriesCount < 7) {
                promoSettings.set(16, false)
            }
            promoSettings.apply()
        }
    }

    // Each type has a message with the entry's name and a generic one for a null or empty name;
    // types not listed get no toast.
    fun showEditToast(type: EditableDataFactory.EditType, name: String?) {
        val message: String? = when (type) {
            EditableDataFactory.EditType.AppAccount ->
                if (TextUtils.isEmpty(name)) getString(2132019125) else getString(2132019124, name)
            EditableDataFactory.EditType.Memo ->
                if (TextUtils.isEmpty(name)) getString(2132019132) else getString(2132019131, name)
            EditableDataFactory.EditType.WebAccount ->
                if (TextUtils.isEmpty(name)) getString(2132019136) else getString(2132019135, name)
            EditableDataFactory.EditType.Address ->
                if (TextUtils.isEmpty(name)) getString(2132019123) else getString(2132019122, name)
            EditableDataFactory.EditType.Card ->
                if (TextUtils.isEmpty(name)) getString(2132019127) else getString(2132019126, name)
            EditableDataFactory.EditType.Document ->
                if (TextUtils.isEmpty(name)) getString(2132019129) else getString(2132019128, name)
            EditableDataFactory.EditType.Authenticator ->
                if (TextUtils.isEmpty(name)) getString(2132019134) else getString(2132019133, name)
            else -> null
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showImportTutorial() {
        ImportFromChromeDialogFragment().show(supportFragmentManager, "import_chrome_dialog")
    }

    final override fun setCurrentGroup(group: IGroup?) {
        mainViewModel.handle.set("CURRENT_GROUP", group)
    }

    /** The cloud synchronization of the vault (MainScreenListener asks whether it is running). */
    val cloudSync: SynchManager
        get() = synchManagerLazy.get() as SynchManager

    /** Opens the cloud screen (connection and synchronization), as the sign-in header does. */
    fun openCloudConnect() {
        startActivity(ConnectCloudActivity.createIntent(this))
    }

    /** Opens the editor of a new document made elsewhere (the merge of documents): its pages are in addDocumentRepository. */
    fun openDocument(document: DocumentMetadata) {
        editEntity(document)
    }

    // A null entity keeps the type the caller set, as addEntry does before editEntity(null); a
    // non-null entity replaces it with its own type.
    final override fun editEntity(entity: IEntity?) {
        mainViewModel.handle.set("CURRENT_ENTITY", entity)
        if (mainViewModel.getCurrentEntity() != null) {
            val viewModel = mainViewModel
            viewModel.setType(EditableDataFactory.EditType.toEditType(viewModel.getCurrentEntity()))
        }
        // inactive entries can't be edited without a premium license
        if (featureFlags.licensingEnabled && entity is Entity && entity !is IGroup && !entity.isActive() &&
            !licenseManager.nativeGetLicenseInfo().isPremium()
        ) {
            openLicenseTab()
            return
        }
        val handle = mainViewModel.handle
        // The editor gets the entity, the stored type when the handle has one (otherwise null) and
        // the current group.
        AppUtils.showEditEntryDialog(
            supportFragmentManager,
            entity,
            if (handle.contains("CURRENT_TYPE")) handle.get<EditableDataFactory.EditType>("CURRENT_TYPE") else null,
            mainViewModel.getCurrentGroup()
        )
    }

    /** A new entry made elsewhere (the scan pickup's photo) opens in its editor, as editEntity opens it. */
    final override fun updateEntity(entity: IEntity) = editEntity(entity)

    // Only the first inactive account shown during this instance gets the warning;
    // showInactiveAccountWarning is not set back here.
    final override fun onAccountShown(account: IAccount) {
        if (!account.isActive() && showInactiveAccountWarning) {
            showInactiveAccountWarning = false
            MaterialAlertDialogBuilder(this)
                .setTitle(2132018917)
                .setMessage(2132018915)
                .setPositiveButton(getString(2132018918), DialogClickAction(this, 3))
                .setNegativeButton(getString(2132018916), DismissClickListener(11))
                .create()
                .show()
        }
    }

    // getGroups() itself runs on the calling thread; the callable it returns runs on the IO
    // scheduler, and the groups reach ActivityConsumer(24) with the entity on the main thread,
    // with the observer disposed at OnDestroy.
    final override fun moveEntity(entity: IEntity) {
        val pendingEntity = entityGuidToMoveAfterResume
        if (pendingEntity != null && pendingEntity === entity) {
            entityGuidToMoveAfterResume = null
            startMoveEntity(this, entity)
            return
        }
        val observer = ConsumerSingleObserver<Any>(ActivityConsumer(24, this, entity), Functions.ON_ERROR_MISSING)
        Single.fromCallable((dataDao as DataDaoImpl).getGroups())
            .subscribeOn(BackgroundSchedulers.io)
            .observeOn(MainSchedulers.main())
            .subscribe(observer)
        addLifecycleDisposable(UiLifecycle.Activity.OnDestroy, observer)
    }

    // Non-Favoritable entries throw IllegalArgumentException. Marking an inactive entry as
    // favorite without premium shows dialog 100 instead; removing a favorite is always allowed.
    final override fun toggleFavorite(entity: IEntity) {
        if (entity !is Favoritable) {
            throw IllegalArgumentException("Entry cannot be favorite!")
        }
        val favoritable = entity as Favoritable
        val isFavorite = favoritable.isFavorite()
        val licenseInfo = licenseManager.nativeGetLicenseInfo()
        if (!isFavorite && !licenseInfo.isPremium() && favoritable is ActiveStateCheck && !favoritable.isActive()) {
            showAppDialog(100)
            return
        }
        // The flag is flipped in memory before the background save, and the callback is given the
        // old value.
        favoritable.setFavorite(!isFavorite)
        val db = Database.getInstance()
        val target = favoritable as IEntity
        val callback = ActivityCallbackHandler(this, isFavorite, 2)
        BackgroundSchedulers.io.execute(DispatchRunnable4(db, 6, target, callback))
    }

    final override fun onEntriesLoaded() {}

    // A new entity is counted as AddByUser under its type, the first matching is-check wins, and
    // every entity is reloaded on the IO scheduler. Runnable 2 then runs on the UI thread for
    // every save, new or not, before the interface's default onEntitySaved.
    final override fun onEntitySaved(entity: IEntity, isNew: Boolean) {
        if (isNew) {
            val statistics = madStatistics
            val action = UiEntityActionTypes.AddByUser
            val entityType = when (entity) {
                is AppAccountEntity -> EntityType.AppAccount
                is WebAccountEntity -> EntityType.WebAccount
                is Address -> EntityType.Address
                is BankCard -> EntityType.BankCard
                is SecureMemoEntity -> EntityType.SecureMemo
                is DocumentMetadata -> EntityType.Document
                is IGroup -> EntityType.Folder
                is SimpleAccountEntity -> EntityType.SimpleAccount
                is BaseOtpCode -> EntityType.OneTimePassword
                is Passkey -> EntityType.Passkey
                is GenericFileMetadata -> EntityType.GenericFile
                else -> EntityType.Unknown
            }
            MadStatisticsImpl.updateStatistics(StatisticsTask(statistics, 14, action, entityType))
            (fileProvider.get() as DataDaoImpl).loadAllEntities()
                .subscribeOn(BackgroundSchedulers.io)
                .subscribe(MainScreenListener(this, 13), Functions.ON_ERROR_MISSING)
        }
        runOnUiThread(DispatchRunnable6(this, entity, isNew, 2))
        super<EntityEditHost>.onEntitySaved(entity, isNew)
    }

    final override fun onEntityChanged(entity: IEntity) {
        eventBus.post(EntityChangedEvent(entity))
    }

    final override fun getDialogEntity(): IEntity? {
        return mainViewModel.getCurrentEntity()
    }

    // Selects a fixed menu item id on the bottom navigation; this works only after
    // onCallbackInstalled has found the view.
    final override fun openLicenseTab() {
        bottomNavigation.selectedItemId = 2131363048
    }

    // Non-activatable entries throw IllegalArgumentException, and a reached free limit shows
    // dialog 1408. Otherwise the event goes to the bus, where onCallbackInstalled's
    // ActivateEntityEvent subscription picks it up on the main thread.
    final override fun activateEntity(entity: IEntity) {
        if (entity !is ActiveStateCheck) {
            throw IllegalArgumentException("entity is not activatable!")
        }
        if (licenseManager.isFreeLimitReached()) {
            showAppDialog(1408)
            return
        }
        eventBus.post(ActivateEntityEvent(entity))
    }

    // Imports into an existing document pass false as the first ImportFragmentConsumer argument,
    // where addEntry passes true. Any type other than the three document types throws
    // IllegalArgumentException.
    fun importDocument(type: EntryType) {
        when (type) {
            EntryType.Image ->
                ImportDocumentFragment.findImportFragment(supportFragmentManager) { ImportFragmentConsumer(false, 1).accept(it) }
            EntryType.ImageGallery ->
                ImportDocumentFragment.findImportFragment(supportFragmentManager) { ImportFragmentConsumer(false, 0).accept(it) }
            EntryType.Document ->
                ImportDocumentFragment.findImportFragment(supportFragmentManager) { it.startImportDocumentDialog(false, true) }
            else -> throw IllegalArgumentException()
        }
    }

    // An add attempt is reported first, then checked against the license; folders are exempt. When
    // creation isn't allowed, a subscription is available and the license isn't loaded yet, the
    // purchase dialog check replaces dialog 107.
    fun addEntry(type: EntryType) {
        when (type) {
            EntryType.Folder -> AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Folder)
            EntryType.WebAccount -> AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Website)
            EntryType.AppAccount -> AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_App)
            EntryType.SimpleAccount -> AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Other)
            EntryType.SecureMemo -> AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Note)
            EntryType.BankCard -> AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_BankCard)
            EntryType.Address -> AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Address)
            EntryType.Image -> {
                AnalyticsReporter.report(FirebaseAppEvents.Add_Doc_Attempt)
                if (ItemSection.All == null) {
                    AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Scan)
                } else {
                    AnalyticsReporter.report(FirebaseAppEvents.Add_Doc_Scan)
                }
            }
            EntryType.ImageGallery -> {
                AnalyticsReporter.report(FirebaseAppEvents.Add_Doc_Attempt)
                if (ItemSection.All == null) {
                    AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Image)
                } else {
                    AnalyticsReporter.report(FirebaseAppEvents.Add_Doc_Image)
                }
            }
            EntryType.Document, EntryType.DocumentPdf -> {
                AnalyticsReporter.report(FirebaseAppEvents.Add_Doc_Attempt)
                if (ItemSection.All == null) {
                    AnalyticsReporter.report(FirebaseAppEvents.Add_Entry_Doc)
                } else {
                    AnalyticsReporter.report(FirebaseAppEvents.Add_Doc_Doc)
                }
            }
            else -> {}
        }
        val licenseManager = licenseManager
        if (type != EntryType.Folder && !licenseManager.isEntityCreationAllowed()) {
            if (licenseManager.isSubscriptionAvailable() && !licenseManager.isLicenseLoaded()) {
                showPurchaseDialogIfNeeded(true)
                return
            }
            showAppDialog(107)
            return
        }
        // Each entry type sets its edit type and then calls editEntity(null), which keeps that
        // type because the entity is null. Document types go to the import fragment instead, and
        // unknown types throw IllegalArgumentException after their analytics.
        when (type) {
            EntryType.Folder -> {
                mainViewModel.setType(EditableDataFactory.EditType.Group)
                editEntity(null)
            }
            EntryType.WebAccount -> {
                mainViewModel.setType(EditableDataFactory.EditType.WebAccount)
                editEntity(null)
                AnalyticsReporter.report(AppScreens.InternetCreateNewOrEdit)
            }
            EntryType.AppAccount -> {
                mainViewModel.setType(EditableDataFactory.EditType.AppAccount)
                editEntity(null)
                AnalyticsReporter.report(AppScreens.AppCreateNewOrEdit)
            }
            EntryType.SimpleAccount -> {
                mainViewModel.setType(EditableDataFactory.EditType.SimpleAccount)
                editEntity(null)
                AnalyticsReporter.report(AppScreens.OtherCreateNewOrEdit)
            }
            EntryType.SecureMemo -> {
                AnalyticsReporter.report(AppScreens.NotesItemAddOrEdit)
                mainViewModel.setType(EditableDataFactory.EditType.Memo)
                editEntity(null)
            }
            EntryType.BankCard -> {
                mainViewModel.setType(EditableDataFactory.EditType.Card)
                editEntity(null)
            }
            EntryType.Address -> {
                mainViewModel.setType(EditableDataFactory.EditType.Address)
                editEntity(null)
            }
            EntryType.Image ->
                ImportDocumentFragment.findImportFragment(supportFragmentManager) { ImportFragmentConsumer(true, 1).accept(it) }
            EntryType.ImageGallery ->
                ImportDocumentFragment.findImportFragment(supportFragmentManager) { ImportFragmentConsumer(true, 0).accept(it) }
            EntryType.Document, EntryType.DocumentPdf ->
                ImportDocumentFragment.findImportFragment(supportFragmentManager) { it.startImportDocumentDialog(true, false) }
            EntryType.Authenticator -> {
                mainViewModel.setType(EditableDataFactory.EditType.Authenticator)
                editEntity(null)
            }
            // A passkey is made by a site, not by hand (its editor refuses a new one): as the passkeys
            // placeholder's "How it works" does, the sheet tells how one is made.
            EntryType.Passkey -> PasskeyHowItWorksDialogFragment().apply { arguments = bundleOf("fromWhatsNew" to false) }
                .show(supportFragmentManager, "PasskeyHowItWorksDialog")
            else -> throw IllegalArgumentException()
        }
    }

    companion object {
        const val ZERO = 0

        /**
         * Only GuidHolder entries can be moved; others throw. The group GUID is sent only when it
         * isn't nil, and request code 2 routes the result to the first branch of onActivityResult.
         */
        @JvmStatic
        fun startMoveEntity(activity: Activity, entity: IEntity) {
            if (entity !is GuidHolder) {
                throw IllegalArgumentException("entity is not groupable!")
            }
            val groupable = entity as GuidHolder
            val intent = Intent(activity, MoveEntityActivity::class.java)
            intent.putExtra("entry", entity)
            if (!groupable.getGuid2().isNil()) {
                intent.putExtra("group_guid", groupable.getGuid2())
            }
            activity.startActivityForResult(intent, 2)
        }
    }
}
