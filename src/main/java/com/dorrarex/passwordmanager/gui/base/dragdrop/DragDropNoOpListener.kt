/*
 * Accepts any item list and returns Unit without doing anything.
 */
package com.dorrarex.passwordmanager.gui.base.dragdrop

/**
 * Noop listener.
 */

internal object DragDropNoOpListener : (List<Any>) -> Unit {
    override fun invoke(items: List<Any>) = Unit
}
