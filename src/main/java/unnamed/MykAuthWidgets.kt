package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogTypeInProgressCheckingLicense
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogTypeInProgressConnectingToMyk
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogTypeInProgressCreatingMykAccount
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogTypeInProgressRequestingLicense
import com.dorrarex.platform.components.myk.auth.dialog.auth.ui.AuthDialogTypeResultSuccess
import com.dorrarex.platform.components.myk.auth.presentation.R
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

/**
 * The licence activation progress dialog (MykLicensesScreen while the activation runs): the
 * progress dialog with the loading text; the user cannot close it, only onDismissRequest can.
 */
@Composable
fun ActivationDialog(onDismissRequest: (() -> Unit)?) {
    ProgressDialog(
        loadingMessage = stringResource(R.string.platform__myk__auth__activation__app_loading),
        onDismissRequest = onDismissRequest ?: {},
    )
}

/** The UI kit's primary (filled) button in the main colour. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(UiKitTheme.colors.controlBGMain.toULong()),
            contentColor = Color(UiKitTheme.colors.textPrimaryInvert.toULong()),
        ),
    ) {
        Text(text = text)
    }
}

/**
 * The auth screens' top bar in the agent theme: no title, only the back arrow, which calls
 * onBackClickAction.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthAgentTopAppBar(onBackClickAction: () -> Unit) {
    TopAppBar(
        title = {},
        modifier = Modifier.testTag("top_bar"),
        navigationIcon = { BackArrowIconButton(onClick = onBackClickAction) },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(UiKitTheme.colors.backgroundPrimary.toULong())),
    )
}

/**
 * The auth screens' bottom bar: the primary button (enabled by isPrimaryButtonEnabled) over the
 * secondary text button.
 */
@Composable
fun AuthBottomAppBar(
    primaryButtonTextId: Int,
    secondaryButtonTextId: Int,
    onPrimaryAction: () -> Unit,
    isPrimaryButtonEnabled: Boolean,
    onSecondaryAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        PrimaryButton(
            onClick = onPrimaryAction,
            modifier = Modifier.fillMaxWidth(),
            enabled = isPrimaryButtonEnabled,
            text = stringResource(primaryButtonTextId),
        )
        TextButton(
            onClick = onSecondaryAction,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(secondaryButtonTextId))
        }
    }
}

/**
 * The auth dialog's state for [this] type (AuthDialog draws it), with its title and subtitle from
 * the auth dialog strings in force, as MykAuthErrorDialog maps the error types.
 */
@Composable
fun MykAuthDialogType.toAuthDialogState(): AuthDialogState = with(LocalMykStrings.current.authDialogs) {
    when (val type = this@toAuthDialogState) {
        MykAuthDialogType.RequestingLicense -> AuthDialogTypeInProgressRequestingLicense(requestingLicenseTitle, requestingLicenseMessage)
        MykAuthDialogType.ConnectingToMyk -> AuthDialogTypeInProgressConnectingToMyk(connectingTitle, connectingMessage)
        MykAuthDialogType.CreatingMyk -> AuthDialogTypeInProgressCreatingMykAccount(creatingTitle, creatingMessage)
        MykAuthDialogType.CheckingLicense -> AuthDialogTypeInProgressCheckingLicense()
        is MykAuthDialogType.Success ->
            if (type.isSignUp) AuthDialogTypeResultSuccess(successCreateTitle, successCreateMessage) else AuthDialogTypeResultSuccess(successSignInTitle)
    }
}

/** The dialog shown while the licences are requested. */
@Composable
fun requestingLicenseDialogType() = MykAuthDialogType.RequestingLicense.toAuthDialogState()
