/*
 * Shows a bottom sheet with a title, a message, a positive button and an optional negative button,
 * all read as strings from the fragment arguments in onCreate. The lifecycle overrides are final,
 * so subclasses cannot change how the sheet is themed, inflated or filled. The positive button
 * dismisses the dialog and the negative one cancels it, so only the negative button triggers
 * cancel handling.
 */
package com.dorrarex.uikit2.widget.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorrarex.uikit2.R

open class BottomDialog : BottomSheetDialogFragment() {
    private var title: String? = null
    private var message: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var themeId: Int? = null

    final override fun getTheme(): Int {
        return R.style.UIKit_BottomSheetDialog
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString("arg_title_string")
            message = it.getString("arg_message_string")
            positiveText = it.getString("arg_button_positive_string")
            negativeText = it.getString("arg_button_negative_string")
            // The theme argument affects only the inflater's context in onCreateView; getTheme
            // always returns the fixed bottom sheet style.
            themeId = it.getInt("arg_theme_id", R.style.UIKit_BottomSheetDialog)
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // themeId is null only when no arguments were set.
        return LayoutInflater.from(ContextThemeWrapper(requireContext(), themeId ?: R.style.UIKit_BottomSheetDialog))
                .inflate(R.layout.layout_bottom_dialog, container, true)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Strings missing from the arguments stay null, and the text views then show empty text.
        view.findViewById<TextView>(R.id.bottom_dialog_title)!!.text = title
        view.findViewById<TextView>(R.id.bottom_dialog_message)!!.text = message

        view.findViewById<Button>(R.id.bottom_dialog_positive_button)!!.run {
            text = positiveText
            setOnClickListener { dialog?.dismiss() }
        }

        // Without a negative label, the button is never made visible and gets no listener.
        negativeText?.let {
            view.findViewById<Button>(R.id.bottom_dialog_negative_button)!!.run {
                text = it
                setOnClickListener { dialog?.cancel() }
                visibility = View.VISIBLE
            }
        }
    }
}
