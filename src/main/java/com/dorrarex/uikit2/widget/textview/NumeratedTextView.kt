/*
 * Builds a compound view from R.layout.layout_numerated_text_view: an image with a number text
 * over it, plus a main text. The init block first reads the XML attributes into locals and
 * recycles the typed array. It then inflates the layout into this FrameLayout and looks up the
 * three child views. Last, it applies the values through the same public setters that callers use
 * later, so values from XML and values set in code reach the views the same way.
 */
package com.dorrarex.uikit2.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dorrarex.uikit2.R

/**
 * Text with a numbered marker drawn over a background image next to it.
 */
class NumeratedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, after inflation. The setters below write straight into these inflated
     * children.
     */
    private val numeratorImage: ImageView
    private val numeratorTextView: TextView
    private val mainTextView: TextView

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.NumeratedTextView,
            0,
            0
        )
        // 0 is the no-resource value here. An unset attribute therefore skips the setter further
        // down and leaves the layout's own image in place.
        val numeratorBackgroundSrc =
            attributes.getResourceId(R.styleable.NumeratedTextView_numeratorBackgroundSrc, 0)
        // A missing text becomes an empty string, so the setters get a non-null value.
        val numeratorText =
            attributes.getString(R.styleable.NumeratedTextView_numeratorText) ?: ""
        // When the attribute is not set, the setter below is skipped and the
        // layout's own text color stays.
        val numeratorTextColor =
            attributes.getColor(R.styleable.NumeratedTextView_numeratorTextColor, -1)
                .takeIf { attributes.hasValue(R.styleable.NumeratedTextView_numeratorTextColor) }
        val mainText =
            attributes.getString(R.styleable.NumeratedTextView_mainText) ?: ""
        // Every attribute has already been copied into locals, so recycling here, before
        // inflation, loses nothing.
        attributes.recycle()

        LayoutInflater.from(context).inflate(R.layout.layout_numerated_text_view, this, true)

        // The !! makes construction throw if the layout lacks any of these ids.
        numeratorImage = findViewById(R.id.layout_numerated_text_view_image_view)!!
        numeratorTextView = findViewById(R.id.layout_numerated_text_view_number)!!
        mainTextView = findViewById(R.id.layout_numerated_text_view_text)!!

        if (numeratorBackgroundSrc != 0) {
            setNumeratorBackgroundImage(numeratorBackgroundSrc)
        }
        setNumeratorText(numeratorText)
        numeratorTextColor?.let {
            setNumeratorTextColor(it)
        }
        setMainText(mainText)
    }

    fun setMainText(text: String) {
        mainTextView.text = text
    }

    fun setNumeratorBackgroundImage(@DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)
        numeratorImage.setImageDrawable(drawable)
    }

    fun setNumeratorText(text: String) {
        numeratorTextView.text = text
    }

    fun setNumeratorTextColor(@ColorInt color: Int) {
        numeratorTextView.setTextColor(color)
    }
}
