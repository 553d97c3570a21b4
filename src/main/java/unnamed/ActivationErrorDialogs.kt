package unnamed

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/**
 * The activation error dialog as the activation components open it: the factory's dialog for the
 * result code with its "more options" action kept (the callers that hide it call the factory
 * themselves), closing through onDismiss and sending its actions to onAction.
 */
fun createActivationErrorDialog(
    factory: ActivationErrorDialogFactory,
    context: ComponentContext,
    resultCode: LicenseResultCode?,
    onDismiss: () -> Unit,
    onAction: (ErrorActivationAction) -> Unit,
): ComposeComponent = factory.create(context, resultCode, false, onDismiss, onAction)
