/*
 * Shows a single-choice list dialog for one setting. The title, items, preselected position and
 * request key come from the arguments. A one-element array carries the current selection from the
 * choice listener to the save button's listener. Cancel gets its own listener.
 */
package com.dorrarex.passwordmanager.gui.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ArrayAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.ui.base.SystemBarsAwareCompatDialogFragment
import unnamed.ClickListenerWrapper
import unnamed.DialogClickListener5
import unnamed.DialogClickListener7

class ComboBoxSettingsDialog :
    SystemBarsAwareCompatDialogFragment() {

    private lateinit var title: String
    private lateinit var items: Array<String>
    private var selectedPosition: Int = 0
    /**
     * Public, unlike the other fields, so code outside this class can read the key.
     */
    lateinit var requestKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = arguments?.getString("TITLE") ?: error("No args provided")
        items = arguments?.getStringArray("ITEMS") ?: error("No args provided")
        // Bundle.getInt returns 0 when the key is absent, so error here fires only when there are
        // no arguments at all. A missing position therefore preselects the first item.
        selectedPosition = arguments?.getInt("POS") ?: error("No args provided")
        requestKey = arguments?.getString("REQUEST_KEY") ?: error("No args provided")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Each row is inflated from checked_text_view, and its label is written into the text_view
        // child.
        val arrayAdapter = ArrayAdapter(requireContext(), R.layout.checked_text_view, R.id.text_view, items)
        // This is one shared mutable cell. Both the choice listener and the save listener receive
        // the same array, so they work on the same value.
        var selectedItem = intArrayOf(selectedPosition)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setSingleChoiceItems(arrayAdapter, selectedItem[0], ClickListenerWrapper(selectedItem, 1))
            .setPositiveButton(R.string.numbers_settings_dialog_save_action, DialogClickListener7(0, this, selectedItem))
            .setNegativeButton(R.string.global_cancel, DialogClickListener5(5))
            .create()
    }
}
