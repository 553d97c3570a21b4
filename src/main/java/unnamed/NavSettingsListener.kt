/*
 * Routes the switch toggles and item clicks of one settings row to the hosting
 * NavSettingsFragment, choosing the branch by the integer mode fixed at construction.
 * onCheckedChanged handles modes 0, 1, 3, 4 and 6, and onClick handles modes 2, 5 and 7 to 10,
 * with a fallback for any other value; toggle modes do nothing on click. Most branches log an
 * analytics event and then store a setting, open an activity or dialog, or pass an action to
 * fragment.handleAction. The fragment must be attached when an event arrives, because
 * requireActivity and requireContext throw otherwise.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import androidx.credentials.CredentialManager
import androidx.fragment.app.DialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.gui.base.about.AboutActivity
import com.dorrarex.passwordmanager.gui.base.dialog.FingerprintPromoFragmentDialog
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.settings.`BaseDefaultActionHandler$Action`
import com.dorrarex.passwordmanager.gui.view.`ExtensionActivationView$Mode` as ExtensionActivationViewMode
import com.dorrarex.passwordmanager.promo.ui.accessibility.TurnOnAccessibilityActivity
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/**
 * mode is a val and is only read, so a listener built for one row takes the same branch for every
 * event it receives.
 */
class NavSettingsListener(
    @JvmField val fragment: NavSettingsFragment,
    @JvmField val mode: Int
) : CheckableClickListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // When the hardware keystore is unsupported, an information dialog is shown and
                // the method returns before setFingerprintEnabled, so the stored fingerprint
                // setting stays as it was.
                if (FingerprintUnlock.isHardwareKeystoreUnsupported()) {
                    MaterialAlertDialogBuilder(fragment.requireActivity())
                        .setTitle(fragment.getString(2132019459))
                        .setMessage(fragment.getString(2132019457))
                        .setIcon(0)
                        .setPositiveButton(
                            fragment.getString(2132019460),
                            DialogClickListener5(14)
                        )
                        .create()
                        .show()
                    return
                }

                FingerprintUnlock.setFingerprintEnabled(isChecked)
                if (isChecked) {
                    CommonUtils3.logEvents(FirebaseAppEvents.fingerprint_ON)
                    val fragmentDialog: DialogFragment = FingerprintPromoFragmentDialog()
                    val manager = fragment.requireActivity().supportFragmentManager
                    // The tag lookup keeps a second promo dialog from stacking on the first when
                    // the switch is turned on again while the dialog is still showing.
                    if (manager.findFragmentByTag("DIALOG_FINGERPRINT_PROMO_TAG") == null) {
                        fragmentDialog.show(manager, "DIALOG_FINGERPRINT_PROMO_TAG")
                    }
                } else {
                    CommonUtils3.logEvents(FirebaseAppEvents.fingerprint_id_Off)
                    // Turning fingerprint off stores the setting and logs the event first, then
                    // calls Database.clearSessionSecrets.
                    Database.clearSessionSecrets()
                }
            }
            1 -> {
                if (isChecked) {
                    CommonUtils3.logEvents(FirebaseAppEvents.Android_Settings_Extension_On)
                } else {
                    CommonUtils3.logEvents(FirebaseAppEvents.Android_Settings_Extension_Off)
                }

                // The setting is written before the accessibility check, so it follows the switch
                // even when the user still has to grant access on the next screen.
                AppSettings2.setBoolean(31, isChecked)
                // The activation screen opens only when enabling and either check fails; for
                // example, enabling with the service on and background running allowed opens
                // nothing.
                if (isChecked
                    && (!HelperUtils.isAccessibilityServiceEnabled(fragment.requireContext()) || !HelperUtils.canRunInBackground())
                ) {
                    val intent = Intent(fragment.requireContext(), TurnOnAccessibilityActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    // With REORDER_TO_FRONT, an instance of the activity already in the task is
                    // brought forward instead of a new one being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.putExtra("extra_mode", ExtensionActivationViewMode.SettingsAction)
                    fragment.startActivity(intent)
                }

                val stateObserver =
                    (DependencyProvider.main() as AppComponent).accessibilityStateObserver.get() as AccessibilityStateObserver
                // commit writes synchronously, so this value is stored before the promo state is
                // pushed to the observer below.
                if (!isChecked) {
                    PreferencesProvider.getEditor()
                        .apply {
                            set(21, 0)
                            commit()
                        }
                }

                // Runs in both the on and the off case, so subscribers of stateSubject receive a
                // recomputed promo flag after every toggle.
                stateObserver.stateSubject
                    .onNext(AccessibilityStateObserver.shouldShowAccessibilityPromo())
            }
            3 -> {
                when {
                    // The when has no else, so a toggle that matches the service state does
                    // nothing; for example, switching off while autofill is already disabled logs
                    // nothing. Switching on still acts when the service is enabled but background
                    // running is not allowed.
                    isChecked && (!fragment.isAutofillServiceEnabled() || !HelperUtils.canRunInBackground()) -> {
                        CommonUtils3.logEvents(FirebaseAppEvents.settings_android_autofill_on)
                        fragment.handleAction(`BaseDefaultActionHandler$Action`.ACTION_SELECT_AUTOFILL_SERVICE)
                    }
                    !isChecked && fragment.isAutofillServiceEnabled() -> {
                        CommonUtils3.logEvents(FirebaseAppEvents.settings_android_autofill_off)
                        fragment.handleAction(`BaseDefaultActionHandler$Action`.ACTION_UNSELECT_AUTOFILL_SERVICE)
                    }
                }
            }
            4 -> {
                if (isChecked) {
                    // Enabling goes through the fragment's permission flow with a result handler,
                    // while disabling calls requestSwitchNotification(false) directly without any
                    // permission step.
                    fragment.subscribePermissionFlow(
                        FingerprintResultHandler(fragment, 2)
                    )
                } else {
                    fragment.requestSwitchNotification(false)
                }
            }
            6 -> {
                if (isChecked) {
                    // The callback gets the button as well as the fragment; turning the switch off
                    // clears setting 8 and disables the persistent notification without any
                    // permission flow.
                    fragment.subscribePermissionFlow(
                        CheckedPermissionCallback(0, fragment, button)
                    )
                    return
                } else {
                    AppSettings2.setBoolean(8, false)
                    fragment.persistentNotificationManager.disable()
                    return
                }
            }
            else -> return
        }
    }

    override fun onClick(view: View?) {
        when (mode) {
            // Toggle rows ignore clicks; their work is done in onCheckedChanged.
            0, 1, 3, 4, 6 -> {}
            7 -> {
                // isRegistered is read twice, so the logout event is logged only when the
                // disconnect action is about to be chosen.
                if (fragment.ucpClient.isRegistered) {
                    CommonUtils3.logEvents(FirebaseAppEvents.settings_logout)
                }
                fragment.handleAction(
                    if (fragment.ucpClient.isRegistered) {
                        `BaseDefaultActionHandler$Action`.ACTION_CLOUD_DISCONNECT
                    } else {
                        `BaseDefaultActionHandler$Action`.ACTION_CLOUD_CONNECT
                    }
                )
            }
            2 -> {
                val context: Context = fragment.requireContext()
                // Opens the system credential provider settings through the pending intent that
                // CredentialManager supplies.
                CredentialManager.create(context)
                    .createSettingsPendingIntent()
                    .send()
            }
            8 -> {
                CommonUtils3.logEvents(FirebaseAppEvents.settings_about)
                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        AboutActivity::class.java
                    )
                )
            }
            9 -> {
                CommonUtils3.logEvents(FirebaseAppEvents.settings_other_devices)
                fragment.handleAction(`BaseDefaultActionHandler$Action`.ACTION_SHOW_FOR_OTHER_DEVICES)
            }
            10 -> {
                CommonUtils3.logEvents(FirebaseAppEvents.settings_help)
                fragment.handleAction(`BaseDefaultActionHandler$Action`.ACTION_SHOW_HELP)
            }
            // Mode 5 locks without logging; any value not listed, including negative ones, falls
            // through to the Chrome import action.
            5 -> {
                fragment.handleAction(`BaseDefaultActionHandler$Action`.ACTION_LOCK_DB)
            }
            else -> fragment.handleAction(`BaseDefaultActionHandler$Action`.ACTION_IMPORT_PASSWORDS_CHROME)
        }
    }

    // Click handlers with no action.
    private fun onFingerprintItemClick(view: View?) {}

    private fun onExtensionItemClick(view: View?) {}

    private fun onAutofillItemClick(view: View?) {}

    private fun onOptionItemClick(view: View?) {}

    private fun onNotificationItemClick(view: View?) {}
}
