package com.dorrarex.uikit2.widget.input

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout

/**
 * Input layout of a password field: the end icon shows or hides the password.
 */
class PasswordTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle,
) : TextInputLayout(context, attrs, defStyleAttr) {
    init {
        endIconMode = END_ICON_PASSWORD_TOGGLE
    }
}
