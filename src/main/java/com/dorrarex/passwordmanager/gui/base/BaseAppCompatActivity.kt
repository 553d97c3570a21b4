/*
 * Base activity that only lets a screen run once the app is ready, and otherwise sends the user to
 * the code-entry screen. When it does not redirect, it marks the window secure and, if the app is
 * ready, installs a proxied window callback once per activity. Lifecycle hooks share state through
 * AppState, the tracked-activities map on the SecurityServiceController wrapper, and
 * kpmApplication. kpmApplication is set in onCreate, and isAppReady checks it before every later
 * hook does any work. It also colors the system bars after setContentView, shows and closes dialog
 * fragments by id, warns with a toast when an untrusted package overlaps the screen, and turns
 * deep links into intent extras.
 */
package com.dorrarex.passwordmanager.gui.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.SparseArray
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import com.dorrarex.passwordmanager.fcm.FcmActionType
import com.dorrarex.passwordmanager.gui.KpmEnterCodeActivity
import com.dorrarex.passwordmanager.gui.NoSubscriptionActivity
import com.dorrarex.passwordmanager.shared.BaseKpmApplication
import com.dorrarex.passwordmanager.shared.KpmApplication
import com.dorrarex.passwordmanager.bl.ServiceLocator
import com.dorrarex.passwordmanager.ui.base.BaseActivity
import com.norsavia.taskreputation.Verdict
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.WeakHashMap
import unnamed.ActivityPresenter
import unnamed.AppComponent
import unnamed.AppState
import unnamed.Availability
import unnamed.BaseCipher
import unnamed.DeviceUtils
import unnamed.DialogProvider
import unnamed.Logger
import unnamed.PreferencesProvider
import unnamed.ResumeController
import unnamed.SecurityServiceController
import unnamed.SecurityServiceControllerWrapper
import unnamed.SourceHolder2
import unnamed.TaggedHolder
import unnamed.ThemeUtils
import unnamed.getColorFromAttr
import unnamed.WindowFocusHandler
import unnamed.DependencyProvider

abstract class BaseAppCompatActivity : KpmBaseActivity(), Availability, DialogProvider, ActivityPresenter {
    /**
     * Dialogs shown by showAppDialog, stored as weak references keyed by dialog id, so closing one
     * never keeps a dead fragment alive. The entry is removed when the dialog is closed.
     */
    val dialogFragments = SparseArray<WeakReference<DialogFragment>>()
    val pendingResults = SparseArray<Any>()
    /**
     * Stays null when onCreate sees corrupted extras, which keeps isAppReady false so the other
     * hooks only call super.
     */
    var kpmApplication: KpmApplication? = null
    var screenSecurityHelper: TaggedHolder? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val pendingResult = pendingResults[requestCode]
        if (pendingResult != null) {
            throw ClassCastException()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity still calls super.onCreate, but it skips all setup and leaves
        // kpmApplication null for its whole lifetime.
        if (BaseActivity.hasCorruptedExtras(intent)) {
            super.onCreate(savedInstanceState)
            return
        }

        kpmApplication = BaseKpmApplication.from(this)
        // super.onCreate(null) discards saved state because this instance finishes at once.
        // Subclasses can skip the redirect by overriding requiresEnterCode.
        if (requiresEnterCode(savedInstanceState) && !kpmApplication!!.isAppReady()) {
            super.onCreate(null)
            val intent = Intent(this, KpmEnterCodeActivity::class.java)
            // Clear-task plus new-task leaves the code-entry screen alone in a fresh task, and it
            // is kept out of the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            val extras = if (getIntent() == null) null else getIntent()!!.extras
            // The launch extras are copied so the data that opened this screen reaches the
            // code-entry screen.
            if (extras != null) {
                intent.putExtras(extras)
            }
            startActivity(intent)
            finish()
            return
        }

        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and blanks the recents preview for every screen that was
        // not redirected.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // When requiresEnterCode returns false and the app is not ready, the screen opens without
        // the proxied callback.
        if (isAppReady) {
            initWindowCallback(savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only for activities that registered one, which also drops the
        // proxy that holds this activity.
        if (isAppReady) {
            val windowCallbackTracker =
                (SecurityServiceController.getInstance(this).wrapper as SecurityServiceControllerWrapper)
                    .trackedActivities as WeakHashMap<Any, Any>
            if (windowCallbackTracker.containsKey(this)) {
                window.callback = null
                windowCallbackTracker.remove(this)
            }
        }
    }

    override fun onPause() {
        if (isAppReady) {
            AppState.instance.onPause(this)
        }
        super.onPause()
    }

    override fun onResume() {
        if (isAppReady) {
            // Values above 1 are clamped back to 1, so resumeCount goes 0 → 1 or 1 → 2 → 1.
            val resumeController =
                (DependencyProvider.main() as AppComponent).resumeController.get() as ResumeController
            resumeController.setResumed(true)

            val appState = AppState.instance
            appState.resumeCount++
            if (appState.resumeCount > 1) {
                appState.resumeCount = 1
            }

            val settings = PreferencesProvider.getInstance()
            // The flag is read from preference slot 2, and the provider is closed right after. If
            // the flag is set and AppState says so, the screen finishes before super.onResume.
            val isProtectionActive = settings.read(2) as Boolean
            settings.close()

            if (isProtectionActive && appState.shouldFinish(this, this)) {
                finish()
            }
        }
        super.onResume()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val w = window
        // The bars must be opaque and drawn by the window, or the statusBarColor and
        // navigationBarColor set below have no effect.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // The same theme color is used for both the status bar and the navigation bar.
        val systemBarColor = getColorFromAttr(2130970249, this)
        val insetsController = WindowInsetsControllerCompat(w, w.decorView)
        if (ThemeUtils.isLightTheme(w.context)) {
            val apiLevel = Build.VERSION.SDK_INT
            insetsController.isAppearanceLightStatusBars = true
            w.statusBarColor = systemBarColor
            // Below API 26 only the status bar is restyled in a light theme.
            if (apiLevel >= Build.VERSION_CODES.O) {
                insetsController.isAppearanceLightNavigationBars = true
                w.navigationBarColor = systemBarColor
            }
        } else {
            insetsController.isAppearanceLightStatusBars = false
            w.statusBarColor = systemBarColor
            // In a dark theme the navigation bar is recolored only when system night mode is on
            // and the API level is at least 26. Otherwise it keeps its default color.
            val isManualDarkMode =
                (w.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            if (isManualDarkMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                insetsController.isAppearanceLightNavigationBars = false
                w.navigationBarColor = systemBarColor
            }
        }
    }

    override fun isAvailable(): Boolean {
        // Every subclass except NoSubscriptionActivity reports itself as available.
        return this !is NoSubscriptionActivity
    }

    /**
     * Override this to return false so a screen can open before the code has been entered.
     */
    open fun requiresEnterCode(savedInstanceState: Bundle?): Boolean {
        return true
    }

    /**
     * Asks the application each time, so the value can change between lifecycle hooks.
     */
    val isAppReady: Boolean
        get() = kpmApplication != null && kpmApplication!!.isAppReady()

    override fun createDialog(dialogId: Int): Dialog? {
        return null
    }

    open fun initWindowCallback(savedInstanceState: Bundle?) {
        screenSecurityHelper = TaggedHolder(this, 13)

        val appState = AppState.instance
        // A screen that AppState rejects finishes before any proxy is installed and before
        // onCallbackInstalled runs.
        if (appState.shouldFinish(this, this)) {
            finish()
            return
        }

        val wrapper = SecurityServiceController.getInstance(this).wrapper as SecurityServiceControllerWrapper
        val windowCallbackTracker = wrapper.trackedActivities as WeakHashMap<Any, Any>
        // Keying the map by activity gives each instance at most one proxy. Because it is a
        // WeakHashMap, destroyed activities drop out even if onDestroy did not remove them.
        if (!windowCallbackTracker.containsKey(this)) {
            try {
                // The proxy implements only Window.Callback and sends every callback method to a
                // WindowFocusHandler built from this activity and the wrapper's source holder.
                val sourceHolder = wrapper.sourceHolder as SourceHolder2
                // Window callbacks are routed through a proxy so window events can be observed
                val windowCallback = Proxy.newProxyInstance(
                    javaClass.getClassLoader(), arrayOf<Class<*>>(Window.Callback::class.java),
                    WindowFocusHandler(
                        this,
                        sourceHolder
                    )
                ) as Window.Callback?
                window.callback = windowCallback
                // The activity is registered only after the callback is set. A
                // NoSuchMethodException therefore leaves it unregistered and its callback
                // unchanged.
                windowCallbackTracker.put(this, WeakReference(this))
            } catch (ignored: NoSuchMethodException) {
            }
        }

        // Runs whether the proxy was just installed, was already tracked, or failed to install.
        onCallbackInstalled()
    }

    open fun onCallbackInstalled() {
    }

    fun showUntrustedPackageWarning(
        packageName: String?,
        readableName: String?
    ) {
        val securityServiceControllerWrapper =
            SecurityServiceController.getInstance(this).wrapper as SecurityServiceControllerWrapper
        // A null or empty name throws before any lookup.
        if (TextUtils.isEmpty(packageName)) {
            throw IllegalArgumentException("The packageName is not specified")
        }
        // The name is lowercased with the default locale before it is compared with the system
        // package name and the trusted set.
        val normalizedName = packageName!!.lowercase(Locale.getDefault())
        var packageVerdict: Verdict = Verdict.Unknown
        // The verdict is picked by its ordinal
        val verdictIndex = if ((securityServiceControllerWrapper.systemPackageName as String) == normalizedName) {
            2
        } else if ((securityServiceControllerWrapper.trustedPackages as HashSet<*>).contains(normalizedName)) {
            1
        } else {
            0
        }
        if (verdictIndex < Verdict.values().size) {
            packageVerdict = Verdict.values()[verdictIndex]
        }
        // The toast is shown only for packages whose verdict is neither System nor Trusted.
        if (packageVerdict !== Verdict.System && packageVerdict !== Verdict.Trusted) {
            val context: Context = applicationContext
            val packageManager = context.packageManager
            var packageInfo: ApplicationInfo? = null

            try {
                packageInfo = packageManager.getApplicationInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
            }

            // Uses the installed app's label. If the lookup fails, the NameNotFoundException is
            // ignored and the caller's readableName is shown instead.
            val appLabel = (if (packageInfo != null) packageManager.getApplicationLabel(
                packageInfo
            ) else readableName) as String?

            Toast.makeText(this, String.format(getString(com.dorrarex.passwordmanager.R.string.str_settings_application_is_overlapped), appLabel, packageName), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * First removes the weakly held fragment. If it was collected or never stored, it falls back
     * to looking up the tag that showAppDialog uses. commitAllowingStateLoss lets removal happen
     * after state is saved.
     */
    fun closeDialog(dialogId: Int) {
        val dialogWeakReference = dialogFragments[dialogId]
        val dialog = dialogWeakReference?.get()
        if (dialog != null) {
            if (supportFragmentManager != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(dialog)
                ft.commitAllowingStateLoss()
                dialogFragments.remove(dialogId)
                return
            }
        }
        val fm = supportFragmentManager
        if (fm != null) {
            val fragment = fm.findFragmentByTag("BaseAppCompatActivity.DIALOG_ID_$dialogId")
            if (fragment != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.remove(fragment)
                ft.commitAllowingStateLoss()
                dialogFragments.remove(dialogId)
            }
        }
    }

    fun showAppDialog(dialogId: Int) {
        if (isFinishing) return

        // Closing first keeps at most one dialog per id. The fragment reads the id from its
        // "dialogId" argument.
        closeDialog(dialogId)
        val dialogFragment = AlertDialogFragment()
        val arguments = Bundle()
        arguments.putInt("dialogId", dialogId)
        dialogFragment.arguments = arguments

        try {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(dialogFragment, "BaseAppCompatActivity.DIALOG_ID_$dialogId")
            ft.commitAllowingStateLoss()
            // The fragment is stored only after the commit succeeds. Exceptions are swallowed, so
            // a failed show leaves no entry.
            dialogFragments.put(dialogId, WeakReference(dialogFragment))
        } catch (ignored: Exception) {
            DeviceUtils.isFireTv
        }
    }

    companion object {
        @JvmStatic
        fun handleDeeplink(intent: Intent): Boolean {
            val uri = intent.data
            var result = false
            // Only the app's own deep-link scheme is handled. Any other URI returns false and
            // leaves the intent unchanged.
            if (uri != null && "kaspersky-passwordmanager-deeplink" == uri.scheme) {
                val deeplink = uri.schemeSpecificPart
                if (deeplink.startsWith("//screen.")) {
                    // Every "//screen." occurrence is removed, so "//screen.settings" stores
                    // "settings" under the OpenScreen key. A bare "//screen." yields an empty name
                    // and returns false.
                    val screen = deeplink.replace("//screen.", "")
                    if (!TextUtils.isEmpty(screen)) {
                        result = true
                        intent.putExtra(FcmActionType.OpenScreen.key, screen)
                    }
                } else if (deeplink.startsWith("//nexway_purchase")) {
                    // A purchase link must be hierarchical and carry a non-empty email parameter.
                    // It then returns true even when decoding or decryption fails, and in that
                    // case no email extra is added.
                    if (uri.isHierarchical()) {
                        val encryptedEmail = uri.getQueryParameter("email")
                        if (!TextUtils.isEmpty(encryptedEmail)) {
                            try {
                                DependencyProvider.main()
                                // The email parameter carries the encrypted address in Base64
                                val encodedBytes = Base64.decode(encryptedEmail!!.encodeToByteArray(), Base64.NO_WRAP)
                                // The decoded bytes are decrypted by the cipher from
                                // BaseCipher.create(false) and read as UTF-8. An empty result adds
                                // no extra.
                                val decryptedBytes = BaseCipher.create(false).doFinal(encodedBytes)
                                val email = String(decryptedBytes, Charsets.UTF_8)
                                if (!TextUtils.isEmpty(email)) {
                                    intent.putExtra("nexway_purchased_email", email)
                                }
                            } catch (ex: Exception) {
                                DeviceUtils.isFireTv
                            }
                            result = true
                        }
                    } else {
                        Logger.debug("parseDeeplink() URI is not hierarchical, probably wrong, ignore")
                    }
                }
            }
            return result
        }

        /** Whether the intent reopened the activity from the recent-tasks list. */
        @JvmStatic
        fun isLaunchedFromHistory(intent: Intent): Boolean =
            (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
    }
}
