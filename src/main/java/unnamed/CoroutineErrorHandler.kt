/*
 * Handles uncaught coroutine exceptions in one of four ways, fixed by the constructor used. The
 * first three constructors store the object acted on in target; the key-based one leaves it null
 * until the caller sets it. handleException then branches on kind: log, forward to a callback,
 * clear a view model's loading flag, or reset a document dialog and show an error.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorrarex.passwordmanager.R
import com.dorrarex.passwordmanager.gui.entry.document.MergeDocumentsRepo.TooBigPDFException
import com.dorrarex.passwordmanager.importpassword.read.ReadPasswordsViewModel
import com.dorrarex.passwordmanager.pdf.PdfException
import com.dorrarex.passwordmanager.qrscanner.presentation.base.BasePresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class CoroutineErrorHandler : AbstractCoroutineContextElement, CoroutineExceptionHandler {
    /**
     * Set once per constructor, 0 for presenter, 1 for callback, 2 for view model and 3 for key;
     * handleException treats any value other than 0 to 2 like 3.
     */
    private val kind: Int
    /**
     * Public and mutable; the last branch nulls it after use, so a later exception finds no dialog
     * and every safe-call on it is skipped.
     */
    var target: Any? = null

    constructor(presenter: BasePresenter<*>) : super(CoroutineExceptionHandler) {
        this.kind = 0
        this.target = presenter
    }

    constructor(function: (Throwable) -> Unit) : super(CoroutineExceptionHandler) {
        this.kind = 1
        this.target = function
    }

    constructor(viewModel: ReadPasswordsViewModel) : super(CoroutineExceptionHandler) {
        this.kind = 2
        this.target = viewModel
    }

    // The dialog is assigned to target by the caller after construction
    constructor(key: CoroutineContext.Key<*>) : super(key) {
        this.kind = 3
    }

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            0 -> {
                // errors of presenter coroutines are only logged
                exception.printStackTrace()
            }
            1 -> {
                (target as (Throwable) -> Unit).invoke(exception)
            }
            // Only turns loading off; in this branch the exception is neither logged nor rethrown.
            2 -> {
                (target as ReadPasswordsViewModel).loading.setValue(false)
            }
            else -> {
                (target as SelectDocumentsDialog?)?.setProgressShown(false)
                // PdfException and TooBigPDFException each get an error dialog whose OK button
                // reopens the dialog's alert through showAlertDialog; any other exception reopens
                // that alert directly.
                when (exception) {
                    is PdfException -> (target as SelectDocumentsDialog?)?.let { dialog ->
                        MaterialAlertDialogBuilder(dialog.context)
                            .setTitle(R.string.other_error)
                            .setMessage(R.string.choose_another_file)
                            .setPositiveButton(R.string.button_ok, { _, _ -> dialog.showAlertDialog() })
                            .show()
                    }
                    is TooBigPDFException -> (target as SelectDocumentsDialog?)?.let { dialog ->
                        MaterialAlertDialogBuilder(dialog.context)
                            .setTitle(R.string.other_error)
                            .setMessage(R.string.too_big_pdf)
                            .setPositiveButton(R.string.button_ok, { _, _ -> dialog.showAlertDialog() })
                            .show()
                    }

                    else -> {
                        (target as SelectDocumentsDialog?)?.showAlertDialog()
                        exception.printStackTrace()
                    }
                }
                target = null
                exception.printStackTrace()
                exception.stackTrace.toString()
                AppUtils2.deviceModel
            }
        }
    }
}
