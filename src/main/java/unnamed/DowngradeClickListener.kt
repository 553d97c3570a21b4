/*
 * Handles the buttons of the license-downgrade flow. clickType picks the action: open the sale
 * screen, switch the app to the free state, close the wizard, or ask for confirmation before
 * closing. Every branch works through the presenter, which supplies the activity, fragment,
 * license manager and navigation calls.
 */
package unnamed

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.gui.wizard.WizardActivity
import com.dorrarex.passwordmanager.saleScreen.helpers.SaleScreenShowMode
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents
import java.text.DateFormat
import java.util.Date

// clickType: 0 opens the sale screen, 1 switches to free, 2 closes the wizard, anything else asks to confirm closing
class DowngradeClickListener(
    @JvmField val presenter: LicenseInfoDialogFragment,
    @JvmField val clickType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.clickType) {
            0 -> {
                val supportFragmentManager = presenter.baseActivity.supportFragmentManager
                SaleScreenLauncher.launchSaleScreen(supportFragmentManager, SaleScreenShowMode.Standard)
            }
            1 -> {
                CommonUtils3.logEvents(FirebaseAppEvents.downgrade_go_free)

                // Writes setting 5 as false and commits it before handleBackPressed runs.
                PreferencesProvider.getInstance().run {
                    put(5, false)
                    commit()
                }

                // The second setting is cleared only when no active entities remain under the
                // license limits; otherwise it keeps its value.
                if (Database.getInstance().licenseLimitations.activeEntitiesNumber == 0) {
                    AppSettings2.setBoolean(7, false)
                }

                presenter.handleBackPressed()
            }
            2 -> presenter.closeWizard()
            else -> {
                CommonUtils3.logEvents(FirebaseAppEvents.downgrade_close)
                // The cast yields null when the fragment has no activity, and then no dialog is
                // shown.
                val context = presenter.fragment.activity as WizardActivity?

                if (context != null) {
                    val locale = context.resources.configuration.locale
                    // The expiration date is a millisecond timestamp passed to Date. It is shown
                    // in the short date style of the device locale.
                    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale)

                    MaterialAlertDialogBuilder(context)
                        .setTitle(context.getString(2132017330))
                        .setMessage(context.getString(2132017329, dateFormat.format(Date(presenter.licenseManager.nativeGetLicenseInfo().expirationDate))))
                        .setPositiveButton(context.getString(2132017327), DialogClickListener5(27))
                        .setNegativeButton(context.getString(2132017328), ClickListenerWrapper(presenter, 26))
                        .create().show()
                }
            }
        }
    }
}
