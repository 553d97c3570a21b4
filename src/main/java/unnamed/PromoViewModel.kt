/*
 * Chooses and shows promos from an activity: the accessibility tutorial screen or a settings
 * dialog, the autofill service selection screen or dialog, app dialog 1412 and the fingerprint
 * promo dialog. loadPromo logs, stores a preference and routes the accessibility tutorial state to
 * showAccessibilityTutorial; the other show and hide methods are called on their own. Most
 * constructor arguments are only kept as fields.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import com.dorrarex.passwordmanager.drawoverlays.facade.`DrawOverlaysFacade$WindowManagerType` as WindowManagerType
import com.dorrarex.passwordmanager.gui.base.BaseAppCompatActivity
import com.dorrarex.passwordmanager.gui.base.dialog.FingerprintPromoFragmentDialog
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.promo.ui.autofill.tutorial.AutofillServiceSelectionActivity
import com.dorrarex.passwordmanager.promo.usecase.accessibility.`ShowAccessibilityTutorialUseCase$AccessibilityTutorialState` as AccessibilityTutorialState
import com.dorrarex.passwordmanager.promo.usecase.autofill.tutorial.`ShowAutofillTutorialUseCase$AutofillTutorialState` as AutofillTutorialState
import com.dorrarex.passwordmanager.promo.usecase.importdoc.FilesWhatsNewUseCase
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import io.reactivex.internal.observers.LambdaObserver

class PromoViewModel(

    private val fingerprintPromoUseCase: FingerprintPromoUseCase,
    val accessibilityTutorialUseCase: AccessibilityTutorialChecker,
    private val dispatchingHelper: DispatchingHelper,
    private val saleScreenLauncher: SaleScreenLauncher,
    private val splitClassLoaderInstaller: SplitClassLoaderInstaller,
    val filesWhatsNewUseCase: FilesWhatsNewUseCase,
    private val promoSettings: Any,
    val ucpClient: EntityRepository,
    @JvmField val accessibilityStateTracker: AccessibilityStateTracker,
    emitter: DrawOverlaysFacadeHolder,
    permissionsHolder: PermissionsHolder,
    taskCallbackAdapter: TaskCallbackAdapter,
    managersHolder: ManagersHolder,
    nativeLoaderInstaller: SplitClassLoaderInstaller,
    billingTutorialController: BillingTutorialController,
    resourceLoaderInstaller: SplitClassLoaderInstaller
) : ViewModel() {

    /**
     * Set from outside; reset disposes whichever of the two is non-null.
     */
    @JvmField var primaryObserver: LambdaObserver<*>? = null
    @JvmField var secondaryObserver: LambdaObserver<*>? = null
    @JvmField val autoStartHolder: PermissionsHolder = permissionsHolder
    /**
     * Tracks whether a promo started here should be on screen: show branches set it, while hide
     * branches, loadPromo and onCancel clear it.
     */
    @JvmField var promoShown = false
    /** The what's-new tutorials switch (the app component's tutorials use case). */
    val tutorialsFeature: TutorialsRepository
        get() = (DependencyProvider.main() as AppComponent).tutorialsUseCaseProvider.get() as TutorialsRepository
    val appRemovalUseCase: TaskCallbackAdapter = taskCallbackAdapter
    /**
     * Assigned once in init from the emitter's MAIN handler; null if that lookup yields null,
     * while a handler of another type makes construction throw ClassCastException.
     */
    @JvmField val requestHandler: ActivityRequestHandler?
    val salesScreenChecker: ManagersHolder = managersHolder
    private val nativeLoaderInstaller: SplitClassLoaderInstaller = nativeLoaderInstaller
    val licensingPromo: BillingTutorialController = billingTutorialController
    private val resourceLoaderInstaller: SplitClassLoaderInstaller = resourceLoaderInstaller
    @JvmField val events: DrawOverlaysFacadeHolder = emitter

    fun loadPromo(activity: BaseAppCompatActivity) {

        // Cleared first so a promo from an earlier load stops counting; it is set again only if
        // the tutorial branch shows something.
        promoShown = false

        AnalyticsEvents.logScreenView(FirebaseAppEvents.FRW_android_autofill, this)

        // Writes and commits a boolean preference on every load, before the tutorial check, so it
        // is stored even when no promo follows.
        val preferences = PreferencesProvider.getInstance()
        preferences.put(11, true)
        preferences.commit()

        // Show accessibility settings hint if required
        val tutorialState = accessibilityTutorialUseCase.determineTutorialState(activity)
        // INVISIBLE skips the second analytics event and the tutorial; any other state is logged
        // and passed on, where only VISIBLE and DISABLED show anything.
        if (tutorialState != AccessibilityTutorialState.INVISIBLE) {
            AnalyticsEvents.logScreenView(FirebaseAppEvents.FRW_android_web_autofill, this)
            showAccessibilityTutorial(activity, tutorialState)
        }
    }

    /**
     * States other than VISIBLE and DISABLED show nothing and leave promoShown as it was.
     */
    fun showAccessibilityTutorial(activity: BaseAppCompatActivity, tutorialState: AccessibilityTutorialState) {
        when (tutorialState) {
            AccessibilityTutorialState.VISIBLE -> {
                promoShown = true
                val intent = Intent(activity, TurnOnAccessibilityActivity::class.java)
                // EXCLUDE_FROM_RECENTS keeps the tutorial out of recents; REORDER_TO_FRONT brings
                // a running instance forward instead of stacking another.
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                activity.startActivity(intent)
            }

            AccessibilityTutorialState.DISABLED -> {
                promoShown = true
                // The dialog closes itself on either button.
                val dismissAction = Callback2 {}
                // Opens the system accessibility settings from the same activity.
                val settingsAction = Callback2 {
                    activity.startActivity(
                        Intent(
                            Settings.ACTION_ACCESSIBILITY_SETTINGS
                        )
                    )
                }
                // DialogFactory2 takes the negative button's label first.
                val alertDialog = DialogFactory2.createConfirmDialog(
                    activity,
                    activity.resources.getString(R.string.autofill_promo_web_title),
                    activity.resources.getString(R.string.autofill_promo_web_message),
                    R.string.passwords_enable_later,
                    2132018198,
                    dismissAction,
                    settingsAction
                )
                alertDialog.show()
            }

            else -> {}
        }
    }

    fun showAutofillTutorial(context: Context, tutorialState: AutofillTutorialState) {
        // Set before the state check, so here even a state with no branch marks a promo as shown.
        promoShown = true
        when (tutorialState) {
            AutofillTutorialState.VISIBLE -> context.startActivity(
                AutofillServiceSelectionActivity.createIntent(
                    context,
                    false,
                    true
                )
            )

            // Same title, message and labels as the accessibility dialog; only the second action
            // differs, an AutofillSettingsOpener for this context.
            AutofillTutorialState.DISABLED -> {
                val dismissAction = Callback2 {}
                val alertDialog = DialogFactory2.createConfirmDialog(
                    context,
                    context.resources.getString(R.string.autofill_promo_web_title),
                    context.resources.getString(R.string.autofill_promo_web_message),
                    R.string.passwords_enable_later,
                    2132018198,
                    dismissAction,
                    AutofillSettingsOpener(context)
                )
                alertDialog.show()
            }

            else -> {}
        }
    }

    /**
     * Both branches use dialog id 1412: true shows it and marks a promo shown, false closes it and
     * clears the flag.
     */
    fun handleAccessibilityResult(activity: BaseAppCompatActivity, fromFacebook: Boolean) {
        if (fromFacebook) {
            promoShown = true
            activity.showAppDialog(1412)
        } else {
            promoShown = false
            activity.closeDialog(1412)
        }
    }

    fun toggleFingerprintPromo(activity: BaseAppCompatActivity, show: Boolean) {
        if (show) {
            promoShown = true
            val fragment: DialogFragment = FingerprintPromoFragmentDialog()
            val manager: FragmentManager = activity.supportFragmentManager
            // The tag lookup keeps a repeated show call from adding a second dialog while one is
            // attached; promoShown is set either way.
            if (manager.findFragmentByTag("DIALOG_FINGERPRINT_PROMO_TAG") == null) {
                fragment.show(
                    manager,
                    "DIALOG_FINGERPRINT_PROMO_TAG"
                )
            }
        } else {
            promoShown = false
            val fm: FragmentManager = activity.supportFragmentManager
            val fragment: Fragment? = fm.findFragmentByTag("DIALOG_FINGERPRINT_PROMO_TAG")
            // dismissAllowingStateLoss still dismisses after the activity has saved its state,
            // where a plain dismiss would throw; a fragment of another type under the tag is left
            // alone.
            if (fragment is AppCompatDialogFragment) (fragment as AppCompatDialogFragment).dismissAllowingStateLoss()
        }
    }

    /**
     * Runs after the property initializers above it, since Kotlin runs them in declaration order,
     * and reads the emitter constructor parameter directly.
     */
    init {
        requestHandler =
            emitter.handlers[WindowManagerType.MAIN] as ActivityRequestHandler?
    }

    /** The autofill tutorial's cancel: it leaves no promo on screen. */
    fun onCancel(activity: BaseAppCompatActivity) {
        promoShown = false
    }

    /**
     * Null observers are skipped, so reset can run before any subscription is assigned.
     */
    fun reset() {
        if (primaryObserver != null) primaryObserver!!.dispose()
        if (secondaryObserver != null) secondaryObserver!!.dispose()
    }


}
