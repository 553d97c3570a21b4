/*
 * Activity result contract that takes no input and ignores the result. It opens the settings
 * screen where the user can let this app install packages.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

class ManageUnknownSourcesContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        // From API 26 the permission is set per app, so the intent names this package; older
        // versions open the general security settings instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${context.packageName}")
            )
        } else {
            Intent(Settings.ACTION_SECURITY_SETTINGS)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
