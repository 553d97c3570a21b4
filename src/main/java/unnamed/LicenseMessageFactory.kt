package unnamed

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

class LicenseMessageFactory : LicenseMessageFactoryApi {
    override fun create(
        context: h20,
        errorType: LicenseResultCode?,
        isDeviceLimitWarningVisible: Boolean,
        onDismissed: () -> Unit,
        onAction: (Any?) -> Unit
    ): ErrorActionHolder {
        // All arguments pass through unchanged; a null errorType is forwarded as null.
        return ErrorActionHolder(
            context,
            errorType,
            isDeviceLimitWarningVisible,
            onDismissed,
            onAction
        )
    }
}
