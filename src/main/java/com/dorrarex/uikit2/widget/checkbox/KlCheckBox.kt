/*
 * A checkbox whose context is wrapped in the MaterialComponents theme overlay. It swaps its button
 * drawable between an enabled selector and a disabled selector. Each constructor applies the
 * drawable after super returns, and setEnabled re-applies it whenever the enabled state changes.
 */
package com.dorrarex.uikit2.widget.checkbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatCheckBox
import com.google.android.material.R
import com.dorrarex.uikit2.R as UikitR

open class KlCheckBox : AppCompatCheckBox {

    constructor(context: Context) : super(
        ContextThemeWrapper(
            context,
            R.style.ThemeOverlay_MaterialComponents
        )
    ) {
        updateButtonDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        ContextThemeWrapper(
            context,
            R.style.ThemeOverlay_MaterialComponents
        ), attrs
    ) {
        updateButtonDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ContextThemeWrapper(
            context,
            R.style.ThemeOverlay_MaterialComponents
        ), attrs, defStyleAttr
    ) {
        updateButtonDrawable()
    }

    /**
     * super runs first so that updateButtonDrawable reads the new isEnabled value.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateButtonDrawable()
    }

    /**
     * Public, so callers can re-apply the selector after replacing the button drawable themselves.
     */
    fun updateButtonDrawable() {
        if (isEnabled) {
            setButtonDrawable(UikitR.drawable.checkbox_selector)
        } else {
            setButtonDrawable(UikitR.drawable.checkbox_disabled_selector)
        }
    }
}
