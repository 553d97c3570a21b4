/*
 * Builds a list tile from R.layout.tile: a title, an optional description and corner badge, and
 * one trailing element chosen by tileType (nothing, an icon, a checkbox, a radio button or a
 * switch). Init applies the XML attributes through the public setters and only then snapshots the
 * title color, the description color and the badge visibility. setEnabled uses that snapshot to
 * restore the look, and savedSwitchState keeps the switch's state from before it was disabled.
 * setChecked, setIcon and setOnClickListener act on whichever view the current tileType selects.
 */
package com.dorrarex.uikit2.widget.tiles.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.dorrarex.uikit2.R
import com.dorrarex.uikit2.widget.checkbox.KlCheckBox
import com.dorrarex.uikit2.widget.controls.KlSwitchView
import unnamed.AvailableState
import unnamed.CheckboxState
import unnamed.IconTileType
import unnamed.MultiActionClickListener
import unnamed.NoneTileType
import unnamed.RadioButtonModel
import unnamed.SwitchContract
import unnamed.SwitchState
import unnamed.resolveColor

/**
 * This is the attribute value for the none type. Init passes one less than it as the default, so a
 * missing attribute falls to the else branch.
 */
private const val DEFAULT_TILE_TYPE_INDEX = 0

class TileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionView: TextView
    internal val cornerBadge: TextView
    private val iconView: ImageView
    private val switchView: KlSwitchView
    private val radioButtonView: RadioButton
    private val checkBoxView: KlCheckBox
    /**
     * Captured at the end of init, after the XML colors are applied; setEnabled(true) puts these
     * colors back.
     */
    private val titleTextColor: Int
    private val descriptionTextColor: Int
    /**
     * Changing the type resets the trailing element. All four views are hidden, then the view for
     * the new type is shown unchecked, with the switch set without animation.
     */
    internal var tileType: SwitchContract? = null
        set(value) {
            // Assigning an equal value leaves the current views and their checked state untouched.
            if (value == field) return

            checkBoxView.isVisible = false
            radioButtonView.isVisible = false
            switchView.isVisible = false
            iconView.isVisible = false

            when (value) {
                is NoneTileType, null -> { /* do nothing */ }
                is IconTileType -> {
                    iconView.setImageResource(value.iconRes)
                    iconView.isVisible = true
                }
                is CheckboxState -> {
                    checkBoxView.isVisible = true
                    checkBoxView.isChecked = false
                }
                is RadioButtonModel -> {
                    radioButtonView.isVisible = true
                    radioButtonView.isChecked = false
                }
                is SwitchState -> {
                    switchView.isVisible = true
                    switchView.setState(KlSwitchView.SwitchState.UNCHECKED, skipAnimation = true)
                }
            }
            field = value
        }

    /**
     * This is the badge visibility as set from XML. setEnabled(true) restores this value, not a
     * visibility set by later setter calls.
     */
    private val cornerBadgeVisible: Boolean

    /**
     * Holds the switch state from just before the last disable, and enable restores it. It stays
     * null until the switch is first disabled.
     */
    private var savedSwitchState: KlSwitchView.SwitchState? = null

    init {
        val view = View.inflate(context, R.layout.tile, this)

        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
        cornerBadge = view.findViewById(R.id.corner_badge)
        iconView = view.findViewById(R.id.icon)
        switchView = view.findViewById(R.id.switch_view)
        radioButtonView = view.findViewById(R.id.radio_button)
        checkBoxView = view.findViewById(R.id.checkbox)

        context.theme.obtainStyledAttributes(attrs, R.styleable.Tile, defStyleAttr, 0)
            .apply {
                try {
                    getString(R.styleable.Tile_title)?.apply(titleView::setText)
                    getString(R.styleable.Tile_description)?.apply {
                        descriptionView.text = this
                        descriptionView.isVisible = true
                    }
                    getString(R.styleable.Tile_badgeText)?.apply {
                        cornerBadge.text = this
                        cornerBadge.isVisible = true
                    }
                    tileType =
                        when (getInt(R.styleable.Tile_tileType, DEFAULT_TILE_TYPE_INDEX - 1)) {
                            0 -> NoneTileType
                            1 -> getResourceId(R.styleable.Tile_iconResource, -1).let {
                                // getResourceId returns -1 when the attribute is absent, so the
                                // arrow icon is the fallback.
                                if (it > 0) IconTileType(it) else IconTileType(R.drawable.ic_arrow_right_rounded)
                            }
                            2 -> CheckboxState(AvailableState())
                            3 -> RadioButtonModel(AvailableState())
                            4 -> SwitchState(AvailableState())
                            else -> NoneTileType
                        }
                    // Only defaultColor is used, so the per-state colors of the list are dropped.
                    getColorStateList(R.styleable.Tile_titleColor)?.apply {
                        setTitleTextColor(defaultColor)
                    }
                    getColorStateList(R.styleable.Tile_descriptionColor)?.apply {
                        setDescriptionTextColor(defaultColor)
                    }
                    getColorStateList(R.styleable.Tile_badgeBackgroundColor)?.apply {
                        setCornerBadgeBackgroundColor(defaultColor)
                    }
                } finally {
                    recycle()
                }
            }

        titleTextColor = titleView.currentTextColor
        descriptionTextColor = descriptionView.currentTextColor
        cornerBadgeVisible = cornerBadge.isVisible
    }

    fun setCornerBadgeText(@StringRes cornerBadgeText: Int) {
        setCornerBadgeText(context.getString(cornerBadgeText))
    }

    fun setCornerBadgeText(cornerBadgeText: CharSequence) {
        cornerBadge.text = cornerBadgeText
        cornerBadge.isVisible = true
    }

    fun setCornerBadgeBackgroundColor(@ColorInt color: Int) {
        // SRC_ATOP tints the existing background: its shape stays and its pixels take the color.
        // The layout must give the badge a background.
        cornerBadge.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }

    fun setCornerBadgeVisibility(isVisible: Boolean) {
        cornerBadge.isVisible = isVisible
    }

    fun setCornerBadgeTextColor(@ColorInt color: Int) {
        cornerBadge.setTextColor(color)
    }

    fun setDescriptionText(@StringRes descriptionText: Int) {
        setDescriptionText(context.getString(descriptionText))
    }

    fun setDescriptionText(descriptionText: CharSequence) {
        descriptionView.text = descriptionText
        descriptionView.isVisible = true
    }

    fun setDescriptionTextColor(@ColorInt color: Int) {
        descriptionView.setTextColor(color)
    }

    fun setDescriptionVisibility(isVisible: Boolean) {
        descriptionView.isVisible = isVisible
    }

    fun setTitleText(@StringRes titleText: Int) {
        setTitleText(context.getString(titleText))
    }

    fun setTitleText(titleText: CharSequence) {
        titleView.text = titleText
    }

    fun setTitleTextColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }

    /**
     * Only valid once tileType is an IconTileType; for any other type this throws instead of
     * changing the hidden icon view.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        if (tileType is IconTileType) {
            iconView.setImageResource(iconRes)
        } else {
            throw IllegalStateException("attempt to set icon to non-icon type tile view")
        }
    }

    /**
     * Disabling paints the title and description in the disabled color and hides the badge.
     * Enabling restores the colors and badge visibility captured in init, so colors set later
     * through the setters are replaced on the next enable.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setElementEnabled(enabled)
        val elementColor: Int
        if (enabled) {
            setTitleTextColor(titleTextColor)
            setDescriptionTextColor(descriptionTextColor)
            setCornerBadgeVisibility(cornerBadgeVisible)
            elementColor = resolveColor(R.attr.uikitTileViewDefaultIconColor, context)
        } else {
            elementColor = resolveColor(R.attr.uikitTextDisabled, context)
            setTitleTextColor(elementColor)
            setDescriptionTextColor(elementColor)
            setCornerBadgeVisibility(false)
        }
        // The icon tint is set for every type, even when the icon view is hidden.
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(elementColor))
    }

    /**
     * Returns the view that shows checked state for the current type, or null for none, icon or
     * unset types.
     */
    private fun getCheckableView(): View? {
        val tileType = tileType
        return when {
            tileType is CheckboxState -> checkBoxView
            tileType is RadioButtonModel -> radioButtonView
            tileType is SwitchState -> switchView
            else -> null
        }
    }

    private fun setElementEnabled(enabled: Boolean) {
        // An unset type returns at once. For IconTileType, getCheckableView gives null, so nothing
        // changes here and only the tint from setEnabled applies.
        when (tileType ?: return) {
            is CheckboxState, is RadioButtonModel, is IconTileType ->
                getCheckableView()?.isEnabled = enabled
            is SwitchState -> (getCheckableView()!! as KlSwitchView).also { view ->
                if (!enabled) {
                    // Skipping a state that is already DISABLED keeps a repeated disable from
                    // overwriting the saved state. For example, CHECKED is saved, a second disable
                    // keeps CHECKED, and enabling sets CHECKED again.
                    if (view.state != KlSwitchView.SwitchState.DISABLED) savedSwitchState = view.state
                    view.setState(KlSwitchView.SwitchState.DISABLED)
                } else savedSwitchState?.let(view::setState)
            }
            is NoneTileType -> { /* do nothing */ }
        }
    }

    /**
     * Routes to the current type's control. None, icon and unset types throw, so check tileType
     * before calling.
     */
    fun setChecked(checked: Boolean, skipAnimation: Boolean = false) {
        when (tileType) {
            is CheckboxState -> checkBoxView.isChecked = checked
            is RadioButtonModel -> radioButtonView.isChecked = checked
            is SwitchState -> (if (checked) KlSwitchView.SwitchState.CHECKED else KlSwitchView.SwitchState.UNCHECKED)
                .let { state -> switchView.setState(state, skipAnimation) }
            else -> throw IllegalStateException("$tileType is not checkable, don't call this method")
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // propagate click listener to the checkable view as well
        val checkableView = getCheckableView()
        checkableView?.setOnClickListener(listener)
        // super gets a MultiActionClickListener that wraps the checkable view, this tile and the
        // listener, never the bare listener. As a result, the tile is made clickable even when the
        // listener is null.
        super.setOnClickListener(MultiActionClickListener(checkableView, 6, this, listener))
    }
}
