/*
 * Renders the sign-in form as a scrollable column with a title, a subtitle, an optional error
 * line, the email and password fields and a forgot-password button. The caller holds all state and
 * passes it in as MutableState objects and callbacks. The form reads these during composition, and
 * its handlers write focus, error and visibility flags back into them. Typed text leaves only
 * through onEmailChange and onPasswordChange, while the fields display emailFieldName and
 * passwordFieldName, so the caller must feed new text back for typing to appear. Next on the email
 * keyboard moves focus through the shared FocusRequester, and Done on the password keyboard
 * submits both current values.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import unnamed.AppTheme2
import unnamed.Button
import unnamed.KasperskyOutlinedTextField
import unnamed.Logger2
import unnamed.look
import unnamed.withTestTag

/**
 * Plain values such as errorText and the field texts are fixed for one instance, so a new instance
 * is needed to show changed values. MutableState fields update in place and trigger recomposition
 * on their own.
 */
class SignInFormContent(
    val errorText: String?,
    val emailFocusState: MutableState<Boolean>,
    val emailFieldName: String,
    val onEmailChange: (String) -> Unit,
    val showErrorEmail: MutableState<Boolean>,
    val errorEmail: MutableState<String>,
    val emailInteractionSource: MutableInteractionSource,
    val passwordFocusRequester: FocusRequester,
    val signInErrorState: MutableState<Boolean>,
    val onSignIn: (String, String) -> Unit,
    val passwordFieldName: String,
    val showErrorPassword: MutableState<Boolean>,
    val onPasswordChange: (String) -> Unit,
    val passwordInteractionSource: MutableInteractionSource,
    val onForgotPassword: (String) -> Unit,
    val passwordFocusRequested: Boolean,
    val onPasswordFocusRequest: () -> Unit,
    val passwordState: MutableState<String>,
    val passwordVisible: MutableState<Boolean>,
) {
    /**
     * The inner padding is applied after verticalScroll, so it sits inside the scrolling content
     * and scrolls with it rather than staying fixed.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(horizontal = 24.dp)
        ) {
            Text(
                text = stringResource(Logger2.strings().signInTitle),
                style = AppTheme2.typography().headline,
            )
            Text(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .withTestTag("sign_in_subtitle"),
                text = stringResource(Logger2.strings().signInSubtitle),
                style = AppTheme2.typography().body,
                color = AppTheme2.colors().textSecondary,
            )
            // The error line is composed only when errorText is non-null.
            errorText?.let {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = it,
                    style = AppTheme2.typography().caption,
                    color = AppTheme2.colors().error,
                )
            }
            KasperskyOutlinedTextField(
                text = emailFieldName,
                onTextChange = {
                    onEmailChange(it)
                    // The email error is cleared as soon as the input passes the check
                    if (showErrorEmail.value && it.look()) {
                        // The email error is only ever cleared here, never set, so showing it
                        // again is up to the caller. While the flag is already false, look() is
                        // not called at all.
                        showErrorEmail.value = false
                        errorEmail.value = ""
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Marks the field as an email address for autofill.
                        contentType = ContentType.EmailAddress
                    }
                    .onFocusChanged { focusState ->
                        emailFocusState.value = focusState.isFocused
                    }
                    .padding(top = 16.dp)
                    .withTestTag("email_field"),
                label = stringResource(Logger2.strings().emailLabel),
                trailingIcon = {
                    if (passwordFocusRequested) {
                        IconButton(onClick = onPasswordFocusRequest) {
                            Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                        }
                    }
                },
                isError = showErrorEmail.value,
                errorText = errorEmail.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { passwordFocusRequester.requestFocus() }),
                interactionSource = emailInteractionSource,
            )
            Spacer(modifier = Modifier.height(4.dp))
            // Unlike the email field, any edit hides the password error at once, before the change
            // is reported, whether or not the new text is valid.
            KasperskyOutlinedTextField(
                text = passwordFieldName,
                onTextChange = {
                    showErrorPassword.value = false
                    onPasswordChange(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        // Marks the node as a password for accessibility and autofill, separately
                        // from the masking done by visualTransformation.
                        password()
                    }
                    .focusRequester(passwordFocusRequester)
                    .withTestTag("password_field"),
                label = stringResource(Logger2.strings().passwordLabel),
                trailingIcon = {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        // Tapping flips passwordVisible, which visualTransformation reads. When it
                        // is true, the text shows as typed; when it is false, each character is
                        // masked.
                        Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
                    }
                },
                isError = showErrorPassword.value,
                errorText = passwordState.value,
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    onSignIn(emailFieldName, passwordFieldName)
                    signInErrorState.value = true
                }),
                interactionSource = passwordInteractionSource,
            )
            // The forgot-password action passes the email text this instance was built with;
            // nothing from the password field is passed.
            Button(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp)
                    .withTestTag("forgot_password_button"),
                text = stringResource(Logger2.strings().forgotPassword),
                onClick = {
                    onForgotPassword(emailFieldName)
                },
                filled = false,
            )
        }
    }
}
