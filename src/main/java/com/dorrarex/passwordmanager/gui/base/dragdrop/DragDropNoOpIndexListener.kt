/*
 * Accepts any index and returns Unit without doing anything.
 */
package com.dorrarex.passwordmanager.gui.base.dragdrop

/**
 * Noop index listener.
 */

internal object DragDropNoOpIndexListener : (Int) -> Unit {
    override fun invoke(index: Int): Unit = Unit
}
