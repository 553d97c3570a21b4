/*
 * Draws a button-like container that shows text in one of three layouts (a single title, a title
 * plus subtitle, or a standard title) and can switch to a loading state with a progress bar.
 * Background tint and stroke live in an ExtendedButtonHelper built from the Material button
 * attributes and a shape appearance, and the overrides here route tint and stroke changes into its
 * shape drawables. The constructor captures the initial text colors, tint and stroke as defaults,
 * reads the optional loading colors, and then picks the text layout and loading state from XML.
 * setStateLoading swaps between the default and loading values, so the defaults must be captured
 * before its first call.
 */
package com.dorrarex.uikit2.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.R as MaterialR
import com.google.android.material.shape.MaterialShapeUtils
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorrarex.uikit2.R
import unnamed.ExtendedButtonHelper

/**
 * Extended button
 *
 *
 * For use tag `<com.dorrarex.uikit2.widget.button.UikitExtendedButton>`
 */
class UikitExtendedButton : FrameLayout {
    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var standardTitleView: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Tracks whether the loading look is applied; only setStateLoading changes it.
     */
    private var stateLoading: Boolean = false
    /**
     * Text colors from android:textColor, restored to all three text views when loading ends.
     */
    private lateinit var originalTextColors: ColorStateList
    private lateinit var backgroundHelper: ExtendedButtonHelper

    /**
     * Snapshots taken in the constructor after the helper has loaded; setStateLoading(false)
     * restores them.
     */
    private var defaultBackgroundTint: ColorStateList? = null
    private var defaultStrokeColor: ColorStateList? = null
    /**
     * The loading values stay null, or 0 for the stroke, when their attribute is not set in XML.
     */
    private var loadingBackgroundTint: ColorStateList? = null
    private var loadingStrokeColor: Int = 0
    private var loadingProgressBarTint: ColorStateList? = null

    constructor(context: Context) : this(context, null)

    /**
     * Defaults the style attribute to Material's button style, so the shape and Material
     * attributes resolve as they would for a MaterialButton.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, MaterialR.attr.materialButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        // Read without a default style attribute, so only XML and theme values reach the helper.
        val typedArray = context.obtainStyledAttributes(attrs, MaterialR.styleable.MaterialButton)
        layoutInflater.inflate(R.layout.uikit_v2_layout_extended_button, this, true)

        // Shape corners come from the XML, then the style attribute, then the UikitExtendedButton
        // style.
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder(context, attrs, defStyleAttr, R.style.UikitExtendedButton)
            .build()
        backgroundHelper = ExtendedButtonHelper(this, shapeAppearanceModel)
        backgroundHelper.loadFromTypedArray(typedArray)
        // Recycled only after loadFromTypedArray has read from it.
        typedArray.recycle()

        val values = context.obtainStyledAttributes(
            attrs, R.styleable.UikitExtendedButton, defStyleAttr, R.style.UikitExtendedButton
        )
        // The !! means that a text color missing everywhere, including
        // R.style.UikitExtendedButton, fails construction.
        originalTextColors = values.getColorStateList(
            R.styleable.UikitExtendedButton_android_textColor
        )!!

        findViewById<View>(R.id.inner_card_button_view)

        titleView = findViewById<TextView>(R.id.uikitv2_button_title)!!
        subtitleView = findViewById<TextView>(R.id.uikitv2_button_subtitle)!!
        standardTitleView = findViewById<TextView>(R.id.uikitv2_button_standard_title)!!
        progressBar = findViewById<ProgressBar>(R.id.uikitv2_indeterminate_progress)!!

        progressBar.visibility = View.GONE
        titleView.setTextColor(originalTextColors)
        subtitleView.setTextColor(originalTextColors)
        standardTitleView.setTextColor(originalTextColors)

        // backgroundTintList and getStrokeColor are overridden to read the helper, so these
        // snapshots capture what loadFromTypedArray set.
        defaultBackgroundTint = backgroundTintList
        defaultStrokeColor = getStrokeColor()

        val valuesLoadBackground =
            getContext().obtainStyledAttributes(attrs, R.styleable.UikitExtendedButton)
        try {
            if (
                valuesLoadBackground.hasValue(R.styleable.UikitExtendedButton_loadingBackgroundColor)
            ) {
                val color = valuesLoadBackground.getColor(
                    R.styleable.UikitExtendedButton_loadingBackgroundColor, 0
                )
                // The same color is used for the enabled and disabled states, so the loading
                // background does not change when setStateLoading disables the button.
                loadingBackgroundTint = ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(color, color)
                )
            }
            if (valuesLoadBackground.hasValue(R.styleable.UikitExtendedButton_loadingStrokeColor)) {
                loadingStrokeColor = valuesLoadBackground.getColor(
                    R.styleable.UikitExtendedButton_loadingStrokeColor, 0
                )
            }
            if (
                valuesLoadBackground.hasValue(R.styleable.UikitExtendedButton_loadingProgressBarColor)
            ) {
                // Read as a list so that state-dependent colors still work for the indeterminate
                // tint.
                loadingProgressBarTint = valuesLoadBackground.getColorStateList(
                    R.styleable.UikitExtendedButton_loadingProgressBarColor
                )
            }
        } finally {
            valuesLoadBackground.recycle()
        }

        var text: String? = null
        // A missing string resource is treated like an absent attribute.
        try {
            text = values.getString(R.styleable.UikitExtendedButton_android_text)
        } catch (ignored: Resources.NotFoundException) {
        }

        var subtext: String? = null
        try {
            subtext = values.getString(R.styleable.UikitExtendedButton_button_subtext)
        } catch (ignored: Resources.NotFoundException) {
        }


        var standardText: String? = null
        try {
            standardText = values.getString(R.styleable.UikitExtendedButton_button_standard_text)
        } catch (ignored: Resources.NotFoundException) {
        }

        // Only one text layout is allowed: text alone, text with subtext, standard text alone, or
        // nothing, which gives an empty one-line title. For example, subtext without text, or
        // standard text together with text, reaches the throw.
        if (text != null && subtext == null && standardText == null) {
            setOneLineTitleText(text)
        } else if (text != null && subtext != null && standardText == null) {
            setTwoLineText(text, subtext)
        } else if (text == null && subtext == null && standardText != null) {
            setStandardText(standardText)
            val heightStandard = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
            ).toInt()
            // Standard text uses a 16dp-tall progress bar; at density 2.0 that is 32px.
            progressBar.layoutParams.height = heightStandard
        } else if (text == null && subtext == null && standardText == null) {
            // The cast selects the CharSequence overload instead of the @StringRes Int one.
            setOneLineTitleText(null as CharSequence?)
        } else {
            throw IllegalStateException("Must One Line Text or Two Line Text or Standard Text")
        }

        // Always called, so a button that is not loading also passes through the restore branch
        // once.
        setStateLoading(values.getBoolean(R.styleable.UikitExtendedButton_state_loading, false))

        if (!stateLoading) {
            // Skipped while loading, because setStateLoading(true) disabled the button and
            // applying the enabled attribute would undo that.
            setEnabled(values.getBoolean(R.styleable.UikitExtendedButton_android_enabled, true))
        }
        // values is recycled last because the text and state reads above use it.
        values.recycle()
    }


    /**
     * Each text setter shows only the views its layout uses and hides the rest, so switching
     * layouts leaves no stale view visible.
     */
    fun setOneLineTitleText(text: CharSequence?) {
        titleView.visibility = VISIBLE
        subtitleView.visibility = GONE
        standardTitleView.visibility = GONE
        titleView.text = text
    }

    fun setStandardText(text: CharSequence?) {
        titleView.visibility = GONE
        subtitleView.visibility = GONE
        standardTitleView.visibility = VISIBLE
        standardTitleView.text = text
    }

    fun setTwoLineText(titleString: CharSequence?, subString: CharSequence?) {
        titleView.visibility = VISIBLE
        subtitleView.visibility = VISIBLE
        standardTitleView.visibility = GONE
        titleView.text = titleString
        subtitleView.text = subString
    }

    /**
     * Set the tint of the current background [backgroundTintList]
     * @see android.view.View.setBackgroundColor
     * @param tint the color
     */
    override fun setBackgroundColor(@ColorInt tint: Int) {
        // Tints only the non-ripple shape drawable and does not update
        // backgroundHelper.backgroundTint, so getBackgroundTintList does not reflect this color.
        if (backgroundHelper.getShapeDrawable(false) != null) {
            backgroundHelper.getShapeDrawable(false).setTint(tint)
        }
    }

    /**
     * Set the tint list of the current background [backgroundTintList]
     * @param tint the color state list
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        // Compares by reference, so passing the current list object does nothing, while an equal
        // but different list is applied again.
        if (backgroundHelper.backgroundTint !== tint) {
            backgroundHelper.backgroundTint = tint
            if (backgroundHelper.getShapeDrawable(false) != null) {
                DrawableCompat.setTintList(
                    backgroundHelper.getShapeDrawable(false),
                    backgroundHelper.backgroundTint
                )
            }
        }
    }

    /**
     * Sets stroke color with value.
     *
     * @see .setStrokeColor
     */
    fun setStrokeColor(@ColorInt strokeColor: Int) {
        // Wraps a single color; for example, loadingStrokeColor left at 0 becomes a transparent
        // stroke.
        setStrokeColor(ColorStateList.valueOf(strokeColor))
    }

    /**
     * Sets stroke color with current color state list. Stroke color defines the outline stroke
     * color of added background in default state.
     */
    fun setStrokeColor(strokeColor: ColorStateList?) {
        if (backgroundHelper.strokeColor !== strokeColor) {
            backgroundHelper.strokeColor = strokeColor
            val backgroundDrawable = backgroundHelper.getShapeDrawable(false)
            // The ripple-side drawable gets the same width but color 0, so only the background
            // shape draws a visible outline.
            val rippleDrawable = backgroundHelper.getShapeDrawable(true)
            if (backgroundDrawable != null) {
                backgroundDrawable.setStroke(
                    backgroundHelper.strokeWidth.toFloat(),
                    backgroundHelper.strokeColor
                )
                if (rippleDrawable != null) {
                    rippleDrawable.setStroke(backgroundHelper.strokeWidth.toFloat(), 0)
                }
            }
        }
    }

    /**
     * Return the current tint color for the background
     *
     * @see android.view.View.getBackground
     */
    override fun getBackgroundTintList(): ColorStateList? {
        return backgroundHelper.backgroundTint
    }

    /**
     * Return the current stroke color
     */
    fun getStrokeColor(): ColorStateList? {
        return backgroundHelper.strokeColor
    }

    /**
     * The Int overloads mirror the CharSequence ones but let TextView resolve the resource.
     */
    fun setTwoLineText(@StringRes titleStringId: Int, @StringRes subStringId: Int) {
        titleView.visibility = VISIBLE
        subtitleView.visibility = VISIBLE
        standardTitleView.visibility = GONE
        titleView.setText(titleStringId)
        subtitleView.setText(subStringId)
    }

    fun setStandardText(@StringRes resId: Int) {
        titleView.visibility = GONE
        subtitleView.visibility = GONE
        standardTitleView.visibility = VISIBLE
        standardTitleView.setText(resId)
    }

    fun setOneLineTitleText(@StringRes resId: Int) {
        titleView.visibility = VISIBLE
        subtitleView.visibility = GONE
        standardTitleView.visibility = GONE
        titleView.setText(resId)
    }

    fun setStateLoading(isProgress: Boolean) {
        stateLoading = isProgress

        if (isProgress) {
            // The button is disabled while loading, and the overridden setEnabled also disables
            // the three text views.
            setEnabled(false)
            // With no loading background attribute this passes null, which clears the tint until
            // loading ends.
            setBackgroundTintList(loadingBackgroundTint)
            setStrokeColor(loadingStrokeColor)
            progressBar.setIndeterminateTintList(loadingProgressBarTint)
            // The text is made transparent rather than hidden, so the views keep their layout
            // space under the progress bar.
            titleView.setTextColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            subtitleView.setTextColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            standardTitleView.setTextColor(
                ContextCompat.getColor(context, android.R.color.transparent)
            )
            progressBar.setVisibility(VISIBLE)
        } else {
            // Leaving the loading state always re-enables the button, even if setEnabled(false)
            // was called before loading began.
            setEnabled(true)
            progressBar.setVisibility(GONE)
            titleView.setTextColor(originalTextColors)
            subtitleView.setTextColor(originalTextColors)
            standardTitleView.setTextColor(originalTextColors)
            setBackgroundTintList(defaultBackgroundTint)
            setStrokeColor(defaultStrokeColor)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // The children take the same enabled state, so text color lists with enabled and disabled
        // entries follow the button.
        titleView.isEnabled = enabled
        subtitleView.isEnabled = enabled
        standardTitleView.isEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Hands the view's elevation context to the background shape drawable; the !! requires the
        // helper to have that drawable by attach time.
        MaterialShapeUtils.setParentAbsoluteElevation(
            this,
            backgroundHelper.getShapeDrawable(false)!!
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
