package unnamed

import com.dorrarex.passwordmanager.gui.base.BaseMainActivity
import com.dorrarex.passwordmanager.gui.base.dialog.SyncInfoBottomSheet

/**
 * BaseMainActivity's runnables; `kind` picks the action.
 * 0: the purchase prompt (the licence dialog). 1-6: a synchronization result with a message
 * (too many active records, invalid password, crypto info, invalid format, too many records,
 * too many images) opens the sync sheet, which shows the last result; the invalid-format report
 * also stores its time (settings key 15, read by the throttle in onSynchronizationFinished).
 * 7: the licence refresh at start, on the background scheduler. 8: a licence change re-checks
 * the subscription.
 */
class MainActivityRunnable(
    val activity: BaseMainActivity,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> activity.showLicenseDialog()
            1, 2, 3, 4, 5, 6 -> {
                if (kind == 4) {
                    AppSettings2.setLong(15, System.currentTimeMillis())
                }
                if (!activity.isFinishing) {
                    SyncInfoBottomSheet().show(activity.supportFragmentManager, "SyncDialog")
                }
            }
            7 -> activity.licenseManager.refresh()
            8 -> activity.checkSubscription()
            else -> {}
        }
    }
}
