/*
 * Shows one of three dialogs by SsoDialogType: the SSO error dialog, a general error dialog or a
 * VPN exit confirmation. Every button and dismiss path ends in onDismissRequest, so closing is
 * always reported through that one callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction

@Composable
internal fun SsoDialog(
    ssoDialogType: SsoDialogType,
    onActionClick: (SsoDialogAction) -> Unit,
    onDismissRequest: () -> Unit
) {
    // For SsoError, the chosen action reaches onActionClick before the dismiss is requested.
    when (ssoDialogType) {
        is SsoDialogType.SsoError -> SsoErrorDialog(
            uisErrorType = ssoDialogType.uisType,
            ssoProviderType = ssoDialogType.providerType,
            showLearnMoreButton = ssoDialogType.showLearnMoreButton,
            onActionClick = { action ->
                onActionClick(action)
                onDismissRequest()
            },
            onDismissRequest = { onDismissRequest() }
        )

        // GeneralError reports no action; its button only dismisses, like a dismiss request.
        SsoDialogType.GeneralError -> GeneralErrorDialog(
            onDismissRequest = { onDismissRequest() },
            onAction = { onDismissRequest() }
        )

        // Accepting reports BackConfirm before dismissing; cancel only dismisses.
        SsoDialogType.VpnConfirmExit -> VpnConfirmExitDialog(
            cancel = onDismissRequest,
            onDismiss = onDismissRequest,
            onConfirm = {
                onActionClick(SsoDialogAction.BackConfirm)
                onDismissRequest()
            },
        )
    }
}
