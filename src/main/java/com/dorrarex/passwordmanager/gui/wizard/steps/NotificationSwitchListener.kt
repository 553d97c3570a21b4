/*
 * Turns a switch toggle into a new immutable config on the wizard notifications step, replacing
 * only the field that the toggle type selects.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps

import android.widget.CompoundButton

class NotificationSwitchListener internal constructor(
    private val step: WizardNotificationsStep,
    private val toggleType: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Type SWITCH_LOCK_CHECKED updates lockStatus and any other value updates
        // marketingNotifications, so (true, true) with the marketing switch unchecked becomes
        // (true, false).
        when (toggleType) {
            WizardNotificationsStep.SWITCH_LOCK_CHECKED -> {
                val config = step.config
                step.config = WizardNotificationsStep.WizardNotificationsConfig(checked, config.marketingNotifications)
            }

            else -> {
                val config = step.config
                step.config = WizardNotificationsStep.WizardNotificationsConfig(config.lockStatus, checked)
            }
        }
    }
}
