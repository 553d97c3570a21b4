/*
 * Returns a callback that sends each note it gets to the holder's listener as
 * ItemActionClickEvent.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

internal fun NoteViewHolderOnBindDetails(holder: NoteViewHolder): (NoteItem) -> Unit = { item: NoteItem ->
    holder.listener?.invoke(ItemActionClickEvent(item))
    Unit
}
