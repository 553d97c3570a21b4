package com.dorrarex.passwordmanager.gui.base.dragdrop

import androidx.recyclerview.widget.RecyclerView

/**
 * Returns false for any view holder.
 */

internal object DragDropNeverAccepts : (RecyclerView.ViewHolder) -> Boolean {
    /**
     * Every holder is rejected, whatever its position or view type.
     */
    override fun invoke(holder: RecyclerView.ViewHolder): Boolean = false
}
