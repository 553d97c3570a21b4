package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/**
 * The activation error dialog's component (LicenseMessageFactory builds it for every activation
 * flow): the result code to explain, whether the dialog offers only Close ([hideActions]), what
 * closing it does ([callback]) and where its actions go ([actionCallback]).
 * ErrorActivationDialogContent draws it.
 */
class ErrorActionHolder(
    componentContext: ComponentContext,
    val code: LicenseResultCode?,
    val hideActions: Boolean,
    val callback: () -> Unit,
    val actionCallback: (ErrorActivationAction) -> Unit,
) : ComposeComponent, ComponentContext by componentContext {

    /** The action callback as the dialog content reads it. */
    val onAction: ((ErrorActivationAction) -> Unit)?
        get() = actionCallback

    /** Closing the dialog (outside tap, back, a dismissing button). */
    fun dismiss() = callback()

    @Composable
    override fun Render(modifier: Modifier) = ContentInternal(modifier)

    @Composable
    fun ContentInternal(modifier: Modifier) {
        ErrorActivationDialogContent(this)
    }
}
