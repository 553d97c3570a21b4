/*
 * Shows an alert card whose background, icon tint and action text color follow one of four
 * statuses, with optional title, message and action text. The first init block inflates the
 * layout, the property initializers then look up the child views by id, and the second init block
 * reads the XML attributes to pick the status and fill in the texts. Each text setter also makes
 * its view visible, and only the matching visibility setter hides it again. Clicks on the action
 * view are forwarded to onActionClickListener, which can be assigned at any time because it is
 * read on each click.
 */
package com.dorrarex.uikit2.widget.alert

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dorrarex.uikit2.R
import unnamed.getColorFromAttr

/**
 * Alert card
 *
 *
 * For use tag `<com.dorrarex.uikit2.widget.alert.AlertCardView>`
 *
 */
class AlertCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    // The layout has to be inflated before the views below are looked up
    init {
        inflate(context, R.layout.layout_alert_card_view, this)
    }

    /**
     * Property initializers and init blocks run in source order, so these lookups see the inflated
     * layout, and the !! makes a missing id fail during construction.
     */
    private val root: ConstraintLayout = findViewById(R.id.root)!!
    private val titleView: TextView = findViewById(R.id.alert_title)!!
    private val messageView: TextView = findViewById(R.id.alert_message)!!
    private val actionView: TextView = findViewById(R.id.alert_action)!!
    private val iconView: ImageView = findViewById(R.id.alert_icon)!!

    /**
     * Read on every click rather than captured once, so replacing or clearing it takes effect at
     * once; while it is null, clicks do nothing.
     */
    var onActionClickListener: (() -> Unit)? = null

    init {
        setupActionClickListener()
        // Attribute values resolve from the XML first, then from the defStyle theme attribute; no
        // default style resource is passed.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AlertCardView, defStyle, 0).apply {
            try {
                // -1 marks an absent attribute. A value from 0 to 3 is matched against
                // Status.value, so 2 gives WARNING; -1 or 7 falls back to defaultStatus, which is
                // INFO.
                val statusValue = getInt(R.styleable.AlertCardView_status, -1)
                if (statusValue >= 0 && statusValue < Status.entries.size) {
                    Status.entries.find { it.value == statusValue }?.let(::setStatus)
                } else {
                    setStatus(defaultStatus)
                }
                // Blank or missing strings are skipped, so the view's text and visibility stay as
                // they were inflated.
                getString(R.styleable.AlertCardView_title)
                    .takeUnless { it.isNullOrBlank() }
                    ?.let(::setTitle)
                getString(R.styleable.AlertCardView_message)
                    .takeUnless { it.isNullOrBlank() }
                    ?.let(::setMessage)
                getString(R.styleable.AlertCardView_actionText)
                    .takeUnless { it.isNullOrBlank() }
                    ?.let(::setActionText)
            } finally {
                // Recycling in finally releases the TypedArray even if one of the setters above
                // throws.
                recycle()
            }
        }
    }

    private fun setupActionClickListener() {
        actionView.setOnClickListener {
            onActionClickListener?.invoke()
        }
    }

    /**
     * Each branch sets the same three things (background drawable, icon image with a theme-color
     * tint, and action text color), so a status fully replaces the previous look. It is private,
     * so the status is set only from XML during construction.
     */
    private fun setStatus(status: Status) {
        when (status) {
            Status.OK -> {
                root.background = ContextCompat.getDrawable(context, R.drawable.background_alert_ok)
                iconView.apply {
                    setImageResource(R.drawable.ic_ok)
                    setColorFilter(
                        getColorFromAttr(
                            R.attr.uikitV2ColorMainPrimary, context
                        )
                    )
                }
                actionView.setTextColor(
                    getColorFromAttr(
                        R.attr.uikitV2ColorTextQuaternary, context
                    )
                )
            }

            Status.INFO -> {
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.background_alert_info)
                iconView.apply {
                    setImageResource(R.drawable.ic_info)
                    setColorFilter(
                        getColorFromAttr(
                            R.attr.uikitV2ColorAuxiliarySecondary, context
                        )
                    )
                }
                actionView.setTextColor(
                    getColorFromAttr(
                        R.attr.uikitV2ColorTextHexagonal, context
                    )
                )
            }

            Status.WARNING -> {
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.background_alert_warning)
                iconView.apply {
                    setImageResource(R.drawable.ic_warning)
                    setColorFilter(
                        getColorFromAttr(
                            R.attr.uikitV2ColorAttentionPrimary, context
                        )
                    )
                }
                actionView.setTextColor(
                    getColorFromAttr(
                        R.attr.uikitV2ColorTextYellow, context
                    )
                )
            }

            Status.DANGER -> {
                root.background =
                    ContextCompat.getDrawable(context, R.drawable.background_alert_danger)
                iconView.apply {
                    setImageResource(R.drawable.ic_danger)
                    setColorFilter(
                        getColorFromAttr(
                            R.attr.uikitV2ColorAlertSecondary, context
                        )
                    )
                }
                actionView.setTextColor(
                    getColorFromAttr(
                        R.attr.uikitV2ColorTextSeptenary, context
                    )
                )
            }
        }
    }

    /**
     * Setting the text always shows the action; call setActionVisibility(false) afterwards to hide
     * it again.
     */
    fun setActionText(text: CharSequence) {
        actionView.text = text
        setActionVisibility(true)
    }

    fun setActionVisibility(isVisible: Boolean) {
        actionView.isVisible = isVisible
    }

    fun setMessage(text: CharSequence) {
        messageView.text = text
        setMessageVisibility(true)
    }

    fun setMessageVisibility(isVisible: Boolean) {
        messageView.isVisible = isVisible
    }

    fun setTitle(text: CharSequence) {
        titleView.text = text
        setTitleVisibility(true)
    }

    fun setTitleVisibility(isVisible: Boolean) {
        titleView.isVisible = isVisible
    }

    /**
     * These resource-id overloads resolve the string through the context and delegate, so they
     * share the show-on-set behavior.
     */
    fun setActionText(@StringRes stringId: Int) = setActionText(context.getString(stringId))
    fun setMessage(@StringRes stringId: Int) = setMessage(context.getString(stringId))
    fun setTitle(@StringRes stringId: Int) = setTitle(context.getString(stringId))

    /**
     * value is the number that init compares with the integer read from the status attribute.
     */
    enum class Status(val value: Int) {
        OK(0),
        INFO(1),
        WARNING(2),
        DANGER(3),
    }

    companion object {
        /**
         * Used when the status attribute is absent or outside 0 to 3.
         */
        val defaultStatus = Status.INFO
    }
}
