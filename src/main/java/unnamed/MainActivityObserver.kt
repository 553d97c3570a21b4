/*
 * Runs the main activity's startup sequence of tutorials, promos, sale screens and the licensing
 * screen from its lifecycle callbacks. The activity and presenter fields must be set before
 * callbacks arrive, because every handler dereferences them with !!. onDestroy unregisters the
 * observer and clears both fields. onCreate shows either the autofill or the accessibility
 * tutorial and records in startupHandled whether it did; only when neither was shown does it
 * consider the sync promo. onResume, while the presenter's promoShown flag is false, walks a
 * priority chain in which the sale screen, the fingerprint promo and the app-removal alert each
 * end the pass early.
 */
package unnamed

import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.autofill.AutofillManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.facebook.login.R
import com.dorrarex.passwordmanager.billing.BillingCheckerImpl
import com.dorrarex.passwordmanager.bl.LicenseManager
import com.dorrarex.passwordmanager.licensing.LicenseType
import com.dorrarex.passwordmanager.ucp.UcpClient
import com.dorrarex.passwordmanager.domain.config.FeatureFlags
import com.dorrarex.passwordmanager.domain.wizard.StoreRemovalInteractorImpl
import com.dorrarex.passwordmanager.gui.MainActivity
import com.dorrarex.passwordmanager.gui.Tutorial
import com.dorrarex.passwordmanager.gui.TutorialDialogFragment
import com.dorrarex.passwordmanager.gui.promo.PromoActivity
import com.dorrarex.passwordmanager.gui.promo.WhatsNewActivity
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.passkey.ui.PasskeyWhatsNewDialogFragment
import com.dorrarex.passwordmanager.promo.usecase.accessibility.`ShowAccessibilityTutorialUseCase$AccessibilityTutorialState` as AccessibilityTutorialState
import com.dorrarex.passwordmanager.promo.usecase.autofill.tutorial.`ShowAutofillTutorialUseCase$AutofillTutorialState` as AutofillTutorialState
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import com.dorrarex.passwordmanager.ui.navigation.AppScreen

import java.io.File
import java.util.concurrent.TimeUnit

class MainActivityObserver : DefaultLifecycleObserver {
    var viewModelFactory: ViewModelProvider.Factory? = null
    var activity: MainActivity? = null
    var presenter: PromoViewModel? = null
    /**
     * Once true, every later onCreate counts startup as handled and skips both the tutorials and
     * the sync promo.
     */
    var startupHandled = false

    override fun onCreate(owner: LifecycleOwner) {
        val handled = if (!startupHandled) {
            val presenter = this.presenter!!
            val activity = this.activity!!
            // If a promo was already shown, no tutorial is considered and handled becomes false,
            // so the sync promo check still runs.
            if (!presenter.promoShown) {
                // getSystemService may return null; that case always produces INVISIBLE below.
                val autofillService = activity.getSystemService(AutofillManager::class.java)
                // The result is VISIBLE when the service is disabled, settings key 11 is false and
                // flag 54 is off. It is DISABLED when the service is enabled but the app's own
                // service isn't selected. It is INVISIBLE otherwise, which includes a disabled
                // service whose tutorial was already shown.
                val autofillState = run {
                    if (autofillService != null && !autofillService.isEnabled) {
                        val settings = SettingsStorage.accountSettings()
                        val autofillTutorialShown = settings.get(11) as Boolean
                        // The account settings are closed right after the single read, before any
                        // branching.
                        settings.close()
                        if (!autofillTutorialShown && !AppSettings2.getBoolean(54)) {
                            return@run AutofillTutorialState.VISIBLE
                        }
                    }
                    if (autofillService != null && autofillService.isEnabled &&
                        !AutofillStatus.isOwnServiceSelected()
                    ) {
                        AutofillTutorialState.DISABLED
                    } else {
                        AutofillTutorialState.INVISIBLE
                    }
                }
                val accessibilityState = presenter.accessibilityTutorialUseCase.determineTutorialState(activity)
                // An autofill tutorial takes priority, and the accessibility tutorial is only
                // considered when the autofill state is INVISIBLE.
                if (autofillState != AutofillTutorialState.INVISIBLE) {
                    // Example: autofill DISABLED plus accessibility VISIBLE shows the autofill
                    // tutorial as VISIBLE rather than DISABLED.
                    if (autofillState == AutofillTutorialState.DISABLED &&
                        accessibilityState == AccessibilityTutorialState.VISIBLE
                    ) {
                        presenter.showAutofillTutorial(activity, AutofillTutorialState.VISIBLE)
                    } else {
                        presenter.showAutofillTutorial(activity, autofillState)
                    }
                    // The wizard with argument 13 starts after either autofill variant.
                    activity.startActivity(WizardActivity.createWizardIntent(activity, 13))
                    true
                } else if (accessibilityState != AccessibilityTutorialState.INVISIBLE) {
                    AnalyticsEvents.logScreenView(FirebaseAppEvents.FRW_android_web_autofill, presenter)
                    presenter.showAccessibilityTutorial(activity, accessibilityState)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            // Keeping true here makes startupHandled stay true once it has been set.
            true
        }
        startupHandled = handled
        if (!handled) {
            val presenter = this.presenter!!
            val activity = this.activity!!
            // This writable session is committed below whether or not the promo fires, which
            // persists the two set calls.
            val promoSettings = SettingsStorage.begin()
            val ucpClient = presenter.ucpClient.get() as UcpClient
            var showSyncPromo = false
            // Requires key 13 true, key 15 false and an unregistered client. Because key 15 is set
            // true when the promo fires, later launches fail this check while it stays true.
            if (promoSettings.get(13) as Boolean && !(promoSettings.get(15) as Boolean) && !ucpClient.isRegistered) {
                // Both timestamps must be non-null, since the !! below throws on null.
                val firstLaunchTime = promoSettings.get(11) as Long?
                val lastShownTime = promoSettings.get(12) as Long?
                // Sync promo is shown at most every 14 days, and not earlier than 14 days after the first launch
                if (System.currentTimeMillis() - firstLaunchTime!! >= TimeUnit.DAYS.toMillis(14L)) {
                    // Example: first launch 20 days ago and last shown 10 days ago means no promo;
                    // last shown 15 days ago means the promo is shown.
                    if (System.currentTimeMillis() - lastShownTime!! >= TimeUnit.DAYS.toMillis(14L)) {
                        // Timestamp and flag are written before the activity launches, and they
                        // persist through the commit below.
                        promoSettings.set(12, System.currentTimeMillis())
                        promoSettings.set(15, true)
                        showSyncPromo = true
                    }
                }
            }
            promoSettings.commit()
            if (showSyncPromo) {
                PromoActivity.launch(activity, PromoActivity.Mode.PromoSync)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onStop(owner: LifecycleOwner) = super.onStop(owner)

    /**
     * Unregisters the observer and clears the references so the destroyed activity is no longer
     * held.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        activity!!.lifecycle.removeObserver(this)
        activity = null
        presenter = null
    }

    /**
     * Passes false to both presenter calls; onResume passes true to them in the fingerprint and
     * unregistering cases.
     */
    override fun onPause(owner: LifecycleOwner) {
        presenter!!.toggleFingerprintPromo(activity!!, false)
        presenter!!.handleAccessibilityResult(activity!!, false)
    }

    override fun onResume(owner: LifecycleOwner) {
        val presenter = this.presenter!!
        val activity = this.activity!!
        // Steps that display something set promoShown to true, so a later resume skips the entire
        // chain.
        if (!presenter.promoShown) {
            // While the client is unregistering, only the accessibility result is handled and
            // nothing else runs.
            if ((presenter.ucpClient.get() as UcpClient).isUnregistering) {
                presenter.handleAccessibilityResult(activity, true)
                return
            }
            // The tag lookup keeps a second copy of the dialog from being added when one is
            // already attached.
            if (!AppSettings2.getBoolean(90) && AppSettings2.getBoolean(54)) {
                presenter.promoShown = true
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager.findFragmentByTag("PasskeyWhatsNewDialog") as? PasskeyWhatsNewDialogFragment == null) {
                    PasskeyWhatsNewDialogFragment().show(fragmentManager, "PasskeyWhatsNewDialog")
                }
            }
            val modes = ArrayList<PromoActivity.Mode>()
            if (!AppSettings2.getBoolean(91) && AppSettings2.getBoolean(54)) {
                modes.add(PromoActivity.Mode.PromoProtection600K)
            }
            if (presenter.filesWhatsNewUseCase.execute()) {
                modes.add(PromoActivity.Mode.Files)
            }
            // All collected modes go to one WhatsNewActivity by enum name, e.g.
            // ["PromoProtection600K", "Files"]. The pass continues afterwards because there is no
            // return.
            if (modes.isNotEmpty()) {
                presenter.promoShown = true
                val intent = Intent(activity, WhatsNewActivity::class.java)
                val promoItems = ArrayList<String>()
                promoItems.addAll(modes.map { it.name })
                intent.putStringArrayListExtra("EXTRA_PROMO_ITEMS", promoItems)
                activity.startActivity(intent)
            }
            // Settings keys 85 and 86 suppress their tutorials once set. Each key number is also
            // passed as the Tutorial's first argument.
            val tutorials = if (!presenter.tutorialsFeature.isEnabled.value) {
                emptyList()
            } else {
                buildList {
                    if (!AppSettings2.getBoolean(85)) {
                        add(Tutorial(85, 2131558898, R.id.button))
                    }
                    if (!AppSettings2.getBoolean(86)) {
                        add(Tutorial(86, 2131558899, R.id.button))
                    }
                }
            }
            if (tutorials.isNotEmpty()) {
                presenter.promoShown = true
                val fragmentManager = activity.supportFragmentManager
                // This is the same duplicate guard as the passkey dialog, keyed by the "Tutorials"
                // tag.
                if (fragmentManager.findFragmentByTag("Tutorials") as? TutorialDialogFragment == null) {
                    val fragment = TutorialDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("tutorials", ArrayList(tutorials))
                    fragment.arguments = bundle
                    fragment.show(fragmentManager, "Tutorials")
                }
            }
            val salesScreen = presenter.salesScreenChecker
            val licenseManager = salesScreen.licenseManager
            // A license counts as paid when it is commercial or a subscription; paid users skip
            // the sale-screen block.
            val isPaid = (licenseManager.get() as LicenseManager).nativeGetLicenseInfo().let { it.isCommercial || it.isSubscription }
            if (!isPaid && !salesScreen.abTestingManager.isFeatureEnabled(FeatureFlags.FRW_SALESCREEN_HIDE_5971327)) {
                val settings = SettingsStorage.wizardSettings()
                val saleScreenRequested = settings.get(14) as Boolean
                settings.close()
                if (saleScreenRequested) {
                    // With flag 54 on, key 12 is forced true before the read below. That makes
                    // saleScreenSeen true, so only the forced key 13 can still show the screen.
                    if (AppSettings2.getBoolean(54)) {
                        val writer = SettingsStorage.wizardSettings()
                        writer.set(12, true)
                        writer.commit()
                    }
                    val reader = SettingsStorage.wizardSettings()
                    val saleScreenSeen = reader.get(12) as Boolean
                    val saleScreenForced = reader.get(13) as Boolean
                    reader.close()
                    // The screen shows if it hasn't been seen yet or is forced, but only for a
                    // Trial license with no pending purchase. Example: seen, not forced, on Trial
                    // means no screen.
                    if ((!saleScreenSeen || saleScreenForced) &&
                        (licenseManager.get() as LicenseManager).nativeGetLicenseInfo().licenseType == LicenseType.Trial &&
                        !(licenseManager.get() as LicenseManager).isPurchasePending()
                    ) {
                        activity.showSaleScreen(false, false)
                        return
                    }
                }
            }
            // Flag 56 opens the sale screen with both arguments true, independent of the license
            // checks above.
            if (AppSettings2.getBoolean(56)) {
                activity.showSaleScreen(true, true)
                return
            }
            // The fingerprint promo needs keystore support, a missing data file, detected hardware
            // and at least one enrolled fingerprint.
            if (!FingerprintUnlock.isHardwareKeystoreUnsupported() && !File(FingerprintUnlock.getDataFilePath()).exists()) {
                val fingerprintManager = activity.getSystemService(FingerprintManager::class.java)
                if (fingerprintManager != null && fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
                    presenter.toggleFingerprintPromo(activity, true)
                    return
                }
            }
            val storeRemoval = presenter.appRemovalUseCase.target as StoreRemovalInteractorImpl
            // Comparing with == true means a null subject value doesn't trigger the alert.
            if (storeRemoval.removalSubject.value == true &&
                !storeRemoval.wizardConfig.prefs
                    .getBoolean("APP_REMOVAL_DIALOG_SHOWN_KEY", false)
            ) {
                presenter.promoShown = true
                PromoActivity.launch(activity, PromoActivity.Mode.AppRemovalAlert)
                return
            }
            val licensing = presenter.licensingPromo
            // Key 89 is set after the licensing screen is shown, so it appears at most once while
            // that key stays true. With key 88 off, the listener is registered only once and a
            // refresh is requested, but this pass shows nothing. With key 88 on, the screen
            // depends on counter 87 being at least 2 and a valid license.
            val showLicensing = if (!AppSettings2.getBoolean(89)) {
                if (!AppSettings2.getBoolean(88)) {
                    val manager = licensing.licenseManager
                    if (!licensing.listenerRegistered) {
                        licensing.listenerRegistered = true
                        manager.addListener(LicenseCheckListener(licensing))
                        manager.refresh()
                    }
                    false
                } else if (AppSettings2.getInt(87) >= 2) {
                    (licensing.billingChecker as BillingCheckerImpl).isLicenseValid
                } else {
                    false
                }
            } else {
                false
            }
            if (showLicensing) {
                activity.navigateToScreen(AppScreen.Licensing)
                AppSettings2.setBoolean(89, true)
            }
        }
    }
}
