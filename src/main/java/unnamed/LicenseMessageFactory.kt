/*
 * Builds the activation error dialog holder by passing every argument, unchanged and in the same
 * order, to ErrorActionHolder.
 */
package unnamed

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

class LicenseMessageFactory : ActivationErrorDialogFactory {
    override fun create(
        context: ComponentContext,
        errorType: LicenseResultCode?,
        isDeviceLimitWarningVisible: Boolean,
        onDismissed: () -> Unit,
        onAction: (ErrorActivationAction) -> Unit
    ): ErrorActionHolder {
        // Each call returns a new holder, and the callbacks are stored as given rather than
        // wrapped.
        return ErrorActionHolder(
            context,
            errorType,
            isDeviceLimitWarningVisible,
            onDismissed,
            onAction
        )
    }
}
