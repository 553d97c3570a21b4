package unnamed

import androidx.compose.runtime.Composable
import com.dorrarex.platform.components.myk.auth.main.sso.dialog.model.SsoDialogType

/**
 * Every path that reports an action also calls onDismissRequest afterwards, so the caller never
 * has to close the dialog itself.
 */
@Composable
fun SsoDialog(
    ssoDialogType: SsoDialogType,
    onActionClick: (SsoError) -> Unit,
    onDismissRequest: () -> Unit
) {
    when (ssoDialogType) {
        is SsoDialogType.SsoError -> ToggleComposables.SsoErrorDialog(
            uisErrorType = ssoDialogType.uisType,
            ssoProviderType = ssoDialogType.providerType,
            showLearnMoreButton = ssoDialogType.showLearnMoreButton,
            onActionClick = { action ->
                onActionClick(action)
                onDismissRequest()
            },
            onDismissRequest = { onDismissRequest() }
        )

        // GeneralError reports no action: both buttons only dismiss.
        SsoDialogType.GeneralError -> ToggleComposables.GeneralErrorDialog(
            onDismissRequest = { onDismissRequest() },
            onAction = { onDismissRequest() }
        )

        // Accepting reports SsoError.VpnConfirmExit before dismissing; cancel only dismisses.
        SsoDialogType.VpnConfirmExit -> PreferencesProvider.VpnConfirmExitDialog(
            cancel = onDismissRequest,
            dismissRequest = onDismissRequest,
            accept = {
                onActionClick(SsoError.VpnConfirmExit)
                onDismissRequest()
            },
        )
    }
}
