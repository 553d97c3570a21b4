/*
 * Renders one of two dialogs from a single component, chosen by which constructor built it. The
 * first constructor stores a result code and two callbacks for the add-licence error dialog. The
 * second stores a buy callback and a close callback for a purchase suggestion dialog, with a no-op
 * dismiss handler. The untyped fields code, positive and negative are reused by both modes and
 * cast back in Render. Each mode's casts must therefore match what its constructor stored, or
 * Render throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult.ResultCode
import com.dorrarex.strings.R as StringsR

class LicenseDialogRenderer : RenderableComponent {

    val mode: Int
    /**
     * Holds a ResultCode, possibly null, in error mode and the buy callback in buy mode.
     */
    val code: Any?
    val positive: Function0<*>
    val negative: Function<*>

    constructor(
        code: ResultCode?,
        onDismissed: () -> Unit,
        onAction: Function1<*, *>
    ) {
        this.mode = MODE_LICENSE_ERROR
        this.code = code
        this.positive = onDismissed
        this.negative = onAction
    }

    constructor(
        onBuyLicense: () -> Unit,
        onClose: () -> Unit
    ) {
        // Passed as the buy dialog's dismiss handler, so a dismiss request there runs neither the
        // buy callback nor the close callback.
        val onDismissRequest: () -> Unit = {}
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
                // Error mode reads the result code and the two callbacks set by the first
                // constructor: closing the dialog dismisses it (positive); a licence that cannot
                // be used offers a purchase, which goes to onAction (negative).
                AddLicenseErrorDialog(code as ResultCode?, positive as () -> Unit, negative as (Any?) -> Unit)
            }

            MODE_BUY_LICENSE -> {
                // In buy mode the positive button runs the stored buy callback and the negative
                // button runs close.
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

    /**
     * The add-licence error: a missing connection and the activation code errors that have their
     * own activation messages are explained; any other result shows the generic error title.
     */
    @Composable
    private fun AddLicenseErrorDialog(resultCode: ResultCode?, onDismissed: () -> Unit, onAction: (Any?) -> Unit) {
        val strings = LocalStrings.current
        // A null code gets the generic title, the same as GeneralError. Codes without their own
        // title, such as ActivationCodeBlocked, use the activation error title.
        val title = when (resultCode) {
            ResultCode.NoConnectionError -> stringResource(StringsR.string.uikit2_custom_auth_personal_dialog_connection_error_title)
            ResultCode.GeneralError, null -> stringResource(StringsR.string.uikit2_custom_auth_generic_dialog_title)
            else -> stringResource(strings.autoActivationErrorTitleAlert)
        }
        // Any code not listed, including null, GeneralError and LicenseIsTrialOrFree, shows no
        // message.
        val message = when (resultCode) {
            ResultCode.NoConnectionError -> stringResource(StringsR.string.uikit2_auth_personal_dialog_connection_error_message)
            ResultCode.ActivationCodeInvalidFormat -> stringResource(strings.autoActivationErrorMessage2)
            ResultCode.ActivationCodeNotFound -> stringResource(strings.autoActivationErrorMessage5)
            ResultCode.ActivationCodeBlocked -> stringResource(strings.autoActivationErrorMessage6)
            ResultCode.LicenseExpired -> stringResource(strings.autoActivationErrorMessage11)
            else -> null
        }
        // Only LicenseExpired and LicenseIsTrialOrFree get a buy button. For any other code
        // positiveButton is null, though the click handler passing BuyLicense is still supplied.
        val offersPurchase = resultCode == ResultCode.LicenseExpired || resultCode == ResultCode.LicenseIsTrialOrFree
        KasperskyAlertDialog(
            negativeButton = stringResource(strings.autoActivationErrorActionClose),
            onDismissRequest = onDismissed,
            onPositiveButtonClick = { onAction(ErrorActivationAction.BuyLicense) },
            onNegativeButtonClick = onDismissed,
            title = title,
            message = message,
            positiveButton = if (offersPurchase) stringResource(strings.autoActivationErrorActionBuyLicense) else null,
        )
    }

    companion object {
        /**
         * Private tags that select the Render branch; each constructor sets one of them.
         */
        private const val MODE_LICENSE_ERROR = 0
        private const val MODE_BUY_LICENSE = 1
    }
}
