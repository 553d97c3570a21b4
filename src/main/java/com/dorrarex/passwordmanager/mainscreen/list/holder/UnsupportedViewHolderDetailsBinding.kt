/*
 * Returns a factory that inflates the details layout for unsupported items into the holder's
 * container and binds its root LinearLayout, button and text.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton

/**
 * The button's lookup comes before the text's, so it is the one reported when both are missing.
 * The text id comes from the com.appsflyer R class. The root cast happens only after both lookups
 * have passed.
 */
internal fun UnsupportedViewHolderDetailsBinding(
    parent: ViewGroup,
    holder: UnsupportedViewHolder,
): () -> UnsupportedDetailsBinding = {
    val inflater = LayoutInflater.from(parent.context)
    val container = holder.detailsContainerProvider.provideContainer()
    val detailsView = inflater.inflate(2131558919, container, false)
    container.addView(detailsView)

    // Fails with the resource name of the first view the layout lacks
    fun <T : View> requireView(id: Int): T =
        ViewBindings.findChildViewById<T>(detailsView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailsView.resources.getResourceName(id))

    val button = requireView<MaterialButton>(2131362039)
    val text = requireView<TextView>(com.appsflyer.R.id.text)
    val binding = UnsupportedDetailsBinding(detailsView as LinearLayout, button, text)
    binding
}
