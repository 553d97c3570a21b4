/*
 * Receives outcomes for a settings fragment. Dialog results arrive through the
 * FragmentResultListener side, and notification permission results arrive through the RxJava
 * Consumer side. The constructor's requestKey decides which dialog's bundle keys are read. Each
 * branch updates settings state or the matching switch item so that the list reflects the result.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentResultListener
import com.dorrarex.passwordmanager.gui.navigation.NavSettingsFragment
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionResult
import com.dorrarex.passwordmanager.gui.settings.`BaseDefaultActionHandler$Action` as Action
import com.dorrarex.passwordmanager.gui.settings.items.SettingItemType

class FingerprintResultHandler(
    val fragment: NavSettingsFragment,
    val requestKey: Int
) : FragmentResultListener, io.reactivex.functions.Consumer<Any> {
    // requestKey 0 handles the fingerprint dialog result, any other value the reset-sorting dialog result
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // The branch uses the Int given at construction; the String requestKey parameter shares
        // its name but is not read.
        when (this.requestKey) {
            0 -> {
                // Only the key's presence counts; its value is never read.
                if (bundle.containsKey("FINGERPRINT_DISABLED")) {
                    FingerprintUnlock.setFingerprintEnabled(false)
                    fragment.itemFingerprint.updateCheckedState(
                        fragment.findItemView(SettingItemType.FINGERPRINT),
                        false
                    )
                }

                // The lookup uses the activity's fragment manager, so it finds a promo dialog
                // added there. When there is no such dialog the result is null, and the type check
                // below skips it.
                val dialog = fragment.requireActivity().supportFragmentManager
                    .findFragmentByTag("DIALOG_FINGERPRINT_PROMO_TAG")

                if (dialog is AppCompatDialogFragment) {
                    (dialog).dismissAllowingStateLoss()
                }
            }
            else -> {
                if (bundle.containsKey("DialogAskResetSortResult")) {
                    // Only true triggers the reset; false does nothing.
                    val isAskResetSortOrder = bundle.getBoolean("DialogAskResetSortResult")
                    if (isAskResetSortOrder) {
                        val action = Action.ACTION_RESET_SORTING_ORDER
                        fragment.handleAction(action)
                    }
                }
            }
        }
    }
    override fun accept(result: Any) {
        // Any value other than a PermissionResult throws ClassCastException here.
        when (result as PermissionResult) {
            PermissionResult.GRANTED -> fragment.requestSwitchNotification(true)
            else -> {
                // With no current switch item, nothing is unchecked.
                val item = fragment.fcmNotificationSwitch.value
                if (item != null) {
                    (item as ToggleSettingItem).updateCheckedState(
                        fragment.findItemView(SettingItemType.FCM_NOTIFICATION),
                        false
                    )
                }
            }
        }
    }
}
