/*
 * Provides a simple alert dialog configured entirely from an ordered string list in its arguments.
 * Button taps go to AlertResultClickListener with index 0 or 1, and cancelling sends a dismiss
 * flag under the request key. onCreate must fill the fields before onCreateDialog reads them.
 */
package com.dorrarex.passwordmanager.gui.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import unnamed.AlertResultClickListener

open class BaseAlertDialog : AppCompatDialogFragment() {

    /**
     * requestKey and resultKey are internal so that code outside this class can read them, such as
     * the click listeners that receive this dialog.
     */
    internal lateinit var requestKey: String
    internal lateinit var resultKey: String
    private lateinit var title: String
    private lateinit var text: String
    private lateinit var positiveButton: String
    private var negativeButton: String? = null

    /**
     * Expects an "items" list in the order requestKey, resultKey, title, text, positive label,
     * negative label. With no list, error throws. With fewer than six entries, indexing throws.
     * The sixth entry may be null.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments?.getStringArrayList("items")
            ?: error("No args provided")
        requestKey = args[0]
        resultKey = args[1]
        title = args[2]
        text = args[3]
        positiveButton = args[4]
        negativeButton = args[5]
    }

    /**
     * The dismiss flag is sent before the superclass handles the cancel.
     */
    final override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(requestKey, bundleOf("SIMPLE_DIALOG_DISMISS_RESULT_KEY" to true))
        super.onCancel(dialog)
    }

    /**
     * Only the positive button is always present. The negative button is added only when the sixth
     * argument was non-null.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(text)
            .setPositiveButton(positiveButton, AlertResultClickListener(this, 0))
        val negButton = negativeButton
        if (negButton != null) {
            builder.setNegativeButton(negButton, AlertResultClickListener(this, 1))
        }
        return builder.create()
    }
}
