package com.dorrarex.passwordmanager.gui.entry.document

import androidx.recyclerview.widget.ItemTouchHelper
import unnamed.DocumentItemTouchCallback

/**
 * Each call returns a new helper wrapping a new callback instance.
 */
internal object SelectMergeDocumentsDialogItemTouchHelper : () -> ItemTouchHelper {
	override fun invoke(): ItemTouchHelper {
		val callback = DocumentItemTouchCallback()
		return ItemTouchHelper(callback)
	}
}
