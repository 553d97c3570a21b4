package unnamed

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.launch
import androidx.compose.runtime.MutableState
import com.dorrarex.platform.components.appupdate.impl.R

/**
 * Maps install events to UI. state holds the last progress toast so it can be cancelled later.
 */
internal class InstallProgressCollector(
    private val launcher: ManagedActivityResultLauncher<Unit, *>,
    private val context: Context,
    private val onRetry: () -> Unit,
    private val state: MutableState<Toast?>
) : Emitter<InstallEvent> {
    override suspend fun emit(installEvent: InstallEvent) {
        when (installEvent) {
            InstallEvent.Start -> launcher.launch()
            InstallEvent.Progress -> {
                // The previous toast is cancelled first, so repeated progress events replace it
                // instead of queueing behind it.
                state.value?.cancel()

                // Show progress with the app name
                val appName = context.getString(com.dorrarex.strings.R.string.app_name)
                val message = context.getString(
                    R.string.platform__app_update__str_install_progress,
                    appName
                )
                val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                toast.show()
                // It is stored so that Dismiss or the next Progress event can cancel it.
                state.value = toast
            }

            // If no toast is stored, Dismiss does nothing.
            InstallEvent.Dismiss -> state.value?.cancel()
            InstallEvent.Retry -> onRetry()
        }
    }
}
