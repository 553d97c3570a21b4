package unnamed

import com.dorrarex.passwordmanager.importpassword.read.ReadPasswordsViewModel
import com.dorrarex.passwordmanager.qrscanner.presentation.base.BasePresenter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Each constructor fixes kind, which decides how target is cast in handleException, so target must
 * hold the type its constructor set or the cast throws.
 */
internal class CoroutineErrorHandler : AbstractCoroutineContextElement, CoroutineExceptionHandler {
    private val kind: Int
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

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (kind) {
            0 -> {
                // errors of presenter coroutines are ignored
            }
            1 -> {
                (target as (Throwable) -> Unit).invoke(exception)
            }
            // Only the loading flag is reset to false; the exception itself is not reported.
            2 -> {
                (target as ReadPasswordsViewModel).loading.setValue(false)
            }
        }
    }
}
