/*
 * Handles each email edit by clearing a visible email error once validate accepts the new text,
 * then forwarding the text to onEmailChange.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

import androidx.compose.runtime.MutableState
import unnamed.validate

internal class EmailChangeListener(
    private val onEmailChange: (String) -> Unit,
    private val showErrorEmail: MutableState<Boolean>,
    private val errorEmail: MutableState<String>,
) {
    operator fun invoke(email: String) {
        // Clear a shown error once the input becomes valid
        if (showErrorEmail.value && validate(email)) {
            showErrorEmail.value = false
            errorEmail.value = ""
        }
        // Forwarding runs even when validation fails, so invalid text still reaches the caller.
        onEmailChange(email)
    }
}
