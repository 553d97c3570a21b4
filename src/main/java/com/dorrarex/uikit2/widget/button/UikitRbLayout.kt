/*
 * A card-style radio option: it inflates a layout holding a title, a subtitle, a secondary text,
 * an additional card text and a radio button, then styles the inner linear layout through
 * MaterialButtonHelper using MaterialButton attributes and a shape appearance. Texts and colors
 * come from the UikitRbLayout styleable attributes. The optional texts are made visible only when
 * their attribute holds a string. The checked state set by setChecked is mirrored onto the radio
 * button, the title, the subtitle and the layout itself. The text setters accept either a string
 * resource or a CharSequence, and a null argument hides the optional views.
 */
package com.dorrarex.uikit2.widget.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.R
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textview.MaterialTextView
import com.dorrarex.uikit2.R as UikitR
import unnamed.MaterialButtonHelper

/**
 * The default defStyleAttr is materialButtonStyle, and the same value is passed to the shape
 * appearance builder in init.
 */
@SuppressLint("ResourceType", "RestrictedApi")
class UikitRbLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialButtonStyle
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each view field is assigned in init with findViewById plus a non-null assertion, so an
     * inflated layout that lacks one of these ids throws during construction.
     */
    val titleView: MaterialTextView
    val subtitleView: MaterialTextView
    val secondaryTextView: MaterialTextView
    val additionalCardTextView: TextView

    /**
     * Make it checked through setChecked rather than directly, so the title, the subtitle and the
     * layout's selected state stay in sync with it.
     */
    val radioButton: MaterialRadioButton

    init {
        val defaultStyle = UikitR.style.UikitRbLayout
        val layout = UikitR.layout.uikit_v2_layout_button_check
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The MaterialButton attributes are read before inflating and recycled right after the
        // helper has consumed them.
        val materialBtnArray = context.obtainStyledAttributes(attrs, R.styleable.MaterialButton)

        // The layout is attached to this view, which is what lets the findViewById calls below
        // find the inner views.
        inflater.inflate(layout, this, true)
        // The shape model uses defStyleAttr and the UikitRbLayout style as its defaults, so corner
        // shapes can come from the theme even without XML attributes.
        MaterialButtonHelper(
            findViewById<View>(UikitR.id.uikit_linear_layout),
            ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defaultStyle).build()
        ).loadFromAttributes(materialBtnArray)
        materialBtnArray.recycle()

        // This second read passes no default style, unlike the shape model above.
        val array = context.obtainStyledAttributes(attrs, UikitR.styleable.UikitRbLayout)
        val titleTextColorStateList =
            array.getColorStateList(UikitR.styleable.UikitRbLayout_android_textColor)
        val titleText = array.getString(UikitR.styleable.UikitRbLayout_android_text)

        val subtitleTextColorStateList =
            array.getColorStateList(UikitR.styleable.UikitRbLayout_subtextColor)
        val subtitleText = array.getString(UikitR.styleable.UikitRbLayout_button_subtext)

        val secondaryTextColorStateList =
            array.getColorStateList(UikitR.styleable.UikitRbLayout_secondaryMainTextColor)
        val secondaryText = array.getString(UikitR.styleable.UikitRbLayout_secondaryMainText)

        val additionalCardText = array.getString(UikitR.styleable.UikitRbLayout_additionalCardText)

        titleView = findViewById(UikitR.id.uikitv2_inner_button_title)!!
        // Without a color attribute, the title keeps the color set by the inflated layout.
        titleTextColorStateList?.let { titleView.setTextColor(it) }
        titleView.text = titleText

        subtitleView = findViewById(UikitR.id.uikitv2_inner_button_subtitle)!!
        // The subtitle color is applied only when subtitle text is also given, so a color without
        // text has no effect.
        subtitleText?.let {
            subtitleTextColorStateList?.let { color -> subtitleView.setTextColor(color) }
            subtitleView.text = subtitleText
            subtitleView.visibility = View.VISIBLE
        }

        secondaryTextView = findViewById(UikitR.id.uikitv2_inner_button_secondary_title)!!
        secondaryText?.let {
            secondaryTextColorStateList?.let { color -> secondaryTextView.setTextColor(color) }
            secondaryTextView.text = secondaryText
            secondaryTextView.visibility = View.VISIBLE
        }

        additionalCardTextView = findViewById(UikitR.id.uikitv2_additional_card_text_view)!!
        // No color attribute is read for this view, so it keeps the layout's own color.
        additionalCardText?.let {
            additionalCardTextView.text = additionalCardText
            additionalCardTextView.visibility = View.VISIBLE
        }

        radioButton = findViewById(UikitR.id.uikitv2_inner_radio_button)!!
        // Clicks are handled by the whole layout, not by the inner radio button
        radioButton.isClickable = false
        // This assignment runs the overridden setEnabled, which touches the radio button, title
        // and subtitle, so it must stay after all of them are assigned.
        isEnabled = array.getBoolean(UikitR.styleable.UikitRbLayout_android_enabled, true)
        // Defaults to unchecked. Like setEnabled, this needs every view field set first.
        setChecked(array.getBoolean(UikitR.styleable.UikitRbLayout_android_checked, false))
        array.recycle()
    }

    /**
     * Only the radio button, title, subtitle and this layout change state. The secondary and
     * additional card texts keep their selected state.
     */
    fun setChecked(checked: Boolean) {
        radioButton.isChecked = checked
        titleView.isSelected = checked
        subtitleView.isSelected = checked
        isSelected = checked
    }

    /**
     * Only the radio button, title and subtitle follow the layout's enabled state. The secondary
     * and additional card texts do not.
     */
    override fun setEnabled(enabled: Boolean) {
        radioButton.isEnabled = enabled
        titleView.isEnabled = enabled
        subtitleView.isEnabled = enabled

        super.setEnabled(enabled)
    }

    /**
     * Changes only the text. The title's visibility is never altered.
     */
    fun setText(@StringRes stringRes: Int) {
        titleView.setText(stringRes)
    }

    /**
     * Passing null hides the view but leaves its previous text in place.
     */
    fun setSubtitleText(@StringRes stringRes: Int?) {
        if (stringRes != null) {
            subtitleView.setText(stringRes)
            subtitleView.visibility = View.VISIBLE
        } else {
            subtitleView.visibility = View.GONE
        }
    }

    fun setSecondaryText(@StringRes stringRes: Int?) {
        if (stringRes != null) {
            secondaryTextView.setText(stringRes)
            secondaryTextView.visibility = View.VISIBLE
        } else {
            secondaryTextView.visibility = View.GONE
        }
    }

    fun setAdditionalCardText(@StringRes stringRes: Int?) {
        if (stringRes != null) {
            additionalCardTextView.setText(stringRes)
            additionalCardTextView.visibility = View.VISIBLE
        } else {
            additionalCardTextView.visibility = View.GONE
        }
    }

    fun setText(text: CharSequence?) {
        titleView.text = text
    }

    /**
     * An empty string is not null, so it still makes the subtitle visible, as a blank line.
     */
    fun setSubtitleText(text: CharSequence?) {
        subtitleView.text = text
        if (text == null) {
            subtitleView.visibility = GONE
        } else {
            subtitleView.visibility = VISIBLE
        }
    }

    fun setSecondaryText(text: CharSequence?) {
        secondaryTextView.text = text
        if (text == null) {
            secondaryTextView.visibility = GONE
        } else {
            secondaryTextView.visibility = VISIBLE
        }
    }

    fun setAdditionalCardText(text: CharSequence?) {
        additionalCardTextView.text = text
        if (text == null) {
            additionalCardTextView.visibility = GONE
        } else {
            additionalCardTextView.visibility = VISIBLE
        }
    }
}
