/*
 * Shows a placeholder for passkeys. The constructor inflates a layout, checks that its expected
 * children exist, wraps the root, alert card and button in an AnalyticsSetting, and hides the
 * card's title and action. Setting actions attaches or removes the how-it-works button listener.
 * setPasskeySupported shows the card only when support is false.
 */
package com.dorrarex.passwordmanager.gui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.uikit2.widget.alert.AlertCardView
import unnamed.AnalyticsSetting
import unnamed.ClickDispatcher
import unnamed.PlaceholderActions
import unnamed.setClickListenerWrapped

class PasskeyPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned once in init; secondary is the alert card and tertiary is the how-it-works button.
     */
    private val binding: AnalyticsSetting

    /**
     * Assigning a non-null value replaces the button listener, and assigning null removes it.
     */
    var actions: PlaceholderActions? = null
        set(value) {
            field = value
            if (value != null) {
                setHowItWorksClickListener(ClickDispatcher(value, 15))
            } else {
                setHowItWorksClickListener(null as View.OnClickListener?)
            }
        }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the view is added exactly
        // once.
        val view = inflater.inflate(2131558829, this, false)
        addView(view)

        // Looks up a direct child of the inflated layout and fails with the resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val cardPasskeyNotSupported = requireChild<AlertCardView>(2131362354)
        // Children not kept are looked up only so a missing view fails during construction.
        requireChild<Guideline>(2131362867)
        requireChild<TextView>(2131363164)
        val howItWorksButton = requireChild<MaterialButton>(2131363165)
        requireChild<TextView>(2131363166)
        requireChild<ImageView>(2131363173)
        requireChild<Guideline>(2131363294)

        binding = AnalyticsSetting(view as ConstraintLayout, 14, cardPasskeyNotSupported, howItWorksButton)

        cardPasskeyNotSupported.setTitleVisibility(false)
        cardPasskeyNotSupported.setActionVisibility(false)
    }

    private fun setHowItWorksClickListener(listener: View.OnClickListener?) {
        val button = binding.tertiary as MaterialButton

        // A null listener is cleared directly, and a non-null one goes through
        // setClickListenerWrapped.
        if (listener == null) {
            button.setOnClickListener(null)
        } else {
            button.setClickListenerWrapped(listener)
        }
    }

    fun setPasskeySupported(isSupported: Boolean) {
        val cardPasskeyNotSupported = binding.secondary as AlertCardView
        // GONE removes the card from layout, so it takes no space when passkeys are supported.
        cardPasskeyNotSupported.visibility = if (isSupported) View.GONE else View.VISIBLE
    }
}
