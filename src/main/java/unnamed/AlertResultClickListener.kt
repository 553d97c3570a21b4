/*
 * Turns a dialog button click into a fragment result sent under the dialog's request key, with the
 * dialog's result key set from kind.
 */
package unnamed

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrarex.passwordmanager.gui.base.dialog.BaseAlertDialog

class AlertResultClickListener(val dialog: BaseAlertDialog, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // The clicked button index is not read: kind 0 yields true, and every other kind yields
        // false.
        when (kind) {
            0 -> dialog.setFragmentResult(
                dialog.requestKey,
                bundleOf(dialog.resultKey to true),
            )
            else -> dialog.setFragmentResult(
                dialog.requestKey,
                bundleOf(dialog.resultKey to false),
            )
        }
    }
}
