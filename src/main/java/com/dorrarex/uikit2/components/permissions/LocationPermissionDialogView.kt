/*
 * Inflates a dialog layout into this FrameLayout and finds its text view once during init, and
 * setText replaces that view's text.
 */
package com.dorrarex.uikit2.components.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrarex.uikit2.R

class LocationPermissionDialogView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val dialogTextView: TextView

    init {
        LayoutInflater.from(context).inflate(
                R.layout.layout_location_permission_dialog, this, true
        )
        // The !! makes construction throw if the layout lacks this id.
        dialogTextView = findViewById(R.id.view_location_permission_dialog_text_view)!!
    }

    fun setText(text: String) {
        dialogTextView.text = text
    }
}
