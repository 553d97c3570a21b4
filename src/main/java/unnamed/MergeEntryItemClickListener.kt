/*
 * Item-click listener for the merge-entry selection dialog: it posts the tapped position as a
 * fragment result, then closes the dialog.
 */
package unnamed

import androidx.fragment.app.setFragmentResult

class MergeEntryItemClickListener(
    val mDialog: com.dorrarex.passwordmanager.gui.base.dialog.edit.AskSelectEntryForMergeDialog,
    val mDialogController: StyledDialog
) : android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        // The result is stored under the key AskSelectEntryForMergeDialogResult and holds the row
        // position, not the id. A listener must use the dialog's requestKey and read this key.
        mDialog.setFragmentResult(mDialog.requestKey, androidx.core.os.bundleOf("AskSelectEntryForMergeDialogResult" to position))
        mDialogController.dismiss()
    }
}
