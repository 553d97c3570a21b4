package unnamed

import android.app.Application
import android.content.Context
import android.os.Build

/**
 * Startup decisions. The app core starts with the Application only in the app's own process;
 * any other process the app runs in starts it when one of its components asks for it.
 */
class StartupHelper(private val context: Context) {
    fun isStartRequired(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Application.getProcessName() == context.packageName
}
