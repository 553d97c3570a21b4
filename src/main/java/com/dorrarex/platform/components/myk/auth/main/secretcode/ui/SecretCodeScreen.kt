/*
 * Shows the secret-code entry step of the auth flow and turns user actions into store intents.
 * SecretCodeScreen reads state from the component's MVIKotlin store and the component's dialog
 * slot, maps any error to a localized string, and hands both to InnerSecretCodeScreen.
 * InnerSecretCodeScreen holds the typed code, the renew countdown and the remaining attempts in
 * saveable state. It resets them whenever the options carry a new renew time. The same state
 * holders are shared between the bottom bar and the body.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.ui

import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.common.ui.ComposeComponent
import unnamed.GoToMyKAction
import unnamed.ResendCode
import unnamed.DismissError
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.model.SecretCodeError
import kotlinx.coroutines.delay
import kotlinx.datetime.Instant
import unnamed.CancelClicked
import unnamed.ComposeScreenContent
import unnamed.ConfirmClickedEvent
import unnamed.RenewCodeClicked
import unnamed.SecretCodeInnerContent
import unnamed.MykSecretCodeOptions as SecretCodeOptions
import unnamed.SecretCodeScreenContent
import unnamed.clearFocusOnTap
import unnamed.withTestTag

/**
 * Fixed options: a six-character code, three attempts and a 120-second countdown. Both instants
 * are DISTANT_FUTURE, so their epoch millis stay constant and never trigger the countdown reset in
 * InnerSecretCodeScreen.
 */
public val defaultOptions: SecretCodeOptions = SecretCodeOptions(
    maskedNumber = "8 (800) 555 35 35",
    secretCodeLength = 6,
    remainedInputCount = 3,
    secondsToRenew = 120L,
    expirationTime = Instant.DISTANT_FUTURE,
    renewTime = Instant.DISTANT_FUTURE,
)

@Composable
public fun SecretCodeScreen(
    component: DefaultSecretCodeComponent,
    modifier: Modifier,
) {
    val store = component.store
    // collectAsState recomposes this screen on each new store state, so the options and error
    // below always reflect the latest emission.
    val state by store.stateFlow.collectAsState()
    val strings = MykCustomization.strings
    // A null error gives isError false and an empty message. Each callback sends one fixed intent
    // to the store, and typed code is wrapped in ConfirmClickedEvent.
    InnerSecretCodeScreen(
        modifier = modifier,
        options = state.secretCodeOptions,
        isError = state.error != null,
        errorMessage = state
            .error?.let { error ->
                stringResource(
                    when (error) {
                        // The when is used as a value, so it must cover every SecretCodeError
                        // kind. Adding a kind means adding a string mapping here.
                        SecretCodeError.SecretCodeAttemptsExceed -> strings.secretCode.attemptsExceed
                        SecretCodeError.SecretCodeCannotVerify -> strings.secretCode.cannotVerify
                        SecretCodeError.SecretCodeExpired -> strings.secretCode.expired
                        SecretCodeError.SecretCodeIncorrect -> strings.secretCode.incorrect
                        SecretCodeError.SecretCodeSessionExpired -> strings.secretCode.sessionExpired
                    },
                )
            }
            ?: "",
        onNavigate = { store.accept(GoToMyKAction) },
        onCodeEntered = { store.accept(ConfirmClickedEvent(it)) },
        onDone = { store.accept(ResendCode) },
        onFieldClear = { store.accept(DismissError) },
        onRequestAgain = { store.accept(RenewCodeClicked) },
        onBack = { store.accept(CancelClicked) },
        content = {
            // The component's dialog slot: its dialog, if one is open, with the plain Modifier.
            val child = component.dialogSlot.subscribeAsState().value.child
            (child?.instance as ComposeComponent?)?.Render(Modifier)
        },
    )
}

@Composable
public fun InnerSecretCodeScreen(
    modifier: Modifier = Modifier,
    options: SecretCodeOptions,
    isError: Boolean = false,
    errorMessage: String = "",
    onNavigate: () -> Unit = {},
    onCodeEntered: (String) -> Unit = {},
    onDone: () -> Unit = {},
    onFieldClear: () -> Unit = {},
    onRequestAgain: () -> Unit = {},
    onBack: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // rememberSaveable keeps these values across configuration changes and saved-state
    // restoration, not just across recompositions.
    val codeState = rememberSaveable { mutableStateOf("") }
    val isAccountActiveState = rememberSaveable { mutableStateOf(false) }
    val isAccountActive = isAccountActiveState.value
    // The renew time in epoch millis serves as the key for the reset check below. The other two
    // holders take their starting values from the options only on first composition.
    val initialTimestampState = rememberSaveable { mutableLongStateOf(options.renewTime.toEpochMilliseconds()) }
    val remainingSecondsState = rememberSaveable { mutableLongStateOf(options.secondsToRenew) }
    val attemptsState = rememberSaveable { mutableIntStateOf(options.remainedInputCount) }

    // Restart the countdown and attempts when the options carry another renew time
    if (initialTimestampState.longValue != options.renewTime.toEpochMilliseconds()) {
        // Writing state during composition causes another pass. The inequality guard is false on
        // that pass, so it settles after one reset. For example, when renewTime moves to a later
        // instant, the countdown returns to secondsToRenew and the attempts return to
        // remainedInputCount.
        initialTimestampState.longValue = options.renewTime.toEpochMilliseconds()
        remainingSecondsState.longValue = options.secondsToRenew
        attemptsState.intValue = options.remainedInputCount
    }
    val remainingSeconds by remainingSecondsState

    // The key is the current second count. Each decrement changes the key, which cancels and
    // relaunches the effect, so it forms a loop that stops at zero. A reset restarts it from the
    // new value.
    LaunchedEffect(remainingSeconds) {
        // Ticks the renew countdown down once per second
        if (remainingSeconds > 0) {
            delay(1000L)
            remainingSecondsState.longValue = remainingSeconds - 1
        }
    }

    // With secretCodeLength 6, the code "12345" leaves confirm disabled, while "123456" enables it
    // only if attempts remain above zero.
    val isEnable = codeState.value.isNotBlank() && attemptsState.intValue > 0 &&
        codeState.value.length >= options.secretCodeLength

    // The dialog content is emitted before the Scaffold, in the same parent, rather than inside
    // it.
    content()
    // The MutableState holders themselves, not their values, go to the bottom bar and the body.
    // Both therefore read the same code, countdown and attempt state.
    Scaffold(
        modifier = modifier
            .clearFocusOnTap()
            .withTestTag("myk_sign_in_secret_code_screen"),
        topBar = {
            // Any kind past 6 takes the secret-code top bar body.
            ComposeScreenContent(
                showNavigationIcon = isAccountActive,
                kind = 7,
                onNavigate = onNavigate,
            )
        },
        bottomBar = {
            SecretCodeScreenContent(
                remainingSeconds = remainingSecondsState,
                attempts = attemptsState,
                isConfirmEnabled = isEnable,
                codeState = codeState,
                onCodeEntered = onCodeEntered,
                onDidNotReceive = onDone,
                onRequestAgain = onRequestAgain,
            )
        },
    ) { contentPadding ->
        SecretCodeInnerContent(
            innerPadding = contentPadding,
            showTitle = isAccountActive,
            secretCodeMessage = options,
            focusState = isAccountActiveState,
            requiresAuth = isEnable,
            imeKeyCounter = attemptsState,
            onDone = { onCodeEntered(codeState.value) },
            codeValue = codeState,
            onFieldClear = onFieldClear,
            isReadOnly = isError,
            testTag = errorMessage,
            onAction = onBack,
        )
    }
}
