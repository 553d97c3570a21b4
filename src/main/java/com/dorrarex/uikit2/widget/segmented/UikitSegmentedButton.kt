/*
 * Implements a checkable segment of a button group, inflated from a layout with a title, an icon
 * and a checked indicator. The checked flag picks which title and drawable are shown and adds
 * state_checked, plus the FIRST, MIDDLE or LAST position state, to the drawable state. The
 * background of container follows that state. setChecked consults the group reached through
 * requestToggleHandler before it accepts an uncheck, then notifies both listeners. While updating
 * is true, property setters skip the view refresh, so init can read all attributes and refresh
 * once at the end.
 */
package com.dorrarex.uikit2.widget.segmented

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.children

import com.dorrarex.uikit2.R

import unnamed.ButtonCheckListener
import unnamed.GroupSelectionListener
import unnamed.SegmentedButtonDescriptor
import unnamed.SegmentedButtonListener

open class UikitSegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, 0), Checkable {

    var requestToggleHandler: GroupSelectionListener? = null

    var onCheckedChangeListener: ButtonCheckListener? = null

    var onWidgetCheckedChangeListener: ButtonCheckListener? = null

    lateinit var container: View

    lateinit var checkedIndicator: ImageView

    lateinit var titleView: TextView

    lateinit var iconImage: ImageView

    /**
     * Set by the owner to mark where the segment sits; refreshing recomputes the drawable state so
     * the background can change shape.
     */
    internal var position = Position.MIDDLE
        set(value) {
            field = value
            refreshDrawableState()
        }

    private var checked = false

    /**
     * Guards updateViews during batched setup; setters called while it is true change only their
     * fields.
     */
    private var updating: Boolean = false

    var title: String? = null
        set(value) {
            field = value
            updateViews()
        }

    var titleOff: String? = null
        set(value) {
            field = value
            updateViews()
        }

    var drawable: Drawable? = null
        set(value) {
            field = value
            updateViews()
        }

    var drawableOff: Drawable? = null
        set(value) {
            field = value
            updateViews()
        }

    var value: String? = null

    /**
     * Pushes this view's drawable state onto the container background, invalidating only when the
     * state change altered it.
     */
    final override fun drawableStateChanged() {
        super.drawableStateChanged()
        val drawable = container.background
        if (drawable?.isStateful == true) {
            if (drawable.setState(drawableState)) {
                invalidateDrawable(drawable)
            }
        }
    }

    final override fun isChecked(): Boolean = checked

    final override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The two extra slots hold one position state and one checked state.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)
        mergeDrawableStates(drawableState, position.stateIds)
        if (checked) {
            mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
            checkedIndicator.setImageState(intArrayOf(android.R.attr.state_checked), true)
        } else {
            mergeDrawableStates(drawableState, intArrayOf(-android.R.attr.state_checked))
            checkedIndicator.setImageState(intArrayOf(-android.R.attr.state_checked), true)
        }
        return drawableState
    }

    /**
     * Toggles before calling super, so click listeners already see the new checked value.
     */
    final override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun setChecked(checked: Boolean) {
        var checked = checked
        // Without a group handler any value is accepted as passed.
        val handler = requestToggleHandler
        if (handler != null) {
            val group = (handler as SegmentedButtonListener).group
            // The group may refuse to let this button be unchecked
            if (!group.updating && !group.allowEmptySelection &&
                group.children.none { it !== this && (it as? UikitSegmentedButton)?.isChecked == true }
            ) {
                // Inside a group that forbids empty selection, unchecking the last checked button
                // is turned into a check unless the group is updating. Both listeners receive the
                // final value.
                checked = true
            }
        }
        this.checked = checked
        onCheckedChangeListener?.onButtonCheckedChanged(this, checked)
        onWidgetCheckedChangeListener?.onButtonCheckedChanged(this, this.checked)
        updateViews()
    }

    /**
     * Goes through the isChecked setter, so the group rule in setChecked also applies to clicks.
     */
    final override fun toggle() {
        isChecked = !checked
    }

    private fun updateViews() {
        if (updating) {
            return
        }
        // Blank titles count as absent, so whitespace-only text hides the title view.
        val hasText = !title.isNullOrBlank() || !titleOff.isNullOrBlank()
        val hasDrawable = drawable != null || drawableOff != null
        checkedIndicator.visibility = if (checked) View.VISIBLE else View.GONE
        titleView.visibility = if (hasText) View.VISIBLE else View.GONE
        // Each state falls back to the other's title; for example, with title "On" and no
        // titleOff, both states show "On".
        titleView.text = if (checked) title ?: titleOff else titleOff ?: title
        // The icon is hidden when there is no drawable, or when the segment is checked and a title
        // is shown.
        iconImage.visibility = if (!hasDrawable || (checked && hasText)) View.GONE else View.VISIBLE
        iconImage.setImageDrawable(if (checked) drawable ?: drawableOff else drawableOff ?: drawable)
        // Disabled segments dim their children to 0.38 opacity; the background is left at full
        // opacity.
        val opacity = if (isEnabled) 1f else 0.38f
        checkedIndicator.alpha = opacity
        titleView.alpha = opacity
        iconImage.alpha = opacity
        refreshDrawableState()
    }

    fun setTitle(@StringRes stringId: Int) {
        title = context.getString(stringId)
    }

    fun setTitleOff(@StringRes stringId: Int) {
        titleOff = context.getString(stringId)
    }

    // Leaves the button in the updating state and always throws.
    fun setupView(descriptor: SegmentedButtonDescriptor?) {
        updating = true
        throw NullPointerException()
    }

    init {
        container = inflate(context, R.layout.uikit_v2_layout_segmented_button, this)
        titleView = findViewById(R.id.uikitv2_inner_segmented_button_title)
        checkedIndicator = findViewById(R.id.uikitv2_inner_segmented_button_checked_indicator)
        iconImage = findViewById(R.id.uikitv2_inner_segmented_button_drawable)
        isClickable = true
        isFocusable = true
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.UikitSegmentedButton,
            defStyleAttr,
            0
        )

        // The finally block clears updating and recycles the typed array even if reading an
        // attribute throws.
        try {
            updating = true
            title = typedArray.getString(R.styleable.UikitSegmentedButton_title)
            titleOff = typedArray.getString(
                R.styleable.UikitSegmentedButton_titleOff
            )
            drawable = typedArray.getDrawable(R.styleable.UikitSegmentedButton_drawable)
            drawableOff = typedArray.getDrawable(R.styleable.UikitSegmentedButton_drawableOff)
            // Written to the field directly, so neither listener nor the group rule runs for the
            // initial value.
            checked = typedArray.getBoolean(R.styleable.UikitSegmentedButton_android_checked, false)
            isEnabled = typedArray.getBoolean(
                R.styleable.UikitSegmentedButton_android_enabled,
                true
            )
            value = typedArray.getString(R.styleable.UikitSegmentedButton_value)
            typedArray.getDrawable(R.styleable.UikitSegmentedButton_checkDrawable)?.let {
                checkedIndicator.setImageDrawable(
                    it
                )
            }
            typedArray.getColorStateList(R.styleable.UikitSegmentedButton_android_textColor)?.let {
                titleView.setTextColor(
                    it
                )
            }
            typedArray.getDrawable(R.styleable.UikitSegmentedButton_background)
                ?.let { container.background = it }
        } finally {
            updating = false
            typedArray.recycle()
        }
        // Single refresh after all attributes are read, since the setters above were suppressed.
        updateViews()
    }

    /**
     * Each position carries the platform state attribute that onCreateDrawableState merges in.
     */
    enum class Position(val stateIds: IntArray) {
        FIRST(intArrayOf(android.R.attr.state_first)),
        MIDDLE(intArrayOf(android.R.attr.state_middle)),
        LAST(intArrayOf(android.R.attr.state_last))
    }
}
