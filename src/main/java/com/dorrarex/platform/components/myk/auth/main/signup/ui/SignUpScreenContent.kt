/*
 * Draws the sign-up form: a heading, an email field, and optionally a terms statement with a
 * region selector, followed by a fading region error message. All state lives with the caller.
 * This composable writes the email focus flag and the error flags and texts into the MutableState
 * holders it is given, and recomposes when they change. Pressing the keyboard's Done key is the
 * only path to submitting. It first clears focus, then either raises the region error when no
 * region is chosen or passes email, region and the region error text holder to onSignUp.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

import unnamed.KavRegionSelector
import unnamed.KavTextField
import unnamed.signUpStrings
import unnamed.testTag

/**
 * Several parameters are MutableState holders that this function writes to, so the caller must
 * keep the same instances across recompositions for errors and focus to persist.
 */
@Composable
@Suppress("LongMethod")
internal fun SignUpScreenContent(
    innerPadding: PaddingValues,
    emailFocusState: MutableState<Boolean>,
    regionErrorState: MutableState<Boolean>,
    focusManager: FocusManager,
    onSignUp: (String, Region, MutableState<String>) -> Unit,
    email: String,
    selectedRegion: Region?,
    regionErrorText: MutableState<String>,
    emailErrorState: MutableState<Boolean>,
    emailErrorText: MutableState<String>,
    onEmailChanged: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    isRegionHidden: Boolean,
    isRegionEnabled: Boolean,
    onRegionClick: () -> Unit,
) {
    // Scrolling comes before the padding, so innerPadding and the 24dp side margin scroll along
    // with the content instead of staying fixed around it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.semantics { heading() },
            text = stringResource(signUpStrings().sign_up__heading_n_1__sb),
            style = UiKitTheme.typography.headLineMedium
        )
        // Every edit resets the email error flag and text before forwarding the new text, so a
        // shown error disappears as soon as the user types. Focus is reported through
        // onFocusChanged into emailFocusState.
        KavTextField(
            value = email,
            onValueChange = { text ->
                emailErrorState.value = false
                emailErrorText.value = ""
                onEmailChanged(text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { emailFocusState.value = it.isFocused }
                .padding(top = 24.dp)
                .testTag("email_field"),
            label = stringResource(signUpStrings().sign_up__email__sb),
            isError = emailErrorState.value,
            errorText = emailErrorText.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                if (selectedRegion == null) {
                    // A region must be chosen before signing up
                    regionErrorState.value = true
                } else {
                    // This is reached only when selectedRegion is non-null, which makes the smart
                    // cast to Region valid. The email sent is the value passed into this
                    // composition, not the text typed in the keystroke that triggered Done.
                    onSignUp(email, selectedRegion, regionErrorText)
                }
            }),
            interactionSource = interactionSource
        )
        // When the region is hidden, the terms statement and the selector are both left out. The
        // region error block below is still shown if its flag is set.
        if (!isRegionHidden) {
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(signUpStrings().sign_up__term_and_policy_statement__sb),
                style = UiKitTheme.typography.footNoteRegular,
            )

            // When isRegionEnabled is false the selector is shown but disabled. Clicks are only
            // forwarded to onRegionClick, and nothing here changes selectedRegion.
            KavRegionSelector(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .testTag("region_select"),
                enabled = isRegionEnabled,
                region = selectedRegion,
                onClick = { onRegionClick() },
            )
        }
        // The block fades in when regionErrorState becomes true, as happens on Done with no
        // region. Within this composable the flag is never set back to false.
        AnimatedVisibility(
            visible = regionErrorState.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // This composable only reads regionErrorText and hands it to onSignUp. It never
            // assigns the text itself.
            Text(text = regionErrorText.value)
        }
    }
}
