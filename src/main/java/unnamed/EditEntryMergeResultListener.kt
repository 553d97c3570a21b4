/*
 * Routes results from the edit entry dialog's child dialogs, and keyboard events, back into the
 * EditEntryDialogFragment. onFragmentResult checks the bundle keys in a fixed order and acts only
 * on the first one present: ask-save result, simple dialog dismiss, bank card or address merge
 * question, web account merge question, then merge entry selection. The merge branches pick an
 * entry from editControl.entriesForMerge, pass it to onEntityUpdated and dismiss the dialog with a
 * message, or open a selection dialog whose answer comes back through the last branch.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentResultListener
import com.dorrarex.passwordmanager.gui.base.dialog.EditEntryDialogFragment
import com.dorrarex.passwordmanager.gui.base.dialog.edit.AskSelectEntryForMergeDialog
import com.dorrarex.passwordmanager.ui.util.KeyboardEvent

class EditEntryMergeResultListener(private val dialogFragment: EditEntryDialogFragment) : FragmentResultListener, ResultConsumer<KeyboardEvent> {
    override fun accept(event: KeyboardEvent) {
        // Only OPENED counts as visible; any other event marks the keyboard hidden before the
        // action buttons are refreshed.
        dialogFragment.viewModel.keyboardVisible = event == KeyboardEvent.OPENED
        dialogFragment.updateActionButtonVisibility()
    }

    override fun onFragmentResult(
        requestKey: String,
        bundle: Bundle
    ) {
        if (bundle.containsKey("DialogAskSaveResult")) {
            val authenticatedViaWeb = bundle.getBoolean("DialogAskSaveResult")
            // The action is posted to the main scheduler rather than run inline, with the bundle's
            // boolean as its second argument and false as its third.
            AppSchedulers.main.execute(AskSaveResultAction(dialogFragment, authenticatedViaWeb, false))

        } else if (bundle.containsKey("SIMPLE_DIALOG_DISMISS_RESULT_KEY")) {
            dialogFragment.editControl?.let {
                // A null edit control does nothing, and onFinish runs only while the control is
                // attached to a window.
                if (it.isAttachedToWindow) {
                    dialogFragment.editControl.onFinish()
                }
            }

        } else if (bundle.containsKey("AskMergeBankCardsDialogResult") || bundle.containsKey("AskMergeAddressesDialogResult")) {
            // getBoolean yields false for an absent key, so a bundle carrying only one of the two
            // keys, set to false, takes this branch.
            if (!bundle.getBoolean("AskMergeBankCardsDialogResult") && !bundle.getBoolean("AskMergeAddressesDialogResult")) {

                val entriesForMergePair = dialogFragment.editControl.entriesForMerge

                // A single candidate is saved directly. Any other size, including zero, opens the
                // selection dialog.
                if (entriesForMergePair.size == 1) {
                    val entryForSave = entriesForMergePair[0]
                    dialogFragment.editControl.onEntityUpdated(entryForSave)
                    dialogFragment.dismissWithMessage(true)

                } else {
                    val entriesNamesForMerge = entriesForMergePair.map { it.name }.toTypedArray()
                    val bankCardEntriesDialog = AskSelectEntryForMergeDialog()
                    // Names are passed in list order, so the index returned under
                    // AskSelectEntryForMergeDialogResult points at the same position in
                    // entriesForMerge.
                    val args = bundleOf("EXTRA_REQUEST_KEY" to "DialogRequestKey").apply {
                        putStringArray("items", entriesNamesForMerge)
                    }
                    bankCardEntriesDialog.arguments = args
                    bankCardEntriesDialog.show(dialogFragment.childFragmentManager, "DialogAskSaveResult")
                }
            } else {
                // A true answer to either merge question posts the save action with both flags
                // true.
                AppSchedulers.main.execute(AskSaveResultAction(dialogFragment, true, true))
            }

        } else if (bundle.containsKey("AskMergeWebAccountsDialogResult")) {

            // Only a false answer acts here, saving the first candidate. A true answer leaves the
            // dialog as it is.
            if (!bundle.getBoolean("AskMergeWebAccountsDialogResult")) {
                val entryForSave = dialogFragment.editControl.entriesForMerge[0]
                dialogFragment.editControl.onEntityUpdated(entryForSave)
                dialogFragment.dismissWithMessage(true)
            }

        } else if (bundle.containsKey("AskSelectEntryForMergeDialogResult")) {
            val index = bundle.getInt("AskSelectEntryForMergeDialogResult")
            // An index outside entriesForMerge throws IndexOutOfBoundsException.
            val entryForSave = dialogFragment.editControl.entriesForMerge[index]
            dialogFragment.editControl.onEntityUpdated(entryForSave)
            dialogFragment.dismissWithMessage(true)
        }
    }
}
