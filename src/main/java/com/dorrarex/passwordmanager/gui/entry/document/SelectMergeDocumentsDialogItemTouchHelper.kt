/*
 * Builds an ItemTouchHelper whose callback lets items be dragged up or down, while the zero swipe
 * flags turn swiping off.
 */
package com.dorrarex.passwordmanager.gui.entry.document

import androidx.recyclerview.widget.ItemTouchHelper
import unnamed.OrderDocumentTouchCallback

internal object SelectMergeDocumentsDialogItemTouchHelper : () -> ItemTouchHelper {
	override fun invoke(): ItemTouchHelper {
		val callback = OrderDocumentTouchCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
		return ItemTouchHelper(callback)
	}
}
