/*
 * Handles the merge button by showing the dialog's progress, reading the order currently shown in
 * its adapter, and launching the view model's merge on the view model's scope with its
 * error-handling dispatcher.
 */
package com.dorrarex.passwordmanager.gui.entry.document

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.SelectDocumentsDialog

class MergeButtonClickListener(val view: SelectDocumentsDialog) : View.OnClickListener {
    override fun onClick(button: View?) {
        val viewModel = view.viewModel
        val orderedList = view.orderAdapter.currentList
        view.setProgressShown(true)
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.mergeProcess(orderedList, view)
        }
    }
}
