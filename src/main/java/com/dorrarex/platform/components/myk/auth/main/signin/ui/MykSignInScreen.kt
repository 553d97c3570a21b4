/*
 * Draws the sign-in screen. A stateless composable takes the email, password and flags as
 * parameters and reports each user action through a callback. A wrapper reads the component's
 * store state and turns each callback into a store intent. Field error state is kept in saveable
 * state inside the stateless composable: email errors appear after the field loses focus, and the
 * bad-credentials flag marks both fields. Dialogs from the component's slot are drawn through
 * additionalContent before the Scaffold, and the keyboard is requested when the lifecycle reaches
 * RESUMED while showKeyboard is set.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.dorrarex.platform.components.common.ui.ComposeComponent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent

import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import unnamed.WizardUserIntent
import unnamed.isValidEmail
import unnamed.screenPadding
import unnamed.withTestTag

/**
 * Sign in screen.
 */
@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexMethod")
fun InnerSignInScreen(
    modifier: Modifier = Modifier,
    email: String = "",
    password: String = "",
    errorText: String? = null,
    isWrongCredentials: Boolean = false,
    isContentEnabled: Boolean = true,
    showTitle: Boolean = true,
    showSignInButton: Boolean = true,
    showBackButton: Boolean = true,
    isLoading: Boolean = false,
    showKeyboard: Boolean = false,
    onBackClick: () -> Unit = {},
    onCreateAccountClick: () -> Unit = {},
    onInputFocused: () -> Unit = {},
    onKeyboardShown: () -> Unit = {},
    onForgotPasswordClick: () -> Unit = {},
    onSignInClick: (String, String) -> Unit,
    onEmailSubmit: (String) -> Unit = {},
    onSkipClick: () -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onAgreementClick: () -> Unit = {},
    additionalContent: @Composable () -> Unit = {}
) {
    // Held here and passed to SignInForm, so the visibility choice is kept when the form is
    // recreated.
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val isSignInEnabled = rememberSaveable { mutableStateOf(false) }
    // Overwritten from the current parameters on every recomposition, so the saved value never
    // outlives them; for example, a valid email with an empty password gives false.
    isSignInEnabled.value = email.isValidEmail() && password.isNotEmpty()

    val emailInteractionSource = remember { MutableInteractionSource() }
    val isEmailError = rememberSaveable { mutableStateOf(false) }
    val emailErrorText = rememberSaveable { mutableStateOf("") }

    val passwordInteractionSource = remember { MutableInteractionSource() }
    val isPasswordError = rememberSaveable { mutableStateOf(false) }
    val passwordErrorText = rememberSaveable { mutableStateOf("") }

    // Becomes true only while the field that SignInForm wires to emailInteractionSource holds
    // focus.
    val isEmailFocused = emailInteractionSource.collectIsFocusedAsState().value
    // Not set in this function but passed to SignInForm; validation below waits until it is true,
    // so a field the user never entered shows no error.
    val emailWasFocused = rememberSaveable { mutableStateOf(false) }

    // Validate the e-mail once the field loses focus
    if (!isEmailFocused && emailWasFocused.value) {
        // The blank check runs first, so "" or "   " get the empty-field message rather than the
        // invalid-format one.
        if (email.isBlank()) {
            emailErrorText.value = stringResource(MykCustomization.strings.signErrorEmailEmpty)
            isEmailError.value = true
        } else if (!email.isValidEmail()) {
            emailErrorText.value = stringResource(MykCustomization.strings.signErrorEmailInvalid)
            isEmailError.value = true
        }
    }

    // Runs on every recomposition while the flag is true and overrides the email validation above:
    // the email field is marked with no message, and the password field carries the credentials
    // text.
    if (isWrongCredentials) {
        emailErrorText.value = ""
        isEmailError.value = true
        passwordErrorText.value = stringResource(MykCustomization.strings.signInBadCredentials)
        isPasswordError.value = true
    }

    val isPasswordFocused = passwordInteractionSource.collectIsFocusedAsState().value
    // Fires once per focus change while either field has focus, not on each recomposition.
    LaunchedEffect(isEmailFocused, isPasswordFocused) {
        if (isEmailFocused || isPasswordFocused) {
            onInputFocused()
        }
    }

    // Shared with SignInForm; requestFocus below only has an effect once SignInForm attaches this
    // requester to a field.
    val focusRequester = remember { FocusRequester() }

    // Composed before the Scaffold; in MykSignInScreen this slot holds SignInDialogs.
    additionalContent()

    Scaffold(
        modifier = modifier
            .screenPadding()
            .withTestTag("myk_sign_in_screen"),
        topBar = {
            SignInTopBar(
                showBackButton = showBackButton,
                onBackClick = onBackClick
            )
        },
        bottomBar = {
            SignInBottomBar(
                showSignInButton = showSignInButton,
                onCreateAccountClick = onCreateAccountClick,
                onSignInClick = { onSignInClick(email, password) },
                isLoading = isLoading,
                onSkipClick = onSkipClick,
                onAgreementClick = onAgreementClick,
                isSignInEnabled = isSignInEnabled
            )
        }
    ) { contentPadding ->
        SignInForm(
            contentPadding = contentPadding,
            errorText = errorText,
            emailWasFocused = emailWasFocused,
            email = email,
            onEmailChange = onEmailChange,
            isEmailError = isEmailError,
            emailErrorText = emailErrorText,
            emailInteractionSource = emailInteractionSource,
            focusRequester = focusRequester,
            isSignInEnabled = isSignInEnabled,
            onSignInClick = onSignInClick,
            password = password,
            isPasswordError = isPasswordError,
            onPasswordChange = onPasswordChange,
            passwordInteractionSource = passwordInteractionSource,
            onEmailSubmit = onEmailSubmit,
            isContentEnabled = isContentEnabled,
            onForgotPasswordClick = onForgotPasswordClick,
            passwordErrorText = passwordErrorText,
            passwordVisible = passwordVisible
        )
    }

    // Collecting currentStateFlow restarts the effect below on each lifecycle transition.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Request the keyboard when the screen becomes active
    LaunchedEffect(lifecycleState) {
        // Both conditions must hold. After a pause, returning to RESUMED requests focus again if
        // showKeyboard is still true.
        if (showKeyboard && lifecycleState == Lifecycle.State.RESUMED) {
            focusRequester.requestFocus()
            onKeyboardShown()
        }
    }
}

/**
 * Sign-in screen bound to the component's store.
 */
@Composable
fun MykSignInScreen(
    component: MykSignInComponent,
    modifier: Modifier,
) {
    // The cast throws ClassCastException for any MykSignInComponent that is not
    // DefaultMykSignInComponent.
    val store = (component as DefaultMykSignInComponent).store
    val uiState by store.stateFlow.collectAsState()
    // onSignInClick drops the two strings it receives and sends a bare SignIn, so the store relies
    // on the values it already has from EmailChanged and PasswordChanged. ForgotPassword reads
    // uiState.email from the latest state collected at composition.
    InnerSignInScreen(
        modifier = modifier,
        email = uiState.email,
        password = uiState.password,
        showKeyboard = uiState.showKeyboard,
        errorText = uiState.titleError?.let { stringResource(it) },
        isContentEnabled = uiState.isContentEnabled,
        showSignInButton = true,
        showBackButton = uiState.showBackArrow,
        isWrongCredentials = uiState.showBadCredentials,
        isLoading = uiState.isLoading,
        onBackClick = { store.accept(WizardUserIntent.Cancel) },
        onCreateAccountClick = { store.accept(WizardUserIntent.SignUp) },
        onInputFocused = { store.accept(WizardUserIntent.InputFocused) },
        onKeyboardShown = { store.accept(WizardUserIntent.KeyboardShown) },
        onForgotPasswordClick = { store.accept(WizardUserIntent.ForgotPassword(uiState.email)) },
        onSignInClick = { _, _ -> store.accept(WizardUserIntent.SignIn) },
        onEmailSubmit = { store.accept(WizardUserIntent.EmailSubmit(it)) },
        onSkipClick = { store.accept(WizardUserIntent.Skip) },
        onEmailChange = { store.accept(WizardUserIntent.EmailChanged(it)) },
        onPasswordChange = { store.accept(WizardUserIntent.PasswordChanged(it)) },
        onAgreementClick = { store.accept(WizardUserIntent.OpenAgreement) },
        additionalContent = { SignInDialogs(component) }
    )
}

/**
 * The dialog over the sign-in screen: the active child of the component's dialog slot, if any,
 * drawn with the plain Modifier (as the other auth screens draw theirs).
 */
@Composable
internal fun SignInDialogs(component: MykSignInComponent) {
    // subscribeAsState makes the slot value Compose state, so the dialog appears or disappears as
    // the slot changes. child is null when no dialog is active, and then nothing is drawn; an
    // instance that is not a ComposeComponent makes the cast throw.
    val child = (component as DefaultMykSignInComponent).dialogSlot.subscribeAsState().value.child
    (child?.instance as ComposeComponent?)?.Render(Modifier)
}
