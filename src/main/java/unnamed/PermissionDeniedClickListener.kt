/*
 * Click handler for the permission-denied dialog's buttons, where kind picks the action. Kind 0
 * opens this app's page in system settings and then dismisses the dialog. Any other kind posts a
 * true result to the fragment's listener and then dismisses.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.dorrarex.passwordmanager.gui.permissions.dialogs.PermissionDeniedDialogFragment
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData

import kotlin.Pair

class PermissionDeniedClickListener(
    @JvmField val fragment: PermissionDeniedDialogFragment,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(clickView: View?) {
        when (kind) {
            0 -> {
                val settingsIntent = Intent()
                settingsIntent.addCategory("android.intent.category.DEFAULT")
                // The notification settings page is used only on Tiramisu or later, and only when
                // the dialog holds exactly one permission and it is POST_NOTIFICATIONS. Any other
                // set of permissions opens the app details page instead.
                if (AppUtils2.isAndroidTiramisuOrLater() &&
                    fragment.config.permissions.size == 1 &&
                    (fragment.config.permissions[0] as PermissionData).permission ==
                    "android.permission.POST_NOTIFICATIONS"
                ) {
                    settingsIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    settingsIntent.putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        fragment.requireContext().getPackageName()
                    )
                } else {
                    settingsIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS")
                    settingsIntent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()))
                }
                // These flags start the settings screen in a new task and keep it out of history
                // and the recents list.
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                fragment.requireContext().startActivity(settingsIntent)
                fragment.dismissSafely()
            }
            else -> {
                // The same string serves as the request key and the bundle key, so a listener
                // registered under it reads true from the bundle.
                fragment.setFragmentResult(
                    "ARG_DENIED_DIALOG_RESULT",
                    bundleOf(
                        Pair(
                            "ARG_DENIED_DIALOG_RESULT",
                            true
                        )
                    )
                )
                fragment.dismissSafely()
            }
        }
    }
}
