/*
 * Reacts to a dialog button by the action id fixed at construction: most ids cancel or dismiss the
 * dialog, ids 0, 1 and 3 only log an analytics event, several ids do nothing, and id 14 stores
 * marketing consent on the owner activity before dismissing.
 */
package unnamed

import android.content.DialogInterface

import com.dorrarex.passwordmanager.gui.base.about.MarketingAgreementActivity

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

class DialogClickListener5(val actionId: Int): DialogInterface.OnClickListener {

    /** The activity showing the dialog, when one is given (the marketing consent screen for 14). */
    var owner: Any? = null

    /**
     * Only branch 14 reads owner; the single-argument constructor leaves it null, so 14 then just
     * dismisses.
     */
    constructor(owner: Any?, actionId: Int) : this(actionId) {
        this.owner = owner
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionId) {
            // Ids 22 to 26 call cancel, which also runs any cancel listener set on the dialog
            // before dismissing; dialog is force-unwrapped, so a null dialog throws here and in
            // every other branch that closes it.
            22 -> {
                dialog!!.cancel()
            }
            23 -> {
                dialog!!.cancel()
            }
            26 -> {
                dialog!!.cancel()
            }
            12 -> {
                dialog!!.dismiss()
            }
            13 -> {
                dialog!!.dismiss()
            }
            24 -> {
                dialog!!.cancel()
            }
            10 -> {
                dialog!!.dismiss()
            }
            11 -> {
                dialog!!.dismiss()
            }
            25 -> {
                dialog!!.cancel()
            }
            7 -> {
                dialog!!.dismiss()
            }
            // The logging branches never touch dialog, so they accept null and leave closing to
            // the dialog itself.
            0 -> {
                Analytics.logEvents(FirebaseAppEvents.Error_New_Entry_Free_Limits_OK)
            }
            1 -> {
                Analytics.logEvents(FirebaseAppEvents.Error_License_limits_Reached_OK)
            }
            2 -> {
                dialog!!.dismiss()
            }
            3 -> {
                Analytics.logEvents(FirebaseAppEvents.settings_logout_cancel)
            }
            // Ids 4, 5, 8, 9 and 21 do nothing at all.
            4, 5 -> {
            }
            6 -> {
                dialog!!.dismiss()
            }
            8, 9 -> {
            }
            14 -> {
                // The accept button of the marketing consent's turn-on dialog (About): the consent
                // is stored and shown as on, the mirror of the turn-off click (ClickDispatcher 5).
                (owner as? MarketingAgreementActivity)?.let { activity ->
                    activity.dataTransferEnabled = true
                    activity.dataTransferSettings.updateAccepted(true, false)
                    Analytics.logEvents(FirebaseAppEvents.About_marketing_turn_on)
                    activity.aboutView.setDataTransferState(true)
                }
                dialog!!.dismiss()
            }
            15, 16, 17, 18, 19, 20 -> {
                dialog!!.dismiss()
            }
            21 -> {
            }
            else -> {
                dialog!!.dismiss()
            }
        }
    }

    @Suppress("unused")
    private fun onCancelClick(dialog: DialogInterface, which: Int) {
    }

    @Suppress("unused")
    private fun onNeutralClick(dialog: DialogInterface, which: Int) {
    }
}
