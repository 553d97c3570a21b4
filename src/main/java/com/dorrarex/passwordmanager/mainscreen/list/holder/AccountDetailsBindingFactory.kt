/*
 * Inflates the account details layout into the holder's details container and binds its two
 * required children, failing as soon as one is absent. The container comes from casting the
 * holder's containerProvider, so a provider of any other type throws ClassCastException. The
 * children are looked up in a fixed order, and missingId is moved forward before each lookup, so
 * the thrown message names the first view that was not found.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame
import unnamed.AccountDetailsBinding
import unnamed.DetailsContainerProvider

private class AccountDetailsBindingFactory(private val view: ViewGroup,
                                            private val holder: AccountViewHolder) : () -> AccountDetailsBinding{
    override fun invoke(): AccountDetailsBinding {
        val inflater = LayoutInflater.from(view.context)
        // A null container leaves nothing to inflate into, so it is reported as a missing parent
        // before any inflation.
        val frame: DetailsContainerFrame = (holder.containerProvider as DetailsContainerProvider).detailsContainer()
            ?: throw NullPointerException("parent")
        // Because the root is non-null, inflate attaches the new views directly to the frame,
        // which is why the lookups search the frame itself.
        inflater.inflate(2131558724, frame)
        // Id reported when a required child view is missing
        var missingId = 2131361865
        val layout = ViewBindings.findChildViewById<LinearLayout>(frame, 2131361865)
        if (layout != null) {
            missingId = 2131362428
            val textView = ViewBindings.findChildViewById<TextView>(frame, 2131362428)
            if (textView != null) {
                return AccountDetailsBinding(frame, layout, textView)
            }
        }
        val resourceName = frame.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
