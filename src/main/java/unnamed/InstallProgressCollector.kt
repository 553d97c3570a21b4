package unnamed

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.launch
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import com.dorrarex.platform.components.appupdate.impl.R

/**
 * Maps the update sheet's store labels to UI. state holds the last progress toast so it can be
 * cancelled later. RequestInstallPermission opens the install-permission screen; its result goes
 * back to the component as InstallPermissionGranted (the launcher's ActionDispatcher 25).
 */
internal class InstallProgressCollector(
    private val launcher: ManagedActivityResultLauncher<Unit, *>,
    private val context: Context,
    private val onRetry: () -> Unit,
    private val state: MutableState<Toast?>
) : FlowCollector<Any> {
    override suspend fun emit(installEvent: Any) {
        when (installEvent) {
            RequestInstallPermission -> launcher.launch()
            InstallStarted -> {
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
            InstallCancelledLabel -> state.value?.cancel()
            // The sheet closes with its hide animation.
            Dismiss -> onRetry()
        }
    }
}
