/*
 * Presents the notifications page of the setup wizard as rows of icon, text and switch, and keeps
 * the user's choices in a config object. Switch listeners replace that config on each toggle,
 * onSaveState writes it to a bundle, and createView reads it back before setting the switches.
 * Dependencies are fetched once at construction, and the result handler applies the lock and
 * marketing choices before calling handleBackPressed.
 */
package com.dorrarex.passwordmanager.gui.wizard.steps

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.dorrarex.passwordmanager.gui.wizard.WizardDetailsFragment

import kotlinx.parcelize.Parcelize

import unnamed.AppComponent
import unnamed.AppSettings2
import unnamed.AppUtils2
import unnamed.ButtonClickListener
import unnamed.ViewAccessibility
import unnamed.ConfigProperties
import unnamed.FcmChoiceController
import unnamed.MarketingAgreementManager
import unnamed.MultiRoleHolder
import unnamed.PersistentNotificationManager
import unnamed.ProviderDispatcher
import unnamed.ScrollButtonsBinding
import unnamed.DependencyProvider
import unnamed.WizardStepPresenter

internal class WizardNotificationsStep(
    inflater: LayoutInflater,
    parent: WizardDetailsFragment
) : WizardStepPresenter(inflater, parent) {

    private val viewBinding: ScrollButtonsBinding by lazy {
        ProviderDispatcher(this, 6).invoke() as ScrollButtonsBinding
    }

    private val persistentNotification: PersistentNotificationManager
    private val agreementChecker: MarketingAgreementManager
    private val propertiesAppConfig: ConfigProperties
    private val fcmActivator: FcmChoiceController

    /**
     * Both choices start as true, so a user who never touches a switch accepts both; listeners
     * replace the whole object rather than mutating it.
     */
    internal var config = WizardNotificationsConfig(true, true)

    init {
        // Dependencies are taken from the application component's providers
        val component = DependencyProvider.main() as AppComponent
        persistentNotification = component.notificationManagerProvider.get() as PersistentNotificationManager
        agreementChecker = component.marketing.get() as MarketingAgreementManager
        propertiesAppConfig = component.getConfigProperties()
        fcmActivator = component.fcmActivatorProvider.get() as FcmChoiceController

        // On Android 13 and later, handleBackPressed runs here only if POST_NOTIFICATIONS is
        // already granted; on earlier versions it runs unconditionally.
        if (AppUtils2.isAndroidTiramisuOrLater()) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                handleBackPressed()
            }
        } else {
            handleBackPressed()
        }
    }

    /**
     * When the flag is true, the stored choices are applied before handleBackPressed; when it is
     * false, only handleBackPressed runs.
     */
    override fun onWindowFocusChanged(notifyButtonGiven: Boolean) {
        if (notifyButtonGiven) {
            kotlin.runCatching {
                // Enabling lock status writes setting 8 as true and disables the persistent
                // notification manager.
                if (config.lockStatus) {
                    AppSettings2.setBoolean(8, true)
                    persistentNotification.isEnabled = false
                }

                // Only the agreement check is repeated here, not the firebase.enabled flag, so the
                // default true also applies when the marketing row was not shown.
                if (config.marketingNotifications && agreementChecker.isAgreementNeeded()) {
                    fcmActivator.setAccepted(true)
                }
            }
                .onFailure {
                    // Failures are not reported to the user
                    val tag = AppUtils2.TAG
                }
        }
        handleBackPressed()
    }

    public override fun onSaveState(bundle: Bundle?) {
        // A null bundle saves nothing; otherwise the config is stored as a Parcelable under
        // STATE_NOTIFICATIONS.
        bundle?.putParcelable(STATE_NOTIFICATIONS, config)
    }

    override fun createView(savedState: Bundle?): View {
        val bindings = viewBinding
        // Restoring before the rows are built makes the switches below show the saved choices
        // instead of the defaults; a missing entry keeps the current config.
        if (savedState != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getParcelable(STATE_NOTIFICATIONS, WizardNotificationsConfig::class.java)
            } else {
                savedState.getParcelable<WizardNotificationsConfig>(STATE_NOTIFICATIONS)
            })?.let {
                config = requireNotNull(it)
            }
        }
        val content = bindings.layout
        val infoRow = MultiRoleHolder.inflate(inflater, content)
        (infoRow.third as ImageView).setImageResource(2131231736)
        (infoRow.fourth as TextView).setText(2132017730)
        (infoRow.second as SwitchCompat).visibility = View.GONE
        val lockRow = MultiRoleHolder.inflate(inflater, content)
        val switch = lockRow.second as SwitchCompat
        (lockRow.third as ImageView).setImageResource(2131231648)
        (lockRow.fourth as TextView).setText(2132017731)
        // The checked state is set before the listener is attached, so this assignment does not
        // rewrite config.
        switch.isChecked = config.lockStatus
        switch.setOnCheckedChangeListener(NotificationSwitchListener(this, SWITCH_LOCK_CHECKED))

        // The marketing row appears only when agreement is still needed and the firebase.enabled
        // flag reads true.
        if (agreementChecker.isAgreementNeeded() && propertiesAppConfig.readFlag(
                "firebase.enabled"
            )
        ) {
            val marketingRow = MultiRoleHolder.inflate(inflater, content)
            val newSwitch = marketingRow.second as SwitchCompat
            (marketingRow.third as ImageView).setImageResource(2131231735)
            (marketingRow.fourth as TextView).setText(2132017728)

            newSwitch.isChecked = config.marketingNotifications
            newSwitch.setOnCheckedChangeListener(NotificationSwitchListener(this, SWITCH_MARKETING_CHECKED))
        }

        ViewAccessibility.setClickListenerWrapped(bindings.noDisplayButton, ButtonClickListener(this, 0))
        ViewAccessibility.setClickListenerWrapped(bindings.noDisplayExportButton, ButtonClickListener(this, 1))

        return bindings.rootView
    }

    @Parcelize
    internal data class WizardNotificationsConfig(val lockStatus: Boolean, val marketingNotifications: Boolean) : Parcelable

    companion object {

        internal const val SWITCH_LOCK_CHECKED = 0
        internal const val SWITCH_MARKETING_CHECKED = 1
        private const val STATE_NOTIFICATIONS = "NotificationsState"
    }
}
