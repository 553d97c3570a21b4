/*
 * Returns a factory that inflates the note details layout into the holder's details container and
 * binds its preview control, with the container itself as the binding root.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.dorrarex.passwordmanager.gui.base.viewholder.DetailsContainerFrame

/**
 * A null container fails with a NullPointerException whose message is "parent". Each call inflates
 * the layout into that container again, and looks up the preview by searching the whole container.
 */
internal fun NoteViewHolderDetailsBinding(
    parent: ViewGroup,
    holder: NoteViewHolder,
): () -> NoteDetailsBinding = {
    val inflater = LayoutInflater.from(parent.context)
    val container: DetailsContainerFrame = holder.detailsContainerProvider.provideContainer()
        ?: throw NullPointerException("parent")
    // The layout's views are merged straight into the container
    inflater.inflate(2131558728, container)
    val preview = ViewBindings.findChildViewById<NotePreViewControl>(container, 2131363091)
        ?: throw NullPointerException("Missing required view with ID: " + container.resources.getResourceName(2131363091))
    val binding = NoteDetailsBinding(container, preview)
    binding
}
