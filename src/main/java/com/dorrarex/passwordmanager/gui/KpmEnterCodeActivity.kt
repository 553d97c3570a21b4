/*
 * Routes each launch of the unlock screen and then drives unlocking. onCreate sends the user
 * elsewhere when it can: a single sign-on link goes to SsoActivity, a share from a foreign task is
 * relaunched in a new task, and incomplete setup goes to WizardActivity. initWindowCallback then
 * builds the screen from the OpenDbViewModel, whose `mode` picks the fragment: EnterCodeFragment
 * for mode 2, ResetMpFragment otherwise. Database opening and code confirmation run as cached Rx
 * singles stored in the view model, so onStart can resubscribe after recreation. A successful open
 * reaches proceedAfterUnlock, which either serves a pending autofill request or opens
 * MainActivity. Most methods dereference `viewModel!!` and so must run after initWindowCallback;
 * `contentReady` keeps lifecycle callbacks idle until then.
 */
package com.dorrarex.passwordmanager.gui

import android.app.ActivityManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.autofill.AutofillManager
import android.widget.Toast
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.autofill.api.dependencies.data.AutofillPayload
import com.dorrarex.passwordmanager.autofill.impl.R as AutofillR
import com.dorrarex.passwordmanager.bl.BlConstants
import com.dorrarex.passwordmanager.bl.InstallationDispatcher
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.billing.BillingCheckerImpl
import com.dorrarex.passwordmanager.domain.db.`DbInteractor$OpenDbResult`
import com.dorrarex.passwordmanager.domain.db.models.OpenDbViewModel
import com.dorrarex.passwordmanager.domain.db.ui.EnterCodeFragment
import com.dorrarex.passwordmanager.domain.db.ui.ResetMpFragment
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.domain.statistics.mad.MadStatisticsImpl
import com.dorrarex.passwordmanager.domain.statistics.mad.UiUnlockingSources
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckCodeDialog
import com.dorrarex.passwordmanager.domain.ucp.ui.CheckUcpDialog
import com.dorrarex.passwordmanager.fcm.FcmActionType
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.`EulaChecker$Status`
import com.dorrarex.passwordmanager.shared.`MarketingAgreementChecker$Status`
import unnamed.UnintendedSignOutTracker
import com.dorrarex.passwordmanager.shared.analytics.events.AppScreens
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.ui.base.AlertDialogFragment
import com.dorrarex.passwordmanager.ui.base.BaseActivity
import com.dorrarex.passwordmanager.ui.base.BaseDialogFragment
import com.dorrarex.passwordmanager.ui.base.BaseFragment
import com.dorrarex.passwordmanager.ui.base.UiLifecycle
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.SsoActivity
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.observable.ObservableCache
import io.reactivex.internal.operators.single.SingleCache
import io.reactivex.internal.operators.single.SingleFromCallable
import com.dorrarex.passwordmanager.bl.AgreementsManager
import unnamed.Analytics
import unnamed.SwitchingAdapter
import unnamed.AppComponent
import unnamed.TaggedDispatcher
import unnamed.AppSchedulers
import unnamed.AppUtils2
import io.reactivex.internal.functions.ObjectHelper
import unnamed.FillResultCallback
import unnamed.AutofillHelper
import unnamed.AutofillProgressHelper
import unnamed.AutofillReplyObserver
import unnamed.AutofillAuthPresenter
import unnamed.AutofillUi
import unnamed.PackageVerifierImpl
import unnamed.AutofillUseCase
import unnamed.FillIdBundles
import com.dorrarex.passwordmanager.autofill.impl.internal.extensions.fromBundle
import unnamed.BillingChecker
import unnamed.IntentLinkHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import unnamed.EnterCodeCallback
import unnamed.EnterCodeScreen
import unnamed.MessageErrorSink
import unnamed.EulaState
import unnamed.ErrorConsumer
import unnamed.AppSettings2
import unnamed.KeyboardUtils
import unnamed.LazyFactory
import unnamed.AppConfigs
import unnamed.getFromEnd
import unnamed.LockController
import unnamed.AutofillLogger
import unnamed.MarketingAgreementManager
import unnamed.EnterCodeClickListener2
import unnamed.DialogFactory2
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableDoOnLifecycle
import unnamed.FirebasePerfTracker
import unnamed.SettingsEditor
import unnamed.FeatureRemoteChecker
import unnamed.ResultMapper
import unnamed.DispatchingCallable
import unnamed.SchedulerHolder
import unnamed.SessionState
import unnamed.PreferencesProvider
import unnamed.ConfigProperties
import unnamed.FingerprintUnlock
import unnamed.EnterCodeConsumer
import unnamed.UnlockFlag
import unnamed.ViewModelCallable
import java.util.concurrent.TimeUnit
import unnamed.DependencyProvider

/**
 * Also serves as an ActionMode.Callback whose create and prepare callbacks return false, so any
 * action mode started with this callback is cancelled before it appears and its items never
 * receive clicks.
 */
open class KpmEnterCodeActivity : BaseAppCompatActivity(), ActionMode.Callback {
    /**
     * Fetched in initWindowCallback from the component's errorLogger provider. proceedAfterUnlock
     * disables it, and mode 2 enables it at setup.
     */
    lateinit var lockController: LockController
    lateinit var subscriptionState: ConfigProperties
    /**
     * This field and the next two are set twice, once in onCreate before super.onCreate and again
     * in initWindowCallback, both times from the same providers.
     */
    lateinit var eulaChecker: EulaState
    lateinit var agreementsManager: AgreementsManager
    lateinit var marketingAgreementChecker: MarketingAgreementManager
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsTracker: UnintendedSignOutTracker
    internal lateinit var madStatistics: MadStatisticsImpl
    lateinit var appSettings: BillingChecker
    lateinit var featureToggles: FeatureRemoteChecker
    lateinit var installationDispatcher: InstallationDispatcher
    /**
     * A lazy wrapper over the error sink. The fallback path of proceedAfterUnlock reads it through
     * get() to report a failed MainActivity launch.
     */
    lateinit var errorLogger: AppConfigs

    /**
     * True from onResume until lockDatabase clears it. onPause persists the mode only while it is
     * set, so a lock that happens before the pause is not overwritten by the old mode.
     */
    var resumed2 = false
    /**
     * Becomes true only once initWindowCallback has inflated the layout and set up the view model.
     * Until then back presses, new intents, pauses and lock checks do nothing.
     */
    var contentReady = false
    /**
     * Copied from ucpClient.isRegistered after the registration check in initWindowCallback.
     */
    @JvmField var ucpEnabled = false

    /** A field (EnterCodeConsumer/EnterCodeCallback read it so); a property setter would clash with setContentView(View). */
    @JvmField
    var contentView: View? = null
    lateinit var database2: Database
    /**
     * Null until initWindowCallback obtains it. ViewModelProvider returns the same instance across
     * configuration changes, which is how the cached singles and observables stored on it outlive
     * the activity.
     */
    @JvmField var viewModel: OpenDbViewModel? = null
    lateinit var ucpClient: UcpClient
    lateinit var deepLinkHandler: IntentLinkHandler

    final override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return false
    }

    /**
     * The top fragment can claim the back press through interceptsBackPress(). The press is also
     * ignored entirely before content is ready.
     */
    final override fun onBackPressed() {
        var topFragment: Fragment? = null
        val fragments = supportFragmentManager.fragments
        if (fragments.size > 0) {
            // Copies the list first, so getFromEnd works on a snapshot rather than on the fragment
            // manager's own list.
            topFragment = getFromEnd(1, ArrayList(fragments)) as Fragment
        }
        val interceptsBackPress =
            topFragment is BaseFragment && topFragment.interceptsBackPress()
        if (!interceptsBackPress && contentReady) {
            // In mode 7, leaving also persists mode 2 through lockDatabase. Because lockDatabase
            // clears resumed2, the following onPause does not save mode 7.
            if (viewModel!!.mode == 7) {
                lockDatabase()
            }
            try {
                // Failures from the default back handling are reported instead of crashing the
                // screen.
                super.onBackPressed()
            } catch (e: Exception) {
                AppUtils2.reportError(e)
            }
        }
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate. requestFeature must be called
        // before any content is added, which only happens later in initWindowCallback.
        installSplashScreen()
        getWindow()?.requestFeature(Window.FEATURE_NO_TITLE)
        val intent = getIntent()
        // Intents whose extras cannot be read are dropped. super.onCreate is still called because
        // an activity that skips it throws when created, and an exception from finish is caught
        // and ignored.
        if (BaseActivity.hasCorruptedExtras(intent)) {
            super.onCreate(savedInstanceState)
            try {
                finish()
            } catch (e: Exception) {
                val tag = AppUtils2.LOG_TAG
            }
            return
        }

        // A VIEW intent whose scheme and host match the configured single sign-on values is passed
        // to SsoActivity with its data, but only once the application reports it is ready.
        // Otherwise startup carries on as usual.
        if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data
            val ssoScheme = getString(R.string.com_myk_auth_ssoscheme)
            val ssoHost = getString(R.string.com_myk_auth_ssohost)
            if (data != null && ssoScheme == data.scheme && ssoHost == data.host) {
                val app = BaseKpmApplication.from(this)
                if (app.isAppReady()) {
                    //Go to SsoActivity to handle sso intent
                    val authIntent = Intent(this, SsoActivity::class.java)
                    authIntent.data = data
                    authIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    startActivity(authIntent)
                    super.onCreate(savedInstanceState)
                    finish()
                    return
                }
            }
        }
        var appInactive: Boolean
        // A share that lands in another app's task is checked against this app's own tasks. If
        // none of them has this activity's task id, or there are none at all, a copy of the intent
        // is started with FLAG_ACTIVITY_NEW_TASK and this instance finishes. A SecurityException
        // skips the relaunch and continues normally.
        if (!isTaskRoot) {
            val action = intent.action
            if (Intent.ACTION_SEND == action || Intent.ACTION_SEND_MULTIPLE == action) {
                // Restart the shared intent in a new task if none of the app tasks is this activity's task
                try {
                    val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
                    val appTasks = activityManager.appTasks.toList()
                    if (appTasks.isEmpty()) {
                        appInactive = true
                    } else {
                        appInactive = true
                        for (task in appTasks) {
                            if (taskId == task.taskInfo.id) {
                                appInactive = false
                                break
                            }
                        }
                    }
                    if (appInactive) {
                        val actualKpmIntent = Intent(intent)
                        actualKpmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(actualKpmIntent)
                        super.onCreate(savedInstanceState)
                        finish()
                        return
                    }
                } catch (e: SecurityException) {
                    val tag = AppUtils2.LOG_TAG
                }
            }
        }
        val serviceLocator = DependencyProvider.main() as AppComponent
        eulaChecker = serviceLocator.eulaState.get() as EulaState
        agreementsManager = serviceLocator.agreements.get() as AgreementsManager
        marketingAgreementChecker = serviceLocator.marketing.get() as MarketingAgreementManager
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null && AppUtils2.isAndroidOreoOrLater()) {
            val autofillManager =
                (
                    getSystemService(
                        AutofillManager::class.java
                    )
                )
            if (autofillManager != null) {
                val isEnabled = autofillManager.isEnabled
                val hasEnabledAutofillServices = autofillManager.hasEnabledAutofillServices()
            }
        }
        // Values are read by numeric key from the preferences provider. commit() closes the read,
        // as every access in this class does.
        val settings = PreferencesProvider.getInstance()
        val masterPasswordCreated = settings.get(2) as Boolean
        val dbCreated = settings.get(7) as Boolean
        val currentLicenseVersion = settings.get(0) as Int
        val currentEulaVersion = settings.get(1) as Int
        settings.commit()

        // The wizard is skipped only when all three conditions hold. Example: license version -1,
        // password created and database created means no wizard. License version 3 with the same
        // flags means the wizard runs.
        val showWizard = !(currentLicenseVersion == -1 && masterPasswordCreated && dbCreated)
        val isEulaNotAccepted = EulaState.getStatus() == `EulaChecker$Status`.NotAccepted
        val marketingAgreementStatus = MarketingAgreementManager.getStatus()
        if (showWizard) {
            // Example: license -1 with no database gives step 12. License 3 with EULA version -1
            // gives step 1. License 3 with EULA version 4 gives step 4.
            val activeStep: Int = if (currentLicenseVersion == -1 && !dbCreated) {
                12
            } else if (currentEulaVersion == -1) {
                1
            } else {
                currentEulaVersion
            }
            // The license version is kept unless the EULA is NotAccepted and the version lies
            // between 1 and 10, in which case it becomes 0. Example: version 5 with the EULA not
            // accepted gives 0, version 5 with it accepted gives 5, and version 11 gives 11. The
            // value -1 adds no extra.
            val stepFromStatus =
                if (currentLicenseVersion == -1 || !isEulaNotAccepted || currentLicenseVersion <= 0 || currentLicenseVersion >= 11) currentLicenseVersion else 0
            val wizardIntent = WizardActivity.createWizardIntent(this, activeStep)
            if (stepFromStatus != -1) {
                wizardIntent.putExtra("kpm_gui_wizard_stepnumber", stepFromStatus)
            }
            startActivity(wizardIntent)
        } else {
            // This is the only path on which the activity stays alive: setup is done, the EULA is
            // not NotAccepted and the marketing status is not NotRead. It returns before finish(),
            // and initWindowCallback then builds the screen.
            if (!isEulaNotAccepted && marketingAgreementStatus != `MarketingAgreementChecker$Status`.NotRead) {
                if (MarketingAgreementManager.getStatus() == `MarketingAgreementChecker$Status`.NoNeedToReAccept) {
                    DialogFactory2.showLinkDialog(this, EnterCodeClickListener2(this, 0))
                }
                val app = BaseKpmApplication.from(this)
                // While the application is not ready, its state stream is observed until
                // destruction. TaggedDispatcher receives each state together with
                // savedInstanceState.
                if (!app.isAppReady()) {
                    addLifecycleDisposable(
                        UiLifecycle.Activity.OnDestroy,
                        ObservableDoOnLifecycle(
                            app.getAppState().observeOn(SchedulerHolder.getScheduler()),
                            EnterCodeCallback(this, 20),
                            Functions.EMPTY_ACTION
                        ).subscribe(
                            TaggedDispatcher(this, 10, app, savedInstanceState),
                            EnterCodeCallback(this, 1),
                            Functions.EMPTY_ACTION
                        )
                    )
                }
                return
            }
            // Setup is complete but an agreement still needs attention, so the wizard opens at
            // step 9. Any autofill payload on the launching intent is carried over so the request
            // survives the detour.
            val wizardIntent = WizardActivity.createWizardIntent(this, 9)
            val autofillData = AutofillUi.parse(getIntent())
            if (autofillData != null) {
                AutofillUi.putPayload(
                    wizardIntent,
                    autofillData.first as AutofillPayload.Type,
                    autofillData.second as Bundle
                )
            }
            startActivity(wizardIntent)
        }
        // Reached after either wizard launch. Both branches end this activity.
        finish()
    }

    final override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    final override fun onDestroyActionMode(mode: ActionMode) {}

    /**
     * setIntent comes before handling because proceedAfterUnlock and handleIntent later read
     * getIntent(). handleIntent can finish the activity, so navigation is skipped in that case.
     */
    public final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (!BaseActivity.hasCorruptedExtras(intent) && contentReady) {
            setIntent(intent)
            handleIntent(intent)
            if (!isFinishing) {
                navigateToScreen()
            }
        }
    }

    public final override fun onPause() {
        // Only modes 1 and 2 are saved, under settings key 16. handleIntent reads that key back
        // when a later launch arrives with mode 0.
        if (contentReady && resumed2) {
            val mode = viewModel!!.mode
            if (mode == 1 || mode == 2) {
                val settings = PreferencesProvider.getAppSettings()
                settings.put(16, mode)
                settings.commit()
            }
        }
        super.onPause()
    }

    final override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        return false
    }

    public final override fun onResume() {
        super.onResume()
        resumed2 = true
        // Each resume can expire the unlock window or resume a still-valid session, so the check
        // runs on every resume.
        checkLockTimeout()
    }

    public final override fun onStart() {
        super.onStart()
        // Resubscribes to cached singles kept in the view model, so an open or confirmation that
        // finished while the activity was stopped or recreated is still delivered. onOpenDbResult
        // and onUnlockResult clear their single, so a consumed result is not replayed.
        val model = viewModel
        if (model != null) {
            observeDbState(model.dbOpenObservable)
            observeLicense(viewModel!!.confirmationCodeSingle)
        }
    }

    /**
     * Clears the stored confirmation single first so onStart will not deliver it again. On success
     * it forces mode 2 and hands over to MainActivity; on failure it only shows a toast, leaving
     * the current screen in place.
     */
    fun onUnlockResult(isSet: Boolean) {
        viewModel!!.confirmationCodeSingle = null
        if (isSet) {
            viewModel!!.mode = 2
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        findViewById<View>(android.R.id.content)
        Toast.makeText(this, R.string.wrong_ucpcode, Toast.LENGTH_SHORT).show()
    }

    /**
     * A reset flow that ends without completing goes back by state. During a change it continues
     * into the unlocked app, SET_MP stays where it is, and every other state returns to password
     * entry in mode 2.
     */
    fun handleResetState() {
        when (viewModel!!.enterMpState) {
            OpenDbViewModel.State.CHANGE_MP -> {
                proceedAfterUnlock()
                return
            }
            OpenDbViewModel.State.SET_MP -> {}
            else -> {
                viewModel!!.enterMpState = OpenDbViewModel.State.ENTER_MP
                viewModel!!.mode = 2
                navigateToScreen()
            }
        }
    }

    fun checkLockTimeout() {
        if (contentReady) {
            val mode = viewModel!!.mode
            // Modes 1, 5, 6 and 7 are never checked here. The checks apply to other modes, mode 2
            // included, and are skipped entirely until content is ready.
            if (mode != 1 && mode != 5 && mode != 6 && mode != 7) {
                val settings = PreferencesProvider.getAppSettings()
                // Key 22 is checked first, and key 23 is read only when key 22 is false, so at
                // most one of the two ucpClient handlers runs per check.
                val serviceTerminated = settings.get(22) as Boolean
                settings.commit()
                if (serviceTerminated) {
                    Analytics.logEvents(FirebaseAppEvents.kpc_start_service_was_removed)
                    ucpClient.handleServiceRemoved(this)
                } else {
                    val settings2 = PreferencesProvider.getAppSettings()
                    val tokenForgotten = settings2.get(23) as Boolean
                    settings2.commit()
                    if (tokenForgotten) {
                        Analytics.logEvents(FirebaseAppEvents.kpc_start_account_was_deleted)
                        ucpClient.handleAccountDeleted(this)
                    }
                }
                // Runs only when an unlock is in progress or the database is open. The timeout is
                // the minute value stored under key 4, measured on elapsedRealtime, which keeps
                // counting during device sleep.
                if (viewModel!!.isProcessing || database2.isUnlocked) {
                    val lockTimeout =
                        TimeUnit.MINUTES.toMillis(AppSettings2.getInt(4).toLong())
                    // Example: a 5-minute timeout is 300000 ms. With lastUpdateTime at 1000000 and
                    // the clock at 1200000, 1300000 is greater than 1200000, so the session
                    // continues without a password. A timeout of 0 always locks.
                    if (lockTimeout > 0L && viewModel!!.lastUpdateTime + lockTimeout > SystemClock.elapsedRealtime()) {
                        val fragment = findEnterCodeFragment()
                        if (fragment is EnterCodeFragment) {
                            fragment.onStateChanged(OpenDbViewModel.State.ENTER_MP_IN_PROGRESS)
                        }
                        proceedAfterUnlock()
                        return
                    }
                    // Once the window has passed, or no timeout is set, the processing flag is
                    // cleared and the database is locked.
                    viewModel!!.isProcessing = false
                    database2.lockAndNotify()
                }
            }
        }
    }

    fun handleIntent(intent: Intent) {
        // Deep links are handled only for intents not relaunched from recents, so an old link is
        // not replayed.
        if (!BaseAppCompatActivity.isLaunchedFromHistory(intent)) {
            deepLinkHandler.handleLink(intent, EnterCodeCallback(this, 16))
        }

        //If EnterCode screen opened by fcm, and db already unlocked
        val type = FcmActionType.OpenScreen
        // A push notification that opens a screen while the database is already unlocked skips
        // this screen. Its extras go to MainActivity and the marker extra is removed.
        if (intent.hasExtra(type.key) && database2.isUnlocked) {
            val mainIntent = Intent(this, MainActivity::class.java)
            mainIntent.putExtras(getIntent())
            startActivity(mainIntent)
            finish()
            intent.removeExtra(type.key)
            return
        }
        if (isFinishing) {
            return
        }
        // The mode and keyboard extras are removed once read, so handling the same intent again
        // does not reapply them. A missing keyboard value defaults to true.
        if (intent.hasExtra("com.dorrarex.passwordmanager.gui.entercodemode")) {
            viewModel!!.mode =
                intent.getIntExtra("com.dorrarex.passwordmanager.gui.entercodemode", 0)
            intent.removeExtra("com.dorrarex.passwordmanager.gui.entercodemode")
        }
        if (intent.hasExtra("com.dorrarex.passwordmanager.gui.entercodeime")) {
            viewModel!!.isDatabaseLocked =
                intent.getBooleanExtra("com.dorrarex.passwordmanager.gui.entercodeime", true)
            intent.removeExtra("com.dorrarex.passwordmanager.gui.entercodeime")
        }
        // Mode 0 falls back to the value persisted under key 16. Example: 3, 4, 5 or 6 give mode
        // 2, while 0, 2 or 7 are taken as they are. A saved 1 gives mode 2 when a database path
        // exists and boolean setting 32 is set, and stays 1 otherwise.
        if (viewModel!!.mode == 0) {
            val position = AppSettings2.getInt(16)
            if (position != 1) {
                if (position != 3 && position != 4 && position != 5 && position != 6) {
                    viewModel!!.mode = position
                    return
                }
                viewModel!!.mode = 2
                return
            }
            if (!TextUtils.isEmpty(database2.dbPath) && AppSettings2.getBoolean(32)) {
                viewModel!!.mode = 2
                return
            }
            viewModel!!.mode = position
        }
    }

    /**
     * Writes mode 2 under key 16 and clears resumed2, so the next onPause cannot replace that
     * value.
     */
    fun lockDatabase() {
        resumed2 = false
        val settings = PreferencesProvider.getAppSettings()
        settings.put(16, 2)
        settings.commit()
    }

    /**
     * Maps the mode to the fragment's start state: 1 gives SET_MP, 7 gives CHANGE_MP_CONFIRM, and
     * any other value, 0 included, gives RESET_MP_WELCOME.
     */
    fun showResetFragment(state: Int) {
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction().setCustomAnimations(0, 0)
        val fragment: Fragment = ResetMpFragment()
        val resetState = if (state == 1) {
            OpenDbViewModel.State.SET_MP
        } else if (state == 7) {
            OpenDbViewModel.State.CHANGE_MP_CONFIRM
        } else {
            OpenDbViewModel.State.RESET_MP_WELCOME
        }
        val arguments = Bundle()
        arguments.putSerializable("state_id", resetState)
        fragment.arguments = arguments
        // Replaces whatever sits in the container without animation. commitAllowingStateLoss lets
        // this run after the state has been saved without throwing.
        transaction
            .replace(R.id.enter_code_fragment_content, fragment, "reset_fragment")
            .commitAllowingStateLoss()
    }

    /**
     * isProcessing and lastUpdateTime are recorded before anything else, because checkLockTimeout
     * uses them to resume this session without a password while the timeout lasts.
     */
    open fun proceedAfterUnlock() {
        lockController.setEnabled(false)
        KeyboardUtils.hideKeyboard(findViewById<View>(android.R.id.content))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        viewModel!!.isProcessing = true
        viewModel!!.lastUpdateTime = SystemClock.elapsedRealtime()

        // An autofill payload on the intent means this unlock was requested by the autofill
        // service. The presenter is built only when the autofill component exists; if it does not,
        // the normal path below is taken.
        val afData = AutofillUi.parse(intent)
        if (afData != null) {
            val afSession: AutofillAuthPresenter?
            val component: AppComponent? = (DependencyProvider.main() as AppComponent).autofillComponent
            if (component != null) {
                afSession = AutofillAuthPresenter(
                    component.module.getContext(),
                    component.createShowAllBinding(),
                    component.createResponseTracker(),
                    component.createDatasetTracker(),
                    component.createTaggedTracker(),
                    component.updateFillDataUseCase.get() as SwitchingAdapter,
                    component.dependencyProvider.get() as AutofillLogger
                )
            } else {
                afSession = null
            }
            // Outside free mode, an expired license opens NoSubscriptionActivity. No autofill
            // request is served, and execution continues to the non-autofill handling below.
            if (!subscriptionState.freeModeEnabled && viewModel!!.licenseManager.nativeGetLicenseInfo().isExpired()) {
                startActivity(NoSubscriptionActivity.createIntent(this))
                viewModel!!.isProcessing = false
            } else if (afSession != null) {
                //Process Autofill requests
                val view = afSession.view as AutofillUi
                val log = afSession.logger as AutofillLogger
                val autofillPayload = afData.second as Bundle
                when (afData.first as AutofillPayload.Type) {
                    // The fill request is refused when its info cannot be read or
                    // PackageVerifierImpl marks the client package as forbidden. The refusal
                    // cancels the result, hides progress, removes the task and shows a failure
                    // message.
                    AutofillPayload.Type.FILL -> {
                        val info = fromBundle(autofillPayload)
                        if (info != null && !PackageVerifierImpl(this).isForbidden(info.clientPackageName)) {
                            val autofillProvider = afSession.fillUseCase as AutofillUseCase
                            // Each use case runs on the computation scheduler, and its result is
                            // delivered on the scheduler from SchedulerHolder to
                            // FillResultCallback or AutofillReplyObserver.
                            autofillProvider.createFillResponse(autofillPayload, info)
                                .subscribeOn(AppSchedulers.computation)
                                .observeOn(SchedulerHolder.getScheduler())
                                .subscribe(FillResultCallback(afSession, this, 0))
                        } else {
                            log.log("AutofillAuthPresenter: Fill request info is null", null)
                            setResult(RESULT_CANCELED)
                            AutofillProgressHelper.hideProgress()
                            finishAndRemoveTaskCompat()
                            view.showMessage(AutofillR.string.faf_fill_failure)
                        }
                    }
                    AutofillPayload.Type.UNSAFE_FILL -> {
                        val requestInfo = fromBundle(autofillPayload)
                        if (requestInfo == null) {
                            log.log("AutofillAuthPresenter: Fill request info is null", null)
                            setResult(RESULT_CANCELED)
                            AutofillProgressHelper.hideProgress()
                            finishAndRemoveTaskCompat()
                            view.showMessage(AutofillR.string.faf_fill_failure)
                        } else {
                            // An unsafe fill also needs an entity id read from the payload.
                            // Without it, the request fails in the same way but no result code is
                            // set.
                            val up = FillIdBundles.readEntityId(autofillPayload)
                            if (up == null) {
                                log.log("AutofillAuthPresenter: Fill data entity id is null", null)
                                AutofillProgressHelper.hideProgress()
                                finishAndRemoveTaskCompat()
                                view.showMessage(AutofillR.string.faf_fill_failure)
                            } else {
                                val autofillProvider = afSession.unsafeFillUseCase as AutofillUseCase
                                autofillProvider.onFillRequest(up, requestInfo, autofillPayload)
                                    .subscribeOn(AppSchedulers.computation)
                                    .observeOn(SchedulerHolder.getScheduler())
                                    .subscribe(FillResultCallback(afSession, this, 1))
                            }
                        }
                    }
                    AutofillPayload.Type.SAVE -> {
                        val rinfo = fromBundle(autofillPayload)
                        if (rinfo == null) {
                            log.log("AutofillAuthPresenter: Save request info is null", null)
                            AutofillProgressHelper.hideProgress()
                            finishAndRemoveTaskCompat()
                            view.showMessage(AutofillR.string.faf_save_failure)
                        } else {
                            val autofillProvider = afSession.saveUseCase as AutofillUseCase
                            val saveRequest = autofillProvider.createSaveRequest(autofillPayload, rinfo)
                                .subscribeOn(AppSchedulers.computation)
                            val scheduler = SchedulerHolder.getScheduler()
                            saveRequest.observeOn(scheduler)
                                .subscribe(AutofillReplyObserver(afSession, this, 0))
                        }
                    }
                    AutofillPayload.Type.UPDATE -> {
                        val info = fromBundle(autofillPayload)
                        if (info == null) {
                            log.log("AutofillAuthPresenter: Save request info is null", null)
                            AutofillProgressHelper.hideProgress()
                            finishAndRemoveTaskCompat()
                            view.showMessage(AutofillR.string.faf_save_failure)
                        } else {
                            val apUpdateUseCase = afSession.updateUseCase as SwitchingAdapter
                            val saveRequest = apUpdateUseCase.buildSaveRequest(autofillPayload, info)
                                .subscribeOn(AppSchedulers.computation)
                            val scheduler = SchedulerHolder.getScheduler()
                            saveRequest.observeOn(scheduler)
                                .subscribe(AutofillReplyObserver(afSession, this, 1))
                        }
                    }
                    // Only hides progress and closes the task; no use case runs for this type.
                    AutofillPayload.Type.SHOW_ALL -> {
                        AutofillProgressHelper.hideProgress()
                        finishAndRemoveTaskCompat()
                    }
                }
                // The autofill unlock is counted for every payload type that reaches this point,
                // and the normal main-window path is then skipped.
                MadStatisticsImpl.updateStatistics(
                    Runnable { madStatistics.addUnlockingStatistics(UiUnlockingSources.AppAutofill) }
                )
                return
            }
        }

        // A caller that asked only for an unlock with this action gets back to itself;
        // MainActivity is not opened.
        if ("com.dorrarex.passwordmanager.UNLOCK_DB" == intent.action) {
            finish()
            return
        }

        // While in the foreground, MainActivity takes over. An expired license outside free mode
        // instead locks the database again and opens NoSubscriptionActivity.
        if (resumed) {
            viewModel!!.isProcessing = false
            if (!subscriptionState.freeModeEnabled && viewModel!!.licenseManager.nativeGetLicenseInfo().isExpired()) {
                startActivity(NoSubscriptionActivity.createIntent(this))
                database2.lockAndNotify()
                finish()
                return
            }

            ((DependencyProvider.main() as AppComponent).featureFlags.get() as UnlockFlag).setEnabled(true)
            val passedIntent = intent
            try {
                val intent = Intent(this, MainActivity::class.java)
                // Carries the original action, view data, type and extras over, so MainActivity
                // can act on what launched this screen.
                copyIntentData(passedIntent, intent)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                startActivity(intent)
                finish()
            } catch (t: Throwable) {
                if (passedIntent != null) {
                    // Only the intent and its extra key names are reported, not the extra values.
                    val errorMessage = buildString {
                        append("KpmEnterCodeActivity")
                        append("intent:").append(passedIntent)
                        val extras = passedIntent.extras
                        if (extras != null) {
                            append("\n")
                            append("extraKeys:").append(extras.keySet())
                        }
                    }
                    val tag = AppUtils2.LOG_TAG
                    (errorLogger.get() as MessageErrorSink).onMessage(errorMessage)
                    (errorLogger.get() as MessageErrorSink).onError(t)
                }
                // Autofill extras are stripped and the intent is cleared, so a failing payload is
                // not carried into the plain retry below or into later reads of getIntent().
                if (passedIntent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        if (passedIntent.hasExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT)) {
                            passedIntent.removeExtra(AutofillManager.EXTRA_AUTHENTICATION_RESULT)
                        }
                        if (passedIntent.hasExtra(AutofillManager.EXTRA_CLIENT_STATE)) {
                            passedIntent.removeExtra(AutofillManager.EXTRA_CLIENT_STATE)
                        }
                        if (passedIntent.hasExtra("AUTOFILL_CLIENT_STATE")) {
                            passedIntent.removeExtra("AUTOFILL_CLIENT_STATE")
                        }
                    } catch (ex: Throwable) {
                        val tag = AppUtils2.LOG_TAG
                    }
                }
                setIntent(null)
                setResult(RESULT_CANCELED)
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
                startActivity(intent)
                finish()
            }
            MadStatisticsImpl.updateStatistics(
                Runnable { madStatistics.addUnlockingStatistics(UiUnlockingSources.MainWindow) }
            )
            return
        }

        // In the background with a timeout set, the unlocked state is left for checkLockTimeout to
        // resume on the next onResume. Without a timeout, the database is locked at once and the
        // entry screen shown again.
        if (AppSettings2.getInt(4) > 0) {
            return
        }
        database2.lockAndNotify()
        viewModel!!.isProcessing = false
        viewModel!!.lastUpdateTime = 0L
        navigateToScreen()
    }

    /**
     * CheckUcpDialog moves the code fragment to RESET_MP when one exists, and CheckCodeDialog
     * results go to onCheckCodeResult. Alert dialog 701 either requests a confirmation code on the
     * positive button or, on any other button, dismisses the code dialog and falls back through
     * handleResetState. Alert 702 submits the code only on the positive button.
     */
    final override fun onDialogResult(dialog: BaseDialogFragment, resultData: Any) {
        val fragment: Fragment?
        if (dialog is CheckUcpDialog) {
            val enterCodeFragment = findEnterCodeFragment()
            val pinCode = resultData as String?
            if (enterCodeFragment != null) {
                enterCodeFragment.onStateChanged(OpenDbViewModel.State.RESET_MP)
                return
            }
        } else if (dialog is CheckCodeDialog) {
            onCheckCodeResult(resultData as BlConstants?)
            return
        } else if (dialog is AlertDialogFragment) {
            val type = dialog.dialogId
            dialog.dismiss()
            if (type == 701) {
                if (resultData as Int != DialogInterface.BUTTON_POSITIVE) {
                    fragment = supportFragmentManager.findFragmentByTag("CheckCodeDialog")
                    if (fragment is CheckCodeDialog) {
                        fragment.dismiss()
                    }
                    handleResetState()
                    return
                }
                fragment = supportFragmentManager.findFragmentByTag("CheckCodeDialog")
                if (fragment is CheckCodeDialog) {
                    fragment.requestConfirmationCode()
                    return
                }
            } else if (type == 702 && resultData as Int == DialogInterface.BUTTON_POSITIVE) {
                fragment = supportFragmentManager.findFragmentByTag("CheckCodeDialog")
                if (fragment is CheckCodeDialog) {
                    fragment.submitCode()
                }
            }
        }
    }

    /**
     * True only in mode 7, and false before the view model exists.
     */
    final override fun isAvailable(): Boolean {
        val model = viewModel
        return model != null && model.mode == 7
    }

    final override fun requiresEnterCode(savedInstanceState: Bundle?): Boolean {
        return false
    }

    /**
     * Setup runs in a fixed order: dependencies, the view model, intent handling (which may finish
     * the activity), registration, then the layout. Nothing touches views before setContentView,
     * and contentReady is set only after it.
     */
    final override fun initWindowCallback(savedInstanceState: Bundle?) {
        super.initWindowCallback(savedInstanceState)
        val dependencies = DependencyProvider.main() as AppComponent
        eulaChecker = dependencies.eulaState.get() as EulaState
        agreementsManager = dependencies.agreements.get() as AgreementsManager
        marketingAgreementChecker = dependencies.marketing.get() as MarketingAgreementManager
        database2 = dependencies.databaseProvider.get() as Database
        ucpClient = dependencies.ucpClientProvider.get() as UcpClient
        deepLinkHandler = dependencies.linkHandler.get() as IntentLinkHandler
        lockController = dependencies.errorLogger.get() as LockController
        subscriptionState = dependencies.getConfigProperties()
        viewModelFactory = dependencies.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        analyticsTracker = dependencies.analytics.get() as UnintendedSignOutTracker
        val firebasePerf = dependencies.firebasePerf.get() as FirebasePerfTracker
        madStatistics = dependencies.madStatisticsProvider.get() as MadStatisticsImpl
        appSettings = dependencies.billingCheckerProvider.get() as BillingChecker
        featureToggles = dependencies.featureChecker.get() as FeatureRemoteChecker
        installationDispatcher = dependencies.installationDispatcher.get() as InstallationDispatcher
        errorLogger = AppConfigs.lazy(dependencies.errorSink)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(OpenDbViewModel::class.java)
        handleIntent(intent)
        val isRegistered = ucpClient.isRegistered
        val onErrorMissing = Functions.ON_ERROR_MISSING
        val emptyAction = Functions.EMPTY_ACTION
        if (isRegistered) {
            val dispatcher = installationDispatcher
            // The refresh is posted to the computation scheduler so it does not run on the main
            // thread.
            AppSchedulers.computation.scheduleDirect { dispatcher.refresh() }
            addLifecycleDisposable(
                UiLifecycle.Activity.OnDestroy,
                ucpClient.statusObservable()
                    .subscribe(EnterCodeCallback(this, 0), onErrorMissing, emptyAction)
            )
        } else {
            // Without registration, no status subscription is made.
            ucpClient.reportDroppedRegistration()
        }
        if (isFinishing) {
            return
        }
        ucpEnabled = ucpClient.isRegistered
        analyticsTracker.startTracking()
        setContentView(R.layout.kpm_enter_code_activity)
        contentView = findViewById<View>(R.id.enter_code_root)
        contentReady = true
        // With no database file and no legacy one only creation (mode 1) makes sense. With a database
        // present, mode 1 falls back to password entry.
        if (!database2.databaseFileExists() && TextUtils.isEmpty(database2.legacyDatabasePath)) {
            viewModel!!.mode = 1
        } else if (viewModel!!.mode == 1) {
            viewModel!!.mode = 2
        }
        // An empty container means a first start. After recreation the fragment manager restores
        // the fragment, so navigation and the database open are not repeated.
        if (supportFragmentManager.findFragmentById(R.id.enter_code_fragment_content) == null) {
            navigateToScreen()
            val model = viewModel!!
            // The open starts only once per view model and only when registered. Mode 1 or 2 then
            // observes it through observeUcpStatus, which does nothing for a null stream.
            if (model.dbStateObservable == null && model.ucpClient.isRegistered) {
                model.openDatabaseObservable()
            }
            if (!subscriptionState.freeModeEnabled && model.licenseObservable == null) {
                val licenseChanges = model.licenseManager.licenseInfoSubject
                    .observeOn(SchedulerHolder.getScheduler())
                // ObservableCache replays every license update it has seen to later subscribers;
                // 16 is its initial buffer size, which must be positive.
                ObjectHelper.verifyPositive(16, "initialCapacity")
                model.licenseObservable = ObservableCache(licenseChanges, 16)
            }
        }
        AppUtils2.disableTouchesWhenObscured(this)
        val mode = viewModel!!.mode
        if (mode == 1 || mode == 2) {
            observeUcpStatus(viewModel!!.dbStateObservable)
        }
        if (!subscriptionState.freeModeEnabled) {
            val licenseObservable = viewModel!!.licenseObservable
            if (licenseObservable != null) {
                addLifecycleDisposable(
                    UiLifecycle.Activity.OnDestroy,
                    licenseObservable.subscribe(
                        EnterCodeCallback(this, 11),
                        ErrorConsumer(4),
                        emptyAction
                    )
                )
            }
        }
        // Mode 2 enables the lock controller and starts password entry. Mode 5 only shows the
        // controller's message, and other modes change nothing here.
        val currentMode = viewModel!!.mode
        if (currentMode != 2) {
            if (currentMode == 5) {
                lockController.showMessage()
            }
        } else {
            lockController.setEnabled(true)
            viewModel!!.enterMpState = OpenDbViewModel.State.ENTER_MP
        }
        val activity = UiLifecycle.Activity.OnDestroy
        addLifecycleDisposable(
            activity,
            viewModel!!.serviceRemovedSubject
                .subscribe(EnterCodeCallback(this, 9), ErrorConsumer(20), emptyAction)
        )
        addLifecycleDisposable(
            activity,
            viewModel!!.accountDeletedSubject
                .subscribe(EnterCodeCallback(this, 14), ErrorConsumer(20), emptyAction)
        )
        // When setup happens while already resumed, onResume's lock check has already been skipped
        // because contentReady was false, so it runs here instead.
        if (resumed) {
            checkLockTimeout()
        }
        (appSettings as BillingCheckerImpl).checkBillingAvailable()
        (featureToggles as FeatureRemoteCheckerImpl).checkFlags()

        // The license check is a SingleCache stored on the view model. Its callable runs at most
        // once, and later activities receive the cached result.
        var szLicenseState = viewModel!!.licenseState
        if (szLicenseState == null) {
            val model = viewModel!!
            val callable = ViewModelCallable(model, 26)
            val subscribed = SingleFromCallable(callable).subscribeOn(AppSchedulers.computation)
            val cached = SingleCache(subscribed)
            model.licenseState = cached
            szLicenseState = cached
        }
        val itemSingle = szLicenseState.subscribeOn(AppSchedulers.computation)
            .observeOn(SchedulerHolder.getScheduler())
        // Errors reach RxJava's global error handler through ON_ERROR_MISSING. The observer is
        // disposed when the activity is destroyed.
        val licenseAttempt = ConsumerSingleObserver<Any?>(EnterCodeCallback(this, 15), onErrorMissing)
        itemSingle.subscribe(licenseAttempt)
        addLifecycleDisposable(activity, licenseAttempt)
    }

    /** Keeps a master password reset or change in the view model (onStart replays it) and observes its result. */
    fun finishResetOrChange(result: Single<*>) {
        viewModel!!.confirmationCodeSingle = result
        observeLicense(result)
    }

    /**
     * A null single is ignored. Each call adds a subscription that lasts until the activity is
     * destroyed.
     */
    fun observeLicense(confirmation: Single<*>?) {
        if (confirmation != null) {
            val activity = UiLifecycle.Activity.OnDestroy
            val withSubscribe = (confirmation as Single<Any?>).doOnSubscribe(EnterCodeCallback(this, 2))
            val itemSingle = withSubscribe.doOnEvent(EnterCodeCallback(this, 3))
                .observeOn(SchedulerHolder.getScheduler())
            val observer = ConsumerSingleObserver<Any?>(EnterCodeCallback(this, 4), EnterCodeCallback(this, 5))
            itemSingle.subscribe(observer)
            addLifecycleDisposable(activity, observer)
        }
    }

    fun observeUcpStatus(ucpStatus: Observable<*>?) {
        if (ucpStatus != null) {
            // The CompositeDisposable is shared by the three EnterCodeConsumer callbacks. It is
            // disposed only when the outer subscription is disposed, which happens at OnDestroy.
            val disposables = CompositeDisposable()
            val activity = UiLifecycle.Activity.OnDestroy
            val onSubscribed = ObservableDoOnLifecycle(ucpStatus as Observable<Any?>, EnterCodeConsumer(this, disposables, 0), Functions.EMPTY_ACTION)
            val emptyAction = Functions.EMPTY_ACTION
            // In ObservableDoOnEach the second argument is the onNext consumer, so
            // EnterCodeConsumer 1 sees each item and the error, complete and after-terminate slots
            // are empty. Errors go to EnterCodeConsumer 2 through doOnError.
            val withCallbacks = ObservableDoOnEach(
                onSubscribed,
                EnterCodeConsumer(this, disposables, 1), Functions.emptyConsumer(),
                emptyAction,
                Functions.EMPTY_ACTION
            ).doOnError(EnterCodeConsumer(this, disposables, 2))
            val disposeAction = Action { disposables.dispose() }
            addLifecycleDisposable(
                activity,
                ObservableDoOnLifecycle(withCallbacks, Functions.emptyConsumer(), disposeAction)
                    .subscribe(EnterCodeCallback(this, 12), EnterCodeCallback(this, 13), emptyAction)
            )
        }
    }

    /**
     * Because the source is a SingleCache, subscribing again after recreation replays its one
     * result instead of opening the database twice.
     */
    fun observeDbState(openResult: SingleCache<*>?) {
        if (openResult != null) {
            val activity = UiLifecycle.Activity.OnDestroy
            val itemSingle = (openResult as Single<Any?>).doOnSubscribe(EnterCodeCallback(this, 17))
                .observeOn(SchedulerHolder.getScheduler())
            val observer = ConsumerSingleObserver<Any?>(EnterCodeCallback(this, 18), EnterCodeCallback(this, 19))
            itemSingle.subscribe(observer)
            addLifecycleDisposable(activity, observer)
        }
    }

    /**
     * Sends the task to the back and then removes it from recents, so the autofill caller regains
     * focus and this screen does not linger.
     */
    fun finishAndRemoveTaskCompat() {
        moveTaskToBack(true)
        finishAndRemoveTask()
    }

    /**
     * Searches from the newest fragment back. Returns null when none implements EnterCodeScreen.
     */
    fun findEnterCodeFragment(): EnterCodeScreen? {
        val fragments = supportFragmentManager.fragments
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i]
            if (fragment is EnterCodeScreen) {
                return fragment
            }
        }
        return null
    }

    fun navigateToScreen() {
        // Mode 2 swaps in EnterCodeFragment only when it is not already shown, which keeps its
        // state. Any other mode replaces the ResetMpFragment on every call.
        val mode = viewModel!!.mode
        // Mode 2 shows the master password input, every other mode the reset flow
        if (mode == 2) {
            if (supportFragmentManager.findFragmentById(R.id.enter_code_fragment_content) !is EnterCodeFragment) {
                supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(0, 0)
                    .replace(R.id.enter_code_fragment_content, EnterCodeFragment(), "enter_code_fragment")
                    .commitAllowingStateLoss()
            }
        } else {
            showResetFragment(mode)
        }
        // Mode 1 logs two screen events, and mode 0, mode 4 and unknown modes log none.
        when (mode) {
            1 -> {
                Analytics.logEvents(AppScreens.CreateNewDepositoryMasterPassword)
                Analytics.logEvents(AppScreens.ChangeMasterPassword)
            }
            2 -> {
                Analytics.logEvents(AppScreens.InstallationWizardEnterMasterPassword)
            }
            3 -> {
                Analytics.logEvents(AppScreens.ForgetMasterPassword)
            }
            5, 7 -> {
                Analytics.logEvents(AppScreens.ChangeMasterPassword)
            }
            6 -> {
                Analytics.logEvents(AppScreens.NewDepositoryIsReady)
            }
        }
    }

    fun onOpenDbResult(result: `DbInteractor$OpenDbResult`) {
        // Clears the cached single before handling, so onStart does not deliver this result again.
        // Any progress dialog is dismissed before the result is handled.
        viewModel!!.dbOpenObservable = null
        ProgressDialogFragment.dismissFromActivity(this)
        when (result) {
            `DbInteractor$OpenDbResult`.SUCCESS -> {
                // Also writes mode 2 to key 16 and clears resumed2.
                lockDatabase()
                if (viewModel!!.mode == 2) {
                    // A password unlock increments the counter at key 87. SettingsEditor is reset
                    // when the saved value at key 1 is empty or differs from
                    // AppUtils2.deviceModel.
                    AppSettings2.setInt(87, AppSettings2.getInt(87) + 1)
                    SessionState.unlocked = true
                    val properties = SettingsEditor.SETTINGS
                    val settings = PreferencesProvider.getEditor()
                    val savedLogin = settings.get(1) as String?
                    settings.commit()
                    if (TextUtils.isEmpty(savedLogin) || AppUtils2.deviceModel != savedLogin) {
                        SettingsEditor.reset()
                    }
                    val prefs = PreferencesProvider.getEditor()
                    val invalidTime = prefs.get(9) as Long
                    // Once the current time has passed the value stored at key 9, key 3 grows by
                    // one, capped at 5. Example: 4 becomes 5, and 5 stays 5. apply() writes
                    // without blocking.
                    if (System.currentTimeMillis() > invalidTime) {
                        prefs.put(3, Math.min(5, (prefs.get(3) as Int) + 1))
                    }
                    prefs.apply()
                }
                viewModel!!.mode = 2
                proceedAfterUnlock()
                return
            }
            `DbInteractor$OpenDbResult`.COLLISION_LOCAL -> {
                // A local collision is handed to the wizard at step 4, and this screen closes.
                WizardActivity.startWizard(this, 4)
                finish()
                return
            }
            else -> {
                // Invalid tokens delete the fingerprint data file and leave password-only entry.
                // No internet gets its own error state, and every other failure shows the generic
                // error and logs an event.
                if (result == `DbInteractor$OpenDbResult`.INVALID_TOKENS) {
                    findViewById<View>(android.R.id.content)
                    Toast.makeText(this, R.string.enter_code_tokens_invalid, Toast.LENGTH_SHORT).show()
                    FingerprintUnlock.deleteDataFile()
                    val fragment = findEnterCodeFragment()
                    fragment?.onStateChanged(OpenDbViewModel.State.ENTER_MP_ONLY)
                } else if (result != `DbInteractor$OpenDbResult`.NO_INTERNET) {
                    val fragment = findEnterCodeFragment()
                    fragment?.onStateChanged(OpenDbViewModel.State.ENTER_MP_ERROR)
                    Analytics.logEvents(FirebaseAppEvents.unlock_password_error)
                } else {
                    val fragment = findEnterCodeFragment()
                    fragment?.onStateChanged(OpenDbViewModel.State.ENTER_MP_ERROR_NO_INTERNET)
                }
            }
        }
    }

    /**
     * A null result is ignored. Success moves to mode 6 and shows the completion state,
     * cancellation falls back through handleResetState, and any other failure changes nothing.
     */
    fun onCheckCodeResult(result: BlConstants?) {
        if (result != null) {
            if (result.isOk) {
                viewModel!!.mode = 6
                val fragment = findEnterCodeFragment()
                if (fragment != null) {
                    fragment.onStateChanged(OpenDbViewModel.State.RESET_MP_COMPLETE)
                }
            } else if (result == BlConstants.eCancelled) {
                handleResetState()
            }
        }
    }

    fun onSecretReceived(secret: Any?) {
        if (secret != null) {
            val model = viewModel!!
            val dependencies = model.dbInteractor
            // Nothing runs until observeDbState subscribes, which starts the open on the
            // computation scheduler. Storing the SingleCache on the view model lets onStart pick
            // the result up after recreation.
            val secretSource = SingleFromCallable(DispatchingCallable(4, dependencies, secret))
            val mapped = secretSource.doOnSuccess(ResultMapper(28))
            // An opened vault turns the persistent notification to its unlocked state.
            val openDb = Consumer<Any?> { if (it == `DbInteractor$OpenDbResult`.SUCCESS) dependencies.persistentNotificationManager.onLock(false) }
            val subscribed = mapped.doOnSuccess(openDb).subscribeOn(AppSchedulers.computation)
            val itemSingle = SingleCache(subscribed)
            model.dbOpenObservable = itemSingle
            observeDbState(itemSingle)
        }
    }

    companion object {
        /**
         * The mode value that makes handleIntent fall back to the persisted mode.
         */
        const val MODE_NONE = 0

        @JvmStatic
        fun copyIntentData(source: Intent?, target: Intent) {
            if (source != null) {
                val action = source.action
                if (!TextUtils.isEmpty(action)) {
                    target.action = action
                    if (Intent.ACTION_VIEW == action && !TextUtils.isEmpty(source.dataString)) {
                        target.data = Uri.parse(source.dataString)
                    }
                }
                if (!TextUtils.isEmpty(source.type)) {
                    target.type = source.type
                }
                target.putExtras(source)
            }
        }
    }
}
