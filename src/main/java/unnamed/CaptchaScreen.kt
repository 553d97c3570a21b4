package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.component.DefaultCaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.model.CaptchaError

// Accepted captcha code lengths
private val captchaLengthRange = 5..7

/**
 * The auth screens' agent layout (top bar only, AuthAgentTopAppBar) belongs to the agent product's
 * theme; this app draws the standard one (top bar with back arrow and the bottom bar).
 */
private val AppTheme.isAgent: Boolean
    get() = false

/** The form takes input while no captcha request (verify or renewal) runs. */
private val CaptchaStore.State.isEnabled: Boolean
    get() = !isLoading

/**
 * The form's secondary action: a new captcha (the executor clears the typed code and loads a new
 * image).
 */
private fun CaptchaStore.confirmAction() = accept(CaptchaStore.Intent.RenewCaptcha)

@Composable
internal fun CaptchaScreen(
    component: CaptchaComponent,
    modifier: Modifier
) {
    // Unchecked cast: any other CaptchaComponent passed here throws ClassCastException.
    val captchaComponent = component as DefaultCaptchaComponent
    val store = captchaComponent.store
    val state by store.stateFlow.collectAsState()
    val strings = MykCustomization.strings
    // A null error maps to an empty message, which matches hasError = false below.
    val errorText = when (state.captchaError) {
        CaptchaError.CannotVerify -> stringResource(strings.captcha.cannotVerify)
        CaptchaError.CodeIncorrect -> stringResource(strings.captcha.wrongCode)
        null -> ""
    }
    InnerCaptchaScreen(
        modifier = modifier,
        state = state,
        captcha = state.captchaInput,
        isEnabled = state.isEnabled,
        hasError = state.captchaError != null,
        errorMessage = errorText,
        onValueChange = { store.accept(CaptchaStore.Intent.CaptchaInputChanged(it)) },
        onAction = { store.confirmAction() },
        onSecondaryAction = { store.accept(CaptchaStore.Intent.BackNavigation) },
        onCaptchaAction = { store.accept(CaptchaStore.Intent.ConfirmCaptcha(it)) },
        content = { CaptchaDialogs(component) }
    )
}

/**
 * Stateless: all data comes in as parameters, and user input leaves only through the callbacks,
 * which default to no-ops.
 */
@Composable
internal fun InnerCaptchaScreen(
    modifier: Modifier = Modifier,
    state: CaptchaStore.State,
    captcha: String,
    isEnabled: Boolean = false,
    hasError: Boolean = false,
    errorMessage: String = "",
    onValueChange: (String) -> Unit = {},
    onAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
    onCaptchaAction: (String) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // Verify is enabled only for a non-blank code of 5 to 7 characters while not loading. "abcd"
    // stays disabled and "abcde" enables it. Five spaces stay disabled because isNotBlank rejects
    // them.
    val isEnabledVerify =
        captcha.isNotBlank() && !state.isLoading && captcha.length in captchaLengthRange
    // Composed before the Scaffold on every recomposition, whatever the loading or error state.
    content()
    Scaffold(
        modifier = modifier
            .clearFocusOnTap()
            .testTag("CAPTCHA_SCREEN"),
        topBar = {
            if (AppTheme.isAgent) AuthAgentTopAppBar(
                onBackClickAction = onSecondaryAction
            ) else AuthTopAppBar(
                // No title, only the back arrow calling onBackClickAction, as the agent bar.
                title = {},
                navigationIcon = { BackArrowIconButton(onClick = onSecondaryAction) },
            )
        },
        bottomBar = {
            if (!AppTheme.isAgent) {
                // Only the non-agent layout has this bottom bar. Its primary button shares
                // isEnabledVerify with the content, so both enable together.
                AuthBottomAppBar(
                    primaryButtonTextId = R.string.mkm_auth_authorization_verify,
                    secondaryButtonTextId = R.string.mkm_auth_authorization_cancel_registration,
                    onPrimaryAction = { onCaptchaAction(captcha) },
                    onSecondaryAction = onSecondaryAction,
                    isPrimaryButtonEnabled = isEnabledVerify
                )
            }
        },
        content = {
            AuthScreenContent(
                isEnabled = isEnabled,
                isLoading = state.isLoading,
                isPrimaryButtonEnabled = isEnabledVerify,
                onPrimaryAction = { onCaptchaAction(captcha) },
                modifier = Modifier.padding(it),
                onSecondaryAction = onAction,
                onValueChange = onValueChange,
                value = captcha,
                titleError = hasError,
                errorMessage = errorMessage,
                onRefreshAction = { onCaptchaAction(captcha) },
                picture = state.captcha,
                showDownloadError = state.showDownloadError,
            )
        }
    )
}

/**
 * The dialog over the captcha screen: the active child of the component's dialog slot, if any,
 * drawn with the plain Modifier (as SignInDialogs draws the sign-in screen's).
 */
@Composable
internal fun CaptchaDialogs(component: CaptchaComponent) {
    val child = (component as DefaultCaptchaComponent).dialogSlot.subscribeAsState().value.child
    (child?.instance as ComposeComponent?)?.Render(Modifier)
}

/**
 * The captcha form: the title (in the error colour after a wrong code) and subtitle, the code
 * field with its hint and error text, a progress while a request runs and the secondary action
 * under it; the bottom bar's Verify (or the keyboard's Done) sends the code.
 */
@Composable
private fun AuthScreenContent(
    isEnabled: Boolean,
    isLoading: Boolean,
    isPrimaryButtonEnabled: Boolean,
    onPrimaryAction: () -> Unit,
    modifier: Modifier,
    onSecondaryAction: () -> Unit,
    onValueChange: (String) -> Unit,
    value: String,
    titleError: Boolean,
    errorMessage: String,
    onRefreshAction: () -> Unit,
    picture: Bitmap?,
    showDownloadError: Boolean,
) {
    val strings = MykCustomization.strings.captcha
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(strings.title),
            style = MaterialTheme.typography.headlineSmall,
            color = if (titleError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface,
        )
        Text(text = stringResource(strings.subtitle), style = MaterialTheme.typography.bodyMedium)
        // The picture whose text the user types (the store's captcha image, once loaded).
        if (picture != null) {
            Image(
                bitmap = picture.asImageBitmap(),
                contentDescription = stringResource(strings.subtitle),
                modifier = Modifier.fillMaxWidth().testTag("captcha_picture"),
            )
        }
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().testTag("captcha_field"),
            enabled = isEnabled,
            label = { Text(text = stringResource(strings.enterHint)) },
            isError = titleError,
            supportingText = if (errorMessage.isNotEmpty()) ({ Text(text = errorMessage) }) else null,
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { if (isPrimaryButtonEnabled) onRefreshAction() }),
        )
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // Only when the picture could not be loaded: the message, which asks for a new picture.
        if (showDownloadError) {
            TextButton(onClick = onSecondaryAction, enabled = isEnabled, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(strings.downloadError))
            }
        }
    }
}
