package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode

/**
 * One class backs two dialogs. The mode chosen by the constructor decides what code, positive and
 * negative hold.
 */
class LicenseDialogRenderer : RenderableComponent {

    val mode: Int
    val code: Any?
    val positive: Function0<*>
    val negative: Function<*>

    constructor(
        code: ResultCode?,
        onDismissed: () -> Unit,
        onAction: Function1<*, *>
    ) {
        // In this mode code holds the result code and negative holds onAction.
        this.mode = MODE_LICENSE_ERROR
        this.code = code
        this.positive = onDismissed
        this.negative = onAction
    }

    constructor(
        onBuyLicense: () -> Unit,
        onClose: () -> Unit
    ) {
        val onDismissRequest: () -> Unit = {}
        // In this mode code holds the buy action, positive holds close, and negative is a no-op
        // dismiss handler.
        this.mode = MODE_BUY_LICENSE
        this.code = onBuyLicense
        this.positive = onClose
        this.negative = onDismissRequest
    }

    @Composable
    override fun Render(
        modifier: Modifier
    ) {
        when (mode) {
            MODE_LICENSE_ERROR -> {
                // Error mode passes the whole object on, so the field layout set by the first
                // constructor must stay as it is.
                ComposableInvoker.render(
                    this
                )
            }

            MODE_BUY_LICENSE -> {
                // The field order follows the second constructor: code drives the positive button
                // and positive drives the negative one.
                KasperskyAlertImageDialog(
                    negativeButton = stringResource(com.dorrarex.strings.R.string.uikit2_auth_dialog_negative_button),
                    onDismissRequest = negative as () -> Unit,
                    onPositiveButtonClick = code as () -> Unit,
                    onNegativeButtonClick = positive as () -> Unit,
                    title = stringResource(R.string.platform__myk_auth__activation__suggest_buy_license_dialog_title),
                    message = null,
                    positiveButton = stringResource(R.string.platform__myk_auth__activation__suggest_buy_license_dialog_positive_button),
                    imageResId = null
                )
            }
        }
    }

    companion object {
        private const val MODE_LICENSE_ERROR = 0
        private const val MODE_BUY_LICENSE = 1
    }
}
