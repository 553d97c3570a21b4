package unnamed

import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment

/**
 * Ends the edit dialog on the UI thread once its fate is known: with [save] the entry goes to the
 * edit control's save (with [skipValidation] for an entry already checked, as a confirmed merge
 * is), otherwise the dialog closes without saving (changes discarded, or nothing was changed).
 */
class AskSaveResultAction(
    private val fragment: EditEntryDialogFragment,
    private val save: Boolean,
    private val skipValidation: Boolean,
) : Runnable {
    override fun run() {
        if (save) {
            // A finished save closes the editor, as a merge does (dismissWithMessage).
            if (fragment.editControl.trySave(skipValidation)) fragment.dismissWithMessage(true)
        } else {
            fragment.dismiss()
        }
    }
}
