package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialog
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction
import com.dorrarex.platform.components.myk.auth.sso.api.ProviderType
import com.dorrarex.platform.components.myk.auth.sso.api.UisErrorType

/**
 * An SSO sign-in failure (SsoDialog), with the SSO texts of the auth strings: two-step verification
 * required (open the account's two-step settings on the portal), email not confirmed (open the
 * email client), email access refused (close only), any other failure (learn more about the
 * failed sign-in when [showLearnMoreButton]). The negative button closes. [ssoProviderType] is the
 * service that failed; the texts do not name it.
 */
@Composable
fun SsoErrorDialog(
    uisErrorType: UisErrorType,
    ssoProviderType: ProviderType,
    showLearnMoreButton: Boolean,
    onActionClick: (SsoDialogAction) -> Unit,
    onDismissRequest: () -> Unit,
) {
    val strings = LocalMykStrings.current.sso
    val close = { onActionClick(SsoDialogAction.Close) }
    when (uisErrorType) {
        UisErrorType.AccountExistsAndRequiresMfa -> KasperskyAlertDialog(
            negativeButton = stringResource(strings.dialogMfaRequiredNegativeButton),
            onDismissRequest = onDismissRequest,
            onPositiveButtonClick = { onActionClick(SsoDialogAction.OpenTwoFactorMyk) },
            onNegativeButtonClick = close,
            title = stringResource(strings.dialogMfaRequiredTitle),
            message = stringResource(strings.dialogMfaRequiredMessage),
            positiveButton = stringResource(strings.dialogMfaRequiredPositiveButton),
        )
        UisErrorType.AccountExistsWithUnconfirmedEmail -> KasperskyAlertDialog(
            negativeButton = stringResource(strings.dialogUnconfirmedEmailNegativeButton),
            onDismissRequest = onDismissRequest,
            onPositiveButtonClick = { onActionClick(SsoDialogAction.OpenEmailClient) },
            onNegativeButtonClick = close,
            title = stringResource(strings.dialogUnconfirmedEmailTitle),
            message = stringResource(strings.dialogUnconfirmedEmailMessage),
            positiveButton = stringResource(strings.dialogUnconfirmedEmailPositiveButton),
        )
        UisErrorType.EmailNotProvided, UisErrorType.PermissionDeniedByUser -> KasperskyAlertDialog(
            negativeButton = stringResource(strings.dialogEmailDeniedNegativeButton),
            onDismissRequest = onDismissRequest,
            onPositiveButtonClick = {},
            onNegativeButtonClick = close,
            title = stringResource(strings.dialogEmailDeniedTitle),
            message = stringResource(strings.dialogEmailDeniedMessage),
        )
        else -> KasperskyAlertDialog(
            negativeButton = stringResource(strings.dialogAuthFailedNegativeButton),
            onDismissRequest = onDismissRequest,
            onPositiveButtonClick = { onActionClick(SsoDialogAction.OpenSsoAuthFailed) },
            onNegativeButtonClick = close,
            title = stringResource(strings.dialogAuthFailedTitle),
            message = stringResource(strings.dialogAuthFailedMessage),
            positiveButton = if (showLearnMoreButton) stringResource(strings.dialogAuthFailedPositiveButton) else null,
        )
    }
}

/** The SSO screens' general error (SsoDialog GeneralError): the auth general error dialog with the sign-in texts. */
@Composable
fun GeneralErrorDialog(onDismissRequest: () -> Unit, onAction: () -> Unit) {
    val strings = LocalMykStrings.current.authDialogs
    AuthErrorDialog(
        dialogType = AuthErrorDialogType.GeneralError(
            errorCode = -1,
            customTitle = strings.generalSignInTitle,
            customMessage = strings.generalSignInMessage,
            customPositiveButton = strings.generalSignInPositiveButton,
            customNegativeButton = strings.generalSignInNegativeButton,
        ),
        onAction = { onAction() },
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Asks before an outside link of the agreement screen opens (DialogComponent's link variant):
 * the link is shown; confirming opens it, cancelling or dismissing closes the dialog.
 */
@Composable
fun LinkWarningDialog(link: String, onConfirm: () -> Unit, onDismissRequest: () -> Unit) {
    KasperskyAlertDialog(
        negativeButton = stringResource(R.string.cycle_ch_link_warning_negative),
        onDismissRequest = onDismissRequest,
        onPositiveButtonClick = onConfirm,
        onNegativeButtonClick = onDismissRequest,
        title = stringResource(R.string.cycle_ch_link_warning_title),
        message = link,
        positiveButton = stringResource(R.string.cycle_ch_link_warning_positive),
    )
}
