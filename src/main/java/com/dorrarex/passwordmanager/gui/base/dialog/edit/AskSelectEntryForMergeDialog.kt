/*
 * Shows a titled list of entry names from the fragment arguments so the user can pick an entry to
 * merge. onCreate reads the names and a request key into lateinit fields. onCreateDialog then
 * builds a StyledDialog from those names. The fragment lifecycle runs onCreate before
 * onCreateDialog, so both fields are set before they are used.
 */
package com.dorrarex.passwordmanager.gui.base.dialog.edit

import android.app.Dialog
import android.os.Bundle
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareCompatDialogFragment
import unnamed.MergeEntryItemClickListener
import unnamed.StyledDialog

class AskSelectEntryForMergeDialog : SystemBarsAwareCompatDialogFragment() {

    lateinit var entities: Array<String>
    lateinit var requestKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both argument keys are required, and a missing bundle or key throws, so callers must
        // supply "items" and "EXTRA_REQUEST_KEY".
        entities = arguments?.getStringArray("items") ?: throw IllegalStateException("No args provided")
        requestKey = arguments?.getString("EXTRA_REQUEST_KEY") ?: throw IllegalStateException("No args provided")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val result = StyledDialog(context)
        result.title = requireContext().getString(R.string.title_action_choose_entry_for_merging)
        // The listener is given both this fragment and the dialog it will be attached to.
        val listener = MergeEntryItemClickListener(this@AskSelectEntryForMergeDialog, result)
        result.items = entities.asList()
        result.itemClickListener = listener
        return result
    }
}
