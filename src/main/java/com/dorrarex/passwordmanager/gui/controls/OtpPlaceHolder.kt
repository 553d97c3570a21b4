/*
 * Shows a one-time-password placeholder banner with a title, a description and three buttons.
 * Construction inflates the layout and binds its views by hand, failing at once if any required
 * child is missing. Setting actions wires or clears all three button listeners together.
 * setPremium switches the texts and decides which buttons are shown.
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
import com.dorrarex.passwordmanager.R
import unnamed.ViewAccessibility
import unnamed.DeviceManufacturerDetector
import unnamed.ContentOtpPlaceholderBinding
import unnamed.OtpPlaceHolderActions
import unnamed.OtpPlaceHolderClickListener

class OtpPlaceHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ContentOtpPlaceholderBinding

    init {
        // Inflated without attaching and then added, so the inflated root is this frame's only
        // child and becomes the binding's root.
        val view = LayoutInflater.from(context).inflate(R.layout.content_otp_placeholder, this, false)
        this.addView(view)
        // id of the child view checked last, reported when it is missing
        var missingId = 2131362867
        // missingId is updated before each lookup, so when one fails the exception names that
        // view; the two guidelines and the image are only checked for presence and are not kept in
        // the binding.
        this.binding = run bind@{
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            missingId = 2131363129
            val descriptionView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131363130
            val howItWorksButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind null
            missingId = 2131363131
            val importButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind null
            missingId = 2131363132
            val moreButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@bind null
            missingId = 2131363133
            val titleView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = 2131363134
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = 2131363294
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@bind null
            // The cast throws if the layout's root is not a ConstraintLayout.
            ContentOtpPlaceholderBinding(
                view as ConstraintLayout,
                descriptionView,
                howItWorksButton,
                importButton,
                moreButton,
                titleView
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Every button listener wraps the same actions object with its own code; setting null clears
     * all three.
     */
    var actions: OtpPlaceHolderActions? = null
        set(value) {
            field = value
            if (value != null) {
                setMoreClickListener(OtpPlaceHolderClickListener(value, 0))
                setHowItWorksClickListener(OtpPlaceHolderClickListener(value, 1))
                setImportClickListener(OtpPlaceHolderClickListener(value, 2))
            } else {
                setMoreClickListener(null)
                setHowItWorksClickListener(null)
                setImportClickListener(null)
            }
        }

    /**
     * Clearing sets a plain null listener, while a real listener goes through ViewAccessibility;
     * the two setters below follow the same pattern.
     */
    private fun setMoreClickListener(listener: OnClickListener?) {
        val button = binding.otpPlaceholderMoreButton
        if (listener == null) {
            button.setOnClickListener(null)
            return
        }
        ViewAccessibility.setClickListenerWrapped(button, listener)
    }

    private fun setHowItWorksClickListener(listener: OnClickListener?) {
        val button = binding.otpPlaceholderHowItWorksButton
        if (listener == null) {
            button.setOnClickListener(null)
            return
        }
        ViewAccessibility.setClickListenerWrapped(button, listener)
    }

    private fun setImportClickListener(listener: OnClickListener?) {
        val button = binding.otpPlaceholderImportButton
        if (listener == null) {
            button.setOnClickListener(null)
            return
        }
        ViewAccessibility.setClickListenerWrapped(button, listener)
    }

    /**
     * Premium on most devices shows Import and hides More; premium on Xiaomi hides both;
     * non-premium hides Import and shows More.
     */
    fun setPremium(isPremium: Boolean) {
        with(binding) {
            otpPlaceholderTitle.setText(if (isPremium) R.string.otp_premium_banner_import_existing_code else R.string.otp_banner_import_existing_code)
            otpPlaceholderDescription.setText(if (isPremium) R.string.otp_premium_banner_description else R.string.otp_banner_description)
            otpPlaceholderImportButton.visibility = if (!isPremium || DeviceManufacturerDetector.isXiaomi()) View.GONE else View.VISIBLE
            otpPlaceholderMoreButton.visibility = if (!isPremium) View.VISIBLE else View.GONE
        }
    }
}
