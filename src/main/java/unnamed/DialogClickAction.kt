package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.dorrarex.passwordmanager.gui.MainActivity

/**
 * A dialog button action; `kind` picks it. MainActivity 3: the inactive-account warning opens
 * the licence tab (inactive entries need a premium licence). 18: a sheet's close button dismisses
 * the sheet. MainActivity 1 and 2 (the agreements dialog for registered / unregistered users)
 * have no further action.
 */
class DialogClickAction(
    val target: Any,
    val kind: Int
) : DialogInterface.OnClickListener, View.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        perform()
    }

    override fun onClick(view: View?) {
        perform()
    }

    private fun perform() {
        when (kind) {
            3 -> (target as MainActivity).openLicenseTab()
            18 -> (target as Dialog).dismiss()
            else -> {}
        }
    }
}
