/*
 * Maps each import state to the progress dialog or to a result. Success and batch failure both
 * dismiss the progress dialog first. Success then shows the added items, while a batch failure
 * with at least one failed result opens a non-cancelable alert whose message has one section per
 * error type. Loading states show or update the progress dialog with completed and total counts,
 * and idle or promo results only dismiss it.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.ui

import android.content.Context
import android.text.format.Formatter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult
import com.dorrarex.passwordmanager.files.picker.domain.model.item.SelectedItem
import com.dorrarex.uikit2.widget.dialog.ProgressDialogFragment

import unnamed.BatchFailure
import unnamed.ClickListenerWrapper
import unnamed.DispatchingFunction0
import unnamed.IdleResult
import unnamed.LoadingResult
import unnamed.LoadingState
import unnamed.PromoMarker
import unnamed.SuccessResult2 as SuccessResult
import unnamed.toFileNames

internal fun PickerUiHelper.handleImportResult(
    result: LoadingResult
) {
    when (result) {
        is SuccessResult -> {
            ProgressDialogFragment.dismissFromChildFragment(fragment)
            showSuccess(result.items)
        }

        is BatchFailure<*> -> {
            ProgressDialogFragment.dismissFromChildFragment(fragment)
            val context: Context = fragment.requireActivity()
            val results = result.errorResults
            // Built before it is known whether anything failed; it is used only as the positive
            // button's action.
            val okClicked = DispatchingFunction0(26, this, result)
            // Number of failed documents, null when nothing failed
            val failedCount = results.count { !it.isSuccess }.takeIf { it > 0 }
            // When every result succeeded, no alert appears and only the progress dialog is
            // dismissed.
            if (failedCount != null) {
                val builder = MaterialAlertDialogBuilder(context)
                    .setTitle(context.resources.getQuantityString(2131886088, failedCount, failedCount))
                val message = StringBuilder()
                // Failed documents grouped by error type, only types that occurred
                val failuresByType = LinkedHashMap<AddDocumentResult.ErrorType, Pair<Int, Set<SelectedItem>>>()
                // Walks error types in enum order, so the LinkedHashMap keeps the message sections
                // in that order. The count includes failures without a selectedItem, while the set
                // keeps only distinct non-null items, so the count can exceed the set size.
                for (type in AddDocumentResult.ErrorType.entries) {
                    val items = LinkedHashSet<SelectedItem>()
                    var count = 0
                    for (documentResult in results) {
                        if (!documentResult.isSuccess && documentResult.errorType == type) {
                            count++
                            documentResult.selectedItem?.let { items.add(it) }
                        }
                    }
                    val pair = Pair(count, items)
                    if (pair.first > 0) {
                        failuresByType[type] = pair
                    }
                }
                for ((type, pair) in failuresByType) {
                    val fileNames = pair.second.toFileNames(context.resources)
                    // Example: a lone failed PDF with a single error type gets the plain message
                    // without names; two failed files of one type, or failures spread over two
                    // types, get their names appended.
                    val showFileNames = if (failuresByType.size > 1) {
                        fileNames.isNotEmpty()
                    } else {
                        pair.second.size > 1 && fileNames.isNotEmpty()
                    }
                    // Sections are separated by a newline, with none before the first.
                    if (message.isNotEmpty()) {
                        message.append('\n')
                    }
                    val text = when (type) {
                        AddDocumentResult.ErrorType.ImageGenericError -> context.getString(
                            if (showFileNames) 2132018209 else 2132018208,
                            Formatter.formatFileSize(context, 6291456L)
                        )

                        AddDocumentResult.ErrorType.GenericFileSizeError -> context.getString(
                            if (showFileNames) 2132018207 else 2132018206,
                            Formatter.formatFileSize(context, 20971520L)
                        )

                        AddDocumentResult.ErrorType.PdfSizeError -> context.getString(
                            if (showFileNames) 2132018217 else 2132018216,
                            Formatter.formatFileSize(context, 20971520L)
                        )

                        AddDocumentResult.ErrorType.PdfFormatError ->
                            context.getString(if (showFileNames) 2132018211 else 2132018210)

                        AddDocumentResult.ErrorType.PdfProtectedError ->
                            context.getString(if (showFileNames) 2132018215 else 2132018214)

                        // The storage limit uses one string either way, and its file names are
                        // never appended below.
                        AddDocumentResult.ErrorType.StorageLimitError -> context.getString(
                            2132019606,
                            Formatter.formatFileSize(context, 524288000L)
                        )

                        else -> context.getString(if (showFileNames) 2132018213 else 2132018212)
                    }
                    message.append(text)
                    if (type != AddDocumentResult.ErrorType.StorageLimitError && showFileNames) {
                        message.append(' ')
                        message.append(fileNames)
                    }
                }
                // Not cancelable, so the dialog closes only through the positive button.
                builder.setMessage(message.toString())
                    .setPositiveButton(2132018218, ClickListenerWrapper(okClicked, 8))
                    .setCancelable(false)
                    .show()
            }
        }

        is LoadingState -> {
            // The plural form follows totalCount while the text gets the completed and total
            // counts, e.g. 3 and 10 for three of ten done.
            val message = fragment.resources.getQuantityString(
                R.plurals.importing_items_progress_message,
                result.totalCount,
                result.completedCount,
                result.totalCount
            )
            // Runs on every loading update, with an empty title.
            ProgressDialogFragment.showOrUpdate(
                fragment.childFragmentManager,
                "", message
            )
        }

        is IdleResult,
        is PromoMarker -> {
            // Nothing to show, only hide the progress
            ProgressDialogFragment.dismissFromChildFragment(fragment)
        }
    }
}
