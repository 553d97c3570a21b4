/*
 * Builds a full-width, centred banner in code that can serve as a Snackbar content view. It has a
 * white background with a thin divider-coloured border and one bold accent-coloured label carrying
 * a forward arrow on the reading-start side. Every constructor calls configure, which applies the
 * background and adds the label. The Snackbar animation callbacks do nothing.
 */
package com.dorrarex.passwordmanager.gui.controls.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.ContentViewCallback
import com.dorrarex.passwordmanager.R
import unnamed.dpToPx
import unnamed.isRtl

class PassGenWizardView : LinearLayout, ContentViewCallback {
    constructor(context: Context) : super(context) {
        configure()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        configure()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        configure()
    }

    /**
     * backgroundDrawable and textView are getter-only properties with no backing fields, so they
     * are safe to use from the constructor. Each access builds a new object.
     */
    private fun configure() {
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        background = backgroundDrawable
        addView(textView)
    }

    private val backgroundDrawable: Drawable
        get() {
            val edgeDrawable = GradientDrawable()
            edgeDrawable.setShape(GradientDrawable.RECTANGLE)
            // The stroke width is 1 pixel, not dp, so the border stays one pixel thick on every
            // screen density.
            edgeDrawable.setStroke(1, ContextCompat.getColor(context, R.color.key_theme_divider_color))
            edgeDrawable.setColor(ContextCompat.getColor(context, R.color.white))
            return LayerDrawable(arrayOf<Drawable>(edgeDrawable))
        }
    private val textView: TextView
        get() {
            val textView = TextView(context)
            textView.setText(R.string.wizard_use_secure_password)
            textView.textSize = 14f
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_MaterialComponents_Subtitle2)
            // The colour is set after the text appearance so the appearance cannot replace it.
            textView.setTextColor(ContextCompat.getColor(context, R.color.key_theme_color_accent))
            val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_forward)
            // The arrow goes on the right in right-to-left layouts and on the left otherwise, so
            // it always sits at the start of the text.
            if (isRtl(context)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
            // The arrow is 12dp from the text, and the label has 16dp padding on every side.
            textView.compoundDrawablePadding = dpToPx(12).toInt()
            val padding = dpToPx(16).toInt()
            textView.setPadding(padding, padding, padding, padding)
            return textView
        }

    override fun animateContentIn(delay: Int, duration: Int) {
        // Not needed
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // Not needed
    }

}
