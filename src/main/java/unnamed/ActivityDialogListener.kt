package unnamed

import android.app.Activity
import android.content.DialogInterface

/**
 * Dialog buttons that act on the activity, by kind. Kind 19: "Cancel" of the change-master-password
 * confirmation (ResetMpFragment) closes the screen.
 */
class ActivityDialogListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            19 -> activity.finish()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
