package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton

/**
 * Returns a lazy factory: nothing is inflated until it is called, and each call inflates a fresh
 * details layout and appends it to the holder's container. The root stays the layout's own view,
 * which must be a LinearLayout or the cast throws.
 */
internal fun DocumentViewHolderDetailsBinding(
    parent: ViewGroup,
    holder: DocumentViewHolder,
): () -> DocumentDetailsBinding = {
    val inflater = LayoutInflater.from(parent.context)
    val container = holder.detailsContainerProvider.provideContainer()
    val detailsView = inflater.inflate(2131558727, container, false)
    container.addView(detailsView)

    // Fails with the resource name of the first view the layout lacks
    fun <T : View> requireView(id: Int): T =
        ViewBindings.findChildViewById<T>(detailsView, id)
            ?: throw NullPointerException("Missing required view with ID: " + detailsView.resources.getResourceName(id))

    // The app's R holds the same id (no R is built for the Huawei SDK's packages)
    val imageView = requireView<ImageView>(com.dorrarex.passwordmanager.R.id.imageView)
    val secondImageView = requireView<ImageView>(2131362669)
    val root = detailsView as LinearLayout
    val button = requireView<MaterialButton>(2131363106)
    val progressBar = requireView<ProgressBar>(2131363244)
    val binding = DocumentDetailsBinding(root, imageView, secondImageView, button, progressBar)
    binding
}
