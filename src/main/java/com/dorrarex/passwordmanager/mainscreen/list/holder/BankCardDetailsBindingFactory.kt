/*
 * Inflates the bank card details layout into the holder's details container and binds its card
 * preview and its button. The preview is looked up before the button, and missingId is updated
 * before each lookup, so a failure names the first absent view. Casting containerProvider means a
 * provider of any other type throws ClassCastException, and a null container throws before
 * inflation.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import com.dorrarex.passwordmanager.mainscreen.view.BankCardPreview
import unnamed.BankCardDetailsBinding
import unnamed.DetailsContainerProvider

private class BankCardDetailsBindingFactory(private val view: ViewGroup,
                                   private val holder: BankCardViewHolder) : () -> BankCardDetailsBinding {
    override fun invoke(): BankCardDetailsBinding {
        val inflater = LayoutInflater.from(view.context)
        val frame: DetailsContainerFrame = (holder.containerProvider as DetailsContainerProvider).detailsContainer()
            ?: throw NullPointerException("parent")
        inflater.inflate(2131558726, frame)
        // Id reported when a required child view is missing
        var missingId = 2131361982
        val preview = ViewBindings.findChildViewById<BankCardPreview>(frame, 2131361982)
        if (preview != null) {
            missingId = 2131363106
            val button = ViewBindings.findChildViewById<MaterialButton>(frame, 2131363106)
            if (button != null) {
                return BankCardDetailsBinding(frame, preview, button)
            }
        }
        // getResourceName turns the id into its resource name for the message; an id these
        // resources do not know would itself throw Resources.NotFoundException.
        val resourceName = frame.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
