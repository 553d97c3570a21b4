package unnamed

import android.view.View
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment

/**
 * Clicks of the edit dialog: its back button (kind 0) goes the way of the system back press (ask
 * to save changes, else close), and the close button of the expired-data notice (kind 1) hides the
 * notice and starts its pause for the entry type, as the view dialog's ClickHandler does.
 */
class EditEntryActionListener private constructor(
    private val fragment: EditEntryDialogFragment,
    private val kind: Int,
) : View.OnClickListener {

    constructor(fragment: EditEntryDialogFragment) : this(fragment, 0)

    /** The expiry feature is not stored; the type comes from the dialog's edit data. */
    constructor(fragment: EditEntryDialogFragment, @Suppress("UNUSED_PARAMETER") expiry: EditTypeExpiry) : this(fragment, 1)

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.backPressCallback.handleOnBackPressed()
            else -> {
                fragment.unsupportedNotice?.visibility = View.GONE
                EditTypeExpiry.track(fragment.editData.type)
            }
        }
    }
}
