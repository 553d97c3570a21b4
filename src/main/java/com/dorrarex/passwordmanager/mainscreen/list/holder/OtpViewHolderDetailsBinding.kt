/*
 * Returns a factory that inflates the OTP details layout into the card binding's own container,
 * not a provided one, and wraps the inflated root as a TextView.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/**
 * The parent is used only for the inflater's context.
 */
internal fun OtpViewHolderDetailsBinding(
    parent: ViewGroup,
    holder: OtpViewHolder,
): () -> OtpDetailsBinding = {
    val inflater = LayoutInflater.from(parent.context)
    val container = holder.cardBinding.container
    val detailsView = inflater.inflate(2131558729, container, false)
    container.addView(detailsView)
    if (detailsView == null) {
        // When there is no view, this fails before the cast and before the view is passed twice to
        // the binding.
        throw NullPointerException("rootView")
    }
    OtpDetailsBinding(detailsView as TextView, detailsView)
}
