/*
 * Sets up the process at start and tears its session down on request. onCreate builds the
 * dependency graph that the di getters and the companion helpers reach through
 * DependencyProvider.main(). It also applies the stored night mode and, when needed, starts the
 * startup task off the main thread. Uncaught exceptions are written to a stack.trace file before
 * being passed on, and releaseResources locks an unlocked database and notifies weakly held
 * listeners. The companion decides from persisted settings whether to open a promo or a rate-us
 * screen.
 */
package com.dorrarex.passwordmanager.shared

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.google.android.play.core.review.ReviewManagerFactory
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.domain.feature.FeatureRemoteCheckerImpl
import com.dorrarex.passwordmanager.gui.promo.PromoActivity
import com.dorrarex.passwordmanager.promo.ui.rateus.SystemRateUsUiReviewFlowCompleted
import com.dorrarex.passwordmanager.promo.ui.rateus.SystemRateUsUiReviewFlowErrorHandler
import com.dorrarex.passwordmanager.promo.usecase.rateus.RateUsType
import com.dorrarex.passwordmanager.services.OnClearFromRecentService
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.starter.AppState
import io.reactivex.internal.observers.ConsumerSingleObserver
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import unnamed.AnalyticsReporter
import unnamed.AppAnalytics
import unnamed.AppComponent
import unnamed.AppSettings2
import unnamed.AppStateProvider
import unnamed.AppStateStore
import unnamed.AppUtils2
import unnamed.AppVersion
import unnamed.ApplicationSetup
import unnamed.BackgroundSchedulers
import unnamed.CallableSource
import unnamed.CallbackSingleObserver
import unnamed.ComponentInitializer
import unnamed.ContextModule
import unnamed.DependencyProvider
import unnamed.FatalErrors
import unnamed.KeyStorage
import unnamed.MainThreadScheduler
import unnamed.RateUsManager
import unnamed.ReviewAvailability
import unnamed.ReviewFlowListener
import unnamed.SessionTracker
import unnamed.SettingsStorage
import unnamed.StarterCallable
import unnamed.StarterConsumer
import unnamed.StarterModule
import unnamed.StartupComponent
import unnamed.StartupHelper
import unnamed.WeakListenerList

abstract class BaseKpmApplication : Application(),
    Thread.UncaughtExceptionHandler,
    AppStateProvider,
    DIAware {
    /**
     * Set in onCreate; getAppState, isAppReady and subscribeAppState throw
     * UninitializedPropertyAccessException if called before that.
     */
    lateinit var appComponent: StarterModule
    lateinit var startupHelper: StartupHelper

    /**
     * Read when the application object is constructed, so it holds the handler installed before;
     * uncaughtException passes every crash on to it.
     */
    val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        synchronized(BaseKpmApplication::class.java) {
            instance = this
        }
        MultiDex.install(this)
    }

    fun finalize() {
        releaseResources()
    }

    /**
     * Each access goes through DependencyProvider.main(), which only onCreate sets up, so these
     * getters must not be used before it.
     */
    override val di: DI get() = ((DependencyProvider.main() as AppComponent).kodein.get() as DIAware).di
    override val diContext: DIContext<*> get() = ((DependencyProvider.main() as AppComponent).kodein.get() as DIAware).diContext
    override val diTrigger: DITrigger? get() = ((DependencyProvider.main() as AppComponent).kodein.get() as DIAware).diTrigger


    override fun onCreate() {
        super.onCreate()
        AppAnalytics.reporter = AnalyticsReporter(18)
        // Build the dependency graph and create its eager singletons
        synchronized(DependencyProvider::class.java) {
            val startup = StartupComponent(ContextModule(this))
            for (initializer in startup.eagerInitializers.get()) {
                initializer.get()
            }
            DependencyProvider.dirty.set(false)
            // The main component is not built here: lazy defers ComponentInitializer until the
            // first main() call, and lazy's default mode synchronizes that first build.
            DependencyProvider.mainLazy = lazy(ComponentInitializer(startup, 29))
            // Assigned last, so requireStartup below finds a graph whose eager singletons already
            // exist.
            DependencyProvider.startup = startup
        }
        val startupComponent = DependencyProvider.requireStartup()

        appComponent = startupComponent.starterModule.get()
        startupHelper = startupComponent.startupHelper.get()
        // Stored value 1 forces light mode, 2 forces dark mode, and any other value follows the
        // system setting.
        when (AppSettings2.getInt(61)) {
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        if (startupHelper.isStartRequired()) {
            subscribeAppState()
        }

        ApplicationSetup.install(this)
    }

    /**
     * Builds a plain-text report: the exception's toString, then each stack frame on its own line
     * indented by four spaces, then only the direct cause and its frames, each part closed by a
     * dashed line. A cause's own cause is not included.
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        val strBuilder =
            StringBuffer(300)
        val stackTrace = ex.stackTrace
        strBuilder.append(ex.toString())
        strBuilder.append("\n\n")
        strBuilder.append("--------- Stack trace ---------\n\n")
        for (i in stackTrace.indices) {
            strBuilder.append("    ")
            strBuilder.append(stackTrace[i].toString())
            strBuilder.append('\n')
        }
        strBuilder.append("-------------------------------\n\n")
        strBuilder.append("--------- Cause ---------\n\n")
        val cause = ex.cause
        if (cause != null) {
            strBuilder.append(cause.toString())
            strBuilder.append("\n\n")
            val causeStackTrace = cause.stackTrace
            for (i in causeStackTrace.indices) {
                strBuilder.append("    ")
                strBuilder.append(causeStackTrace[i].toString())
                strBuilder.append('\n')
            }
        }
        strBuilder.append("-------------------------------\n\n")
        // An IOException while writing is swallowed so the crash still reaches the default
        // handler.
        try {
            // The report goes to stack.trace in the app's files directory; FileOutputStream
            // without append mode truncates it, so only the latest crash is kept.
            val out = File(filesDir, "stack.trace")
            if (!out.exists()) {
                out.createNewFile()
            }
            val fos =
                FileOutputStream(out)
            fos.write(strBuilder.toString().toByteArray())
            fos.close()
        } catch (ex2: IOException) {
        }
        defaultExceptionHandler.uncaughtException(thread, ex)
    }

    fun getAppState(): AppStateStore = appComponent.starter.get().state

    /**
     * Runs only while the starter's state is Unavailable, and holds starter.lock so concurrent
     * calls cannot start the task twice. An earlier subscription is disposed, the StarterCallable
     * runs on the io scheduler, and its result reaches the three StarterConsumer objects on the
     * main thread. The observer is kept as startDisposable so a later call can dispose it.
     */
    fun subscribeAppState() {
        val starter = appComponent.starter.get()
        synchronized(starter.lock) {
            if (starter.state.peekValue() as AppState == AppState.Unavailable) {
                starter.startDisposable?.dispose()
                val startTask = StarterCallable(starter, 2)
                val single = CallableSource(startTask, 2)
                    .runOn(BackgroundSchedulers.io)
                    .deliverOn(MainThreadScheduler.get())
                val callback = StarterConsumer(starter, 0)
                val onSuccess = StarterConsumer(starter, 1)
                val onError = StarterConsumer(starter, 2)
                val observer = ConsumerSingleObserver(onSuccess, onError)
                // A NullPointerException is rethrown as is; any other throwable first goes through
                // FatalErrors.throwIfFatal and, if it gets past that, is rethrown as the cause of
                // a new NullPointerException.
                try {
                    single.subscribeActual(CallbackSingleObserver(observer, callback))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    val npe = NullPointerException("subscribeActual failed")
                    npe.initCause(e)
                    throw npe
                }
                starter.startDisposable = observer
            }
        }
    }

    /** No family licence is offered: none of the app's licence data names one (LinkedAppServiceImpl). */
    fun isFamilyAvailable(): Boolean = false

    fun isAppReady(): Boolean = AppState.isReady(getAppState().currentValue() as AppState)

    /**
     * Listeners are held through weak references; releaseResources prunes the ones that were
     * collected.
     */
    val listeners = WeakListenerList(0)

    val handler = Handler()

    /**
     * Checks for an existing Database instance under its class lock without creating one. Only
     * when it exists and is unlocked does this lock it, set KeyStorage's state to 0 and call
     * onLogout on live listeners. Stopping OnClearFromRecentService, zeroing the session count and
     * pruning dead references happen on every call.
     */
    fun releaseResources() {
        val databaseCreated = synchronized(Database::class.java) {
            Database.instance != null
        }
        val hasChanges = databaseCreated && Database.getInstance()!!.isUnlocked
        if (hasChanges) {
            Database.getInstance()!!.lockDatabase()
            KeyStorage.getInstance().setState(0)
        }

        stopService(Intent(baseContext, OnClearFromRecentService::class.java))
        val tracker = SessionTracker.instance
        if (tracker != null) {
            tracker.count = 0
        }
        if (hasChanges) {
            // Notify the live listeners, drop references to collected ones
            val references = listeners.references
            for (reference in references) {
                val listener = reference.get()
                if (listener != null) {
                    listener.onLogout()
                } else {
                    references.remove(reference)
                }
            }
        }
        // Drop references to collected listeners
        val references = listeners.references
        for (reference in references) {
            if (reference.get() == null) {
                references.remove(reference)
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: BaseKpmApplication? = null

        /**
         * Runs when the class is initialized, before any instance exists; loadLibrary maps
         * "native" to libnative.so and throws UnsatisfiedLinkError if it cannot be found.
         */
        init {
            System.loadLibrary("native")
        }

        /**
         * Returns true and opens the RateUs promo only when all of these hold: key 0 is null or
         * not 0, and the build is not a dev build. More than two days must have passed since
         * install, the device must be online, the client registered, the licence active and the
         * database unlocked. Key 8 must be below 3, the time in key 9 must have passed, key 0 must
         * be 1 or 2, and RateUsManager must allow it.
         */
        @JvmStatic
        fun maybeShowRateUs(activity: Activity): Boolean {
            val dependencies = DependencyProvider.main() as AppComponent
            val database = dependencies.database
            val ucpClient = dependencies.ucpClient
            val licenseManager = dependencies.licenseManager
            val networkStateProvider = dependencies.networkStateProvider.get()
            val deviceRepo = dependencies.deviceRepo.get()
            // The settings session opened here is ended exactly once on every path, by close or by
            // commit.
            val rateSettings = SettingsStorage.begin()
            var showRateUs = false
            val rateUsState = rateSettings.get(0) as Int?
            if (rateUsState == null || rateUsState != 0) {
                val isRateUsRequired = if (!AppVersion.isDevBuild) {
                    val currentTime = System.currentTimeMillis()
                    val lastInstallTime = deviceRepo.getInstallTime()
                    // Example: a device installed at time T and checked at T plus one day fails
                    // this test, so the call returns false without writing anything.
                    currentTime > TimeUnit.DAYS.toMillis(2) + lastInstallTime &&
                            networkStateProvider.isConnected() &&
                            ucpClient.isRegistered &&
                            licenseManager.nativeGetLicenseInfo().isActive() &&
                            database.isUnlocked
                } else {
                    false
                }
                if (isRateUsRequired) {
                    val daysCount = rateSettings.get(8) as Int

                    val nextPopupTime = rateSettings.get(9) as Long
                    if ((daysCount < 3) && System.currentTimeMillis() > nextPopupTime) {
                        if (rateUsState == 1 || rateUsState == 2) {
                            showRateUs = RateUsManager.isRateUsAllowed(rateSettings)
                        }
                        rateSettings.close()
                    } else {
                        // When key 8 has reached 3 or the time in key 9 has not passed, state 0
                        // and the current app version are committed, so later calls stop at the
                        // first test.
                        rateSettings.put(0, 0)
                        rateSettings.put(1, AppUtils2.getAppVersion())
                        rateSettings.commit()
                    }
                }
                else {
                    rateSettings.close()
                }
            } else {
                rateSettings.close()
            }
            if (showRateUs) {
                PromoActivity.launch(activity, PromoActivity.Mode.RateUs)
            }

            return showRateUs
        }

        /**
         * Tries the cloud promo first and, only if it is not shown, the rate-us flow chosen by the
         * SYSTEM_RATE_US_KEY remote preference, falling back to maybeShowRateUs when that flag is
         * off.
         */
        @JvmStatic
        fun showPromo(activity: Activity) {
            val dependency = DependencyProvider.main() as AppComponent
            val ucpClient = dependency.ucpClient
            val preferencesManager = dependency.featureChecker.get()
            val promoSettings = SettingsStorage.begin()
            val cloudPromoActiveUser = (promoSettings.get(13) as Boolean) &&
                    !(promoSettings.get(14) as Boolean)
            val startCount = promoSettings.get(10) as Int?
            val lastShown = promoSettings.get(12) as Long?
            var shouldShowPromo = false
            // Key 13 must be true, key 14 false, the start count at least 6 and the client
            // unregistered. For example, with the last showing 15 days ago the promo opens; with
            // 10 days ago it falls through to rate-us.
            if (cloudPromoActiveUser && startCount!! >= 6
                && !ucpClient.isRegistered
            ) {
                val timestamp = System.currentTimeMillis()
                if (timestamp - lastShown!! >= TimeUnit.DAYS.toMillis(14L)) {
                    promoSettings.put(12, System.currentTimeMillis())
                    // Setting key 14 makes cloudPromoActiveUser false on later calls, so the promo
                    // opens at most once while that flag stays set.
                    promoSettings.put(14, true)
                    shouldShowPromo = true
                }
            }
            promoSettings.commit()
            if (shouldShowPromo) {
                PromoActivity.launch(activity, PromoActivity.Mode.PromoCloud)
            }
            else {
                val systemRateUs = ((preferencesManager as FeatureRemoteCheckerImpl).preferences.value as SharedPreferences)
                    .getBoolean("SYSTEM_RATE_US_KEY", false)
                if (systemRateUs) {
                    val rateUsManager = dependency.rateUsManager.get()
                    val data = SettingsStorage.begin()
                    // The type is NONE when the manager is disabled or RateUsManager rejects the
                    // stored settings. It is also NONE when the current version equals key 23 and
                    // now is within 432000000 ms of the time in key 24; missing keys count as an
                    // empty version and time 0. Otherwise the manager's preferred type is used.
                    val rateUsType = try {
                        if (!rateUsManager.isEnabled()) {
                            RateUsType.NONE
                        } else if (!RateUsManager.isRateUsAllowed(data)) {
                            RateUsType.NONE
                        } else {
                            val currentVersion = AppUtils2.getAppVersion()
                            val ratedVersion = data.get(23) as String? ?: ""
                            val ratedTime = data.get(24) as Long? ?: 0L
                            if (currentVersion == ratedVersion && System.currentTimeMillis() <= ratedTime + 432000000L) {
                                RateUsType.NONE
                            } else {
                                rateUsManager.preferredType.value
                            }
                        }
                    } finally {
                        data.close()
                    }
                    when (rateUsType) {
                        RateUsType.GOOGLE -> {
                            val onReviewCompleted = SystemRateUsUiReviewFlowCompleted
                            val onReviewFailed = SystemRateUsUiReviewFlowErrorHandler
                            // ReviewAvailability.enabled gates both store flows; the review
                            // request's result goes to ReviewFlowListener together with the
                            // completion and error handlers.
                            if (ReviewAvailability.enabled) {
                                val reviewManager = ReviewManagerFactory.create(activity)
                                reviewManager.requestReviewFlow().addOnCompleteListener(
                                    ReviewFlowListener(reviewManager, activity, onReviewFailed, onReviewCompleted, 9)
                                )
                            }
                        }
                        RateUsType.HUAWEI -> {
                            if (ReviewAvailability.enabled) {
                                try {
                                    AppAnalytics.logEvent(FirebaseAppEvents.inapp_rateus_call)
                                    val intent = Intent("com.huawei.appmarket.intent.action.guidecomment")
                                    intent.setPackage("com.huawei.appmarket")
                                    activity.startActivityForResult(intent, 1001)
                                } catch (e: Throwable) {
                                    // Any failure to start the store's comment activity, such as
                                    // no app handling the intent, clears the flag, so later calls
                                    // skip both store flows while it stays false.
                                    ReviewAvailability.enabled = false
                                }
                            }
                        }
                        RateUsType.KPM -> maybeShowRateUs(activity)
                        else -> {}
                    }
                } else {
                    maybeShowRateUs(activity)
                }
            }
        }

        /**
         * Returns the context itself when it is the application, otherwise its application
         * context; the cast throws ClassCastException if that is not a KpmApplication.
         */
        @JvmStatic
        fun from(context: Context): KpmApplication {
            if (context is KpmApplication) {
                return context
            }
            return context.applicationContext as KpmApplication
        }
    }
}
