/*
 * Builds a click handler that sends DocumentEditClickEvent for one document to the holder's
 * listener; with no listener, the click is dropped.
 */
package com.dorrarex.passwordmanager.mainscreen.list.holder

import android.view.View
import com.dorrarex.passwordmanager.mainscreen.model.items.DocumentItem

internal fun DocumentViewHolderEditClick(
    item: DocumentItem,
    holder: DocumentViewHolder,
): (View) -> Unit = { _: View ->
    holder.listener?.invoke(DocumentEditClickEvent(item))
    Unit
}
