package unnamed

import android.content.Context
import java.util.concurrent.Executor

/**
 * The app's side of the linked security app (LinkedAppServiceImpl answers its requests from here):
 * the app context for the intents it returns, and whether the app is ready to use. Built anew by
 * ProviderFactory5 kind 0 with the background executor.
 */
class PasswordCheckSource(
    @JvmField val context: Context,
    @JvmField val executor: Executor,
) : DeviceSettings {

    /**
     * Ready once the first-run or sign-in wizard has been completed (wizard setting 2, which
     * WizardFragment.completeWizard sets); the linked app gets the hardware id hash and the
     * licence only then.
     */
    fun isAvailable(): Boolean {
        val settings = SettingsStorage.wizardSettings()
        val completed = settings.get(2) as Boolean
        settings.release()
        return completed
    }
}
