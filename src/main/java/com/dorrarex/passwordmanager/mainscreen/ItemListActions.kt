package com.dorrarex.passwordmanager.mainscreen

import unnamed.FileCategoryItem
import unnamed.ValueCallback

/**
 * A list row's action listener (FragmentHolderBinder sets it on every holder): the actions a row
 * reports (focus, context menu, sub-info clicks) go to the list's event handler, the view model.
 */
internal class ItemListActions(private val eventHandler: ValueCallback) : (Any?) -> Unit {
    override fun invoke(action: Any?) {
        eventHandler.accept(action as FileCategoryItem)
    }
}
