package unnamed

import com.arkivanov.decompose.ComponentContext
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/**
 * Builds the activation error dialog's component: the result code to explain, whether the
 * dialog hides its "more options" action, what closing it does and where its actions go (the
 * sign-in, sign-up and SSO sign-up dialog slots call it so).
 */
interface ActivationErrorDialogFactory {
    fun create(
        componentContext: ComponentContext,
        resultCode: LicenseResultCode?,
        hideMoreOptions: Boolean,
        onDismiss: () -> Unit,
        onAction: (ErrorActivationAction) -> Unit,
    ): ComposeComponent
}
