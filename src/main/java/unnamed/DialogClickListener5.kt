package unnamed

import android.content.DialogInterface

import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents

/**
 * actionId picks the action on click; any id not listed below dismisses the dialog.
 */
class DialogClickListener5(val actionId: Int): DialogInterface.OnClickListener {

    /**
     * The owner argument (the activity showing the dialog) is dropped; only actionId is kept.
     */
    constructor(owner: Any?, actionId: Int) : this(actionId)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionId) {
            22 -> {
                // The dialog is asserted non-null, so a null dialog throws in every cancel or
                // dismiss branch. Cancel also fires the dialog's cancel listener, while dismiss
                // does not.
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
            0 -> {
                // Ids 0, 1 and 3 only log an event and call neither cancel nor dismiss.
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
            // Ids 4, 5, 8, 9 and 21 do nothing.
            4, 5 -> {
            }
            6 -> {
                dialog!!.dismiss()
            }
            8, 9 -> {
            }
            14, 15, 16, 17, 18, 19, 20 -> {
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
