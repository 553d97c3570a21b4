/*
 * Moves focus to the password field when a focus request is pending and the lifecycle is resumed,
 * then invokes onPasswordFocusRequest.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle

@Composable
internal fun PasswordFocusEffect(
    passwordFocusRequested: Boolean,
    focusRequester: FocusRequester,
    onPasswordFocusRequest: () -> Unit,
    lifecycleState: State<Lifecycle.State>,
) {
    // The effect is keyed on both values, so a request made while the screen is not resumed is
    // served on the next resume.
    LaunchedEffect(lifecycleState.value, passwordFocusRequested) {
        val isResumed = lifecycleState.value == Lifecycle.State.RESUMED

        if (isResumed && passwordFocusRequested) {
            focusRequester.requestFocus()
            onPasswordFocusRequest()
        }
    }
}
