package unnamed

import android.Manifest
import android.view.View
import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment
import com.dorrarex.passwordmanager.gui.wizard.steps.WizardNotificationsStep

/**
 * The two buttons of the wizard's notification step, by index (the ok and skip buttons of its
 * layout). 0: from Android 13 the notification permission is asked for (the host fragment's
 * permissionLauncher hands the answer to the step), before that the chosen options are applied
 * at once; 1: the step ends without applying them.
 */
internal class ButtonClickListener(private val step: WizardNotificationsStep, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> if (AppUtils2.isAndroidTiramisuOrLater()) {
                (step.fragment as WizardDetailsFragment).permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                step.onWindowFocusChanged(true)
            }
            else -> step.onWindowFocusChanged(false)
        }
    }
}
