/*
 * Shows a string as rows of animated TickerView widgets, splitting it into lines the way a hidden
 * auto-sizing TextView would. setText fills that measuring view with one placeholder letter per
 * character, then reads back its line breaks and text size. It reuses or creates one ticker per
 * line and hides the rest. onLayout discards the measuring view when the width changes, so it is
 * rebuilt for the new size and the text is laid out again. setTypeface updates existing tickers
 * and the typeface later ones receive; setTextColor updates existing tickers and records the
 * colour.
 */
package com.dorrarex.passwordmanager.gui.controls.bottomsheet

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.dorrarex.passwordmanager.R
import com.robinhood.ticker.TickerView
import com.robinhood.ticker.setSymbolColors
import kotlin.math.ceil
import unnamed.AppDependencyProvider
import unnamed.MathUtils

/**
 * A text view which provides animations when changing text.
 */
class PasswordTickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Used only for measuring; the shown code never adds it as a child. autoSizeText creates it
     * lazily, and setting it to null forces a rebuild.
     */
    private var _autoSizeText: AppCompatTextView? = null

    private var _text = ""

    /**
     * Currently displayed text.
     */
    val text: String
        get() = _text

    /**
     * Holds one ticker per displayed line and is reused across calls. The list grows but never
     * shrinks; extra entries are hidden, not removed.
     */
    private val tickerViews = mutableListOf<TickerView>()

    /**
     * Map of symbol to colour that each new ticker receives through setSymbolColors. It is built
     * on first use, which happens when the first ticker is created.
     */
    private val specialSymbolColorsLazy =
        lazy(AppDependencyProvider<Map<String, Int>>(context, 15))

    private val specialSymbolColors: Map<String, Int>
        get() = specialSymbolColorsLazy.value

    private val defaultTypeface = ResourcesCompat.getFont(context, R.font.main_monospace_bold_font)

    /**
     * Given to tickers created later. setTypeface replaces it, falling back to defaultTypeface for
     * null.
     */
    private var typeface: Typeface? = defaultTypeface

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Builds the measuring view on first access, sized to this view's current measured width and
     * height. Width is measured EXACTLY so uniform auto-size can choose between 14sp and 34sp in
     * 1sp steps. Height is UNSPECIFIED so height does not cut off lines. Before this view is
     * measured, that width is 0.
     */
    private val autoSizeText: TextView?
        get() {
            if (_autoSizeText == null) {
                _autoSizeText = AppCompatTextView(context).apply {
                    typeface = defaultTypeface
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 68f)
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this@apply,
                        14, 34, 1, TypedValue.COMPLEX_UNIT_SP
                    )
                    this@PasswordTickerView.setPadding(0, 0, 0, 0)
                    layoutParams = LayoutParams(
                        this@PasswordTickerView.measuredWidth,
                        this@PasswordTickerView.measuredHeight
                    )
                    measure(
                        MeasureSpec.makeMeasureSpec(this@PasswordTickerView.measuredWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(this@PasswordTickerView.measuredHeight, MeasureSpec.UNSPECIFIED)
                    )
                    layout(0, 0, this@PasswordTickerView.measuredWidth, this@PasswordTickerView.measuredHeight)
                }
            }
            return _autoSizeText
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Acts only on a changed layout whose width differs from the measuring view's. It drops
        // the cached view and re-applies the current text, animated, so lines and size reflow.
        if (changed) {
            if (autoSizeText?.measuredWidth != measuredWidth) {
                _autoSizeText = null
                setText(text, true)
            }
        }
    }

    /**
     * Sets text to TickerView,
     * passes animate parameter to TickerView.setText.
     */
    fun setText(newText: String, animate: Boolean = true) {
        _text = newText
        val stringLength = newText.length

        // Example: 20 characters gives ceil(20/16)=2 lines and 40 gives 3. 60 gives ceil(3.75)=4,
        // clamped to 3. Up to 16 characters stay on one line.
        autoSizeText?.apply {
            maxLines = if (stringLength > SYMBOLS_PER_LINE) {
                MathUtils.clamp((ceil(stringLength / SYMBOLS_PER_LINE.toDouble()).toInt()), 1, 3)
            } else {
                1
            }

            // Placeholder letters of the same count stand in for the real text. The measuring view
            // therefore picks breaks and size for a string of this length in the monospace font,
            // whatever its content, and the break offsets then index the real text.
            setText("M".repeat(stringLength))

            val textSize = textSize
            var layout = layout
            // A TextView that has not been drawn yet may have no layout; onPreDraw makes it build
            // one.
            if (layout == null) {
                onPreDraw()
                layout = this.layout
            }
            layout?.let { layout ->
                val linesCount = layout.lineCount
                var usedTextViewCount = 0
                tickerViews.apply {
                    for (i in 0 until linesCount) {
                        // Creates a ticker only when the list has fewer entries than lines. It is
                        // added both as a child and to the list, so the indices match.
                        if (size <= i) {
                            TickerView(this@PasswordTickerView.context).apply {
                                gravity = Gravity.CENTER
                                // Letters scroll through this list, and ANY lets each change pick
                                // either direction.
                                setCharacterLists("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
                                setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY)
                                setAnimationDuration(300L)
                                setTextColor(ContextCompat.getColor(context, R.color.pass))
                                this.typeface = this@PasswordTickerView.typeface
                                setSymbolColors(specialSymbolColors)
                            }.also { tickerView ->
                                addView(tickerView, LayoutParams(
                                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
                                ))
                                add(tickerView)
                            }
                        }
                        this[i].let { tickerView ->
                            val lineText = newText.substring(layout.getLineStart(i), layout.getLineEnd(i))
                            tickerView.setText(lineText, animate)
                            tickerView.visibility = VISIBLE
                        }
                        usedTextViewCount++
                    }

                    // Tickers left over from a longer text are emptied and hidden. For example,
                    // going from 3 lines to 1 hides tickers 1 and 2.
                    for (i in usedTextViewCount until size) {
                        this[i].setText("", animate)
                        this[i].visibility = GONE
                    }

                    // Every ticker, hidden ones included, takes the size the auto-size view chose.
                    forEach {
                        it.textSize = textSize
                    }
                }
                // With several lines the text is left-aligned so their character columns line up;
                // a single line stays centred.
                this@PasswordTickerView.gravity = if (layout.lineCount > 1) {
                    Gravity.START or Gravity.CENTER_VERTICAL
                } else {
                    Gravity.CENTER
                }
            }
        }
    }

    /**
     * Returned by getTextColor; it is 0 until setTextColor is called.
     */
    private var textColor: Int = 0

    /**
     * Sets [text] color
     */
    fun setTextColor(@ColorInt color: Int) {
        tickerViews.forEach { it.setTextColor(color) }
        textColor = color
    }

    fun getTextColor(): Int = textColor

    /**
     * Sets [text] typeface
     */
    fun setTypeface(typeface: Typeface?) {
        // A null typeface restores the default font.
        val currentTypeface = typeface ?: defaultTypeface
        tickerViews.forEach { it.typeface = currentTypeface }
        this.typeface = currentTypeface
    }

    fun getTypeface(): Typeface? = typeface

    companion object {
        private const val SYMBOLS_PER_LINE = 16
    }
}
