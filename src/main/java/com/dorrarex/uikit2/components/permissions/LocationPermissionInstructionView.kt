/*
 * Inflates the location-permission instruction layout and exposes its title, dialog text, two
 * numbered steps, embedded dialog view and continue button as public properties. Init blocks and
 * property initializers run top to bottom, so the lookups run after inflation, and the second init
 * block can use step1NumeratedTextView. Each !! throws during construction if its id is missing.
 */
package com.dorrarex.uikit2.components.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrarex.strings.R as StringsR
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.widget.textview.NumeratedTextView

class LocationPermissionInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // The layout has to be inflated before the views below are looked up.
    init {
        LayoutInflater.from(context).inflate(R.layout.view_location_permission, this, true)
    }

    val titleTextView: TextView = findViewById(R.id.view_location_permission_title)!!
    val dialogTextView: TextView = findViewById(R.id.view_location_permission_dialog_text_view)!!
    val step1NumeratedTextView: NumeratedTextView =
        findViewById(R.id.view_location_permission_step_1_numerated_text_view)!!
    val locationDialogView: LocationPermissionDialogView =
        findViewById(R.id.view_location_permission_dialog_view)!!
    val step2NumeratedTextView: NumeratedTextView =
        findViewById(R.id.view_location_permission_step_2_numerated_text_view)!!
    val continueButton: Button = findViewById(R.id.view_location_permission_button)!!

    init {
        // The dialog text is passed as the format argument of the step one string, and the result
        // becomes that step's main text.
        val dialogText = context.getString(StringsR.string.uikit2_location_permission_dialog_text)
        step1NumeratedTextView.setMainText(context.getString(
            StringsR.string.uikit2_location_permission_step_1,
            dialogText
        ))
    }

}
