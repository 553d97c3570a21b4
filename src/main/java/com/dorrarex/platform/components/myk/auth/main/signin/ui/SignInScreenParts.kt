package com.dorrarex.platform.components.myk.auth.main.signin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.myk.auth.presentation.R
import unnamed.AppTheme
import unnamed.KasperskyOutlinedTextField
import unnamed.MykSignInScreenTopBar
import unnamed.isValidEmail
import unnamed.withTestTag

/** The sign-in screen's top bar: the back arrow only when [showBackButton] is set. */
@Composable
internal fun SignInTopBar(showBackButton: Boolean, onBackClick: () -> Unit) {
    MykSignInScreenTopBar(showNavigationIcon = showBackButton, onNavigate = onBackClick)
}

/**
 * The sign-in screen's bottom bar: the agreement note (a tap opens the agreement), the sign-in
 * button (enabled by [isSignInEnabled], a progress mark in it while [isLoading]), then the
 * create-account and skip buttons.
 */
@Composable
internal fun SignInBottomBar(
    showSignInButton: Boolean,
    onCreateAccountClick: () -> Unit,
    onSignInClick: () -> Unit,
    isLoading: Boolean,
    onSkipClick: () -> Unit,
    onAgreementClick: () -> Unit,
    isSignInEnabled: MutableState<Boolean>,
) {
    val strings = MykCustomization.strings
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
        Text(
            text = stringResource(strings.signInAgreement),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .clickable(onClick = onAgreementClick)
                .withTestTag("agreement_text"),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.description,
        )
        if (showSignInButton) {
            Button(
                onClick = onSignInClick,
                enabled = isSignInEnabled.value && !isLoading,
                modifier = Modifier.fillMaxWidth().withTestTag("sign_in_button"),
            ) {
                if (isLoading) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(text = stringResource(strings.signInButton))
                }
            }
        }
        TextButton(
            onClick = onCreateAccountClick,
            enabled = !isLoading,
            modifier = Modifier.fillMaxWidth().withTestTag("create_account_button"),
        ) {
            Text(text = stringResource(strings.signCreateAccountButton))
        }
        TextButton(
            onClick = onSkipClick,
            enabled = !isLoading,
            modifier = Modifier.fillMaxWidth().withTestTag("skip_button"),
        ) {
            Text(text = stringResource(R.string.platform__myk__auth__main__wizard_autologin_skip))
        }
    }
}

/**
 * The sign-in form: title, subtitle, the error line when [errorText] is set, the e-mail and
 * password fields and the forgot-password button. The MutableState holders belong to the screen;
 * the form writes focus and error flags back into them.
 */
@Composable
internal fun SignInForm(
    contentPadding: PaddingValues,
    errorText: String?,
    emailWasFocused: MutableState<Boolean>,
    email: String,
    onEmailChange: (String) -> Unit,
    isEmailError: MutableState<Boolean>,
    emailErrorText: MutableState<String>,
    emailInteractionSource: MutableInteractionSource,
    focusRequester: FocusRequester,
    isSignInEnabled: MutableState<Boolean>,
    onSignInClick: (String, String) -> Unit,
    password: String,
    isPasswordError: MutableState<Boolean>,
    onPasswordChange: (String) -> Unit,
    passwordInteractionSource: MutableInteractionSource,
    onEmailSubmit: (String) -> Unit,
    isContentEnabled: Boolean,
    onForgotPasswordClick: () -> Unit,
    passwordErrorText: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
) {
    val strings = MykCustomization.strings
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
            .padding(horizontal = 24.dp)
    ) {
        Text(text = stringResource(strings.signInTitle), style = AppTheme.typography.title)
        Text(
            modifier = Modifier.padding(top = 8.dp).withTestTag("sign_in_subtitle"),
            text = stringResource(strings.signInSubtitle),
            style = AppTheme.typography.body,
            color = AppTheme.colors.textSecondary,
        )
        errorText?.let {
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = it,
                style = AppTheme.typography.description,
                color = MaterialTheme.colorScheme.error,
            )
        }
        KasperskyOutlinedTextField(
            text = email,
            onTextChange = {
                onEmailChange(it)
                // The e-mail error is cleared as soon as the input passes the check.
                if (isEmailError.value && it.isValidEmail()) {
                    isEmailError.value = false
                    emailErrorText.value = ""
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { if (it.isFocused) emailWasFocused.value = true }
                .padding(top = 16.dp)
                .withTestTag("email_field"),
            label = stringResource(strings.signEmailHint),
            isError = isEmailError.value,
            errorText = emailErrorText.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = {
                onEmailSubmit(email)
                focusRequester.requestFocus()
            }),
            interactionSource = emailInteractionSource,
            enabled = isContentEnabled,
        )
        Spacer(modifier = Modifier.height(4.dp))
        KasperskyOutlinedTextField(
            text = password,
            onTextChange = {
                isPasswordError.value = false
                onPasswordChange(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .semantics { password() }
                .focusRequester(focusRequester)
                .withTestTag("password_field"),
            label = stringResource(strings.signInPasswordHint),
            trailingIcon = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                }
            },
            isError = isPasswordError.value,
            errorText = passwordErrorText.value,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                if (isSignInEnabled.value) onSignInClick(email, password)
            }),
            interactionSource = passwordInteractionSource,
            enabled = isContentEnabled,
        )
        TextButton(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 8.dp)
                .withTestTag("forgot_password_button"),
            onClick = onForgotPasswordClick,
            enabled = isContentEnabled,
        ) {
            Text(text = stringResource(strings.signInForgetButton))
        }
    }
}
