/*
 * Lays out a scrolling column for secret code entry: an optional heading, an explanatory message,
 * and a numeric text field with a clear button. The layout reacts to focusState, which the field
 * itself writes on focus changes; while the field is focused, the heading shrinks and the message
 * is hidden. The typed code lives in codeValue, which the field and its clear button share, and
 * the Done key reports imeKeyCounter's value unless requiresAuth is set.
 */
package unnamed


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
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitColors
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitTypography

@Composable
fun SecretCodeInnerContent(
    showTitle: Boolean,
    secretCodeMessage: MykSecretCodeOptions,
    focusState: MutableState<Boolean>,
    requiresAuth: Boolean,
    imeKeyCounter: MutableIntState,
    onDone: (imeTappedCount: Int) -> Unit,
    codeValue: MutableState<String>,
    onFieldClear: () -> Unit,
    isReadOnly: Boolean,
    testTag: String,
    onAction: () -> Unit,
    innerPadding: PaddingValues,
) {
    val scrollState = rememberScrollState()
    // innerPadding is applied after verticalScroll, so it pads the scrolled content rather than
    // the viewport, and 24 dp is then added on each side.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(innerPadding)
            .padding(horizontal = 24.dp)
    ) {
        // The heading is drawn only when showTitle is false, and focus switches it from the M to
        // the S headline style.
        if (showTitle.not()) {
            Text(
                text = stringResource(id = LocalMykStrings.current.secretCode.secretCode),
                style = if (focusState.value) {
                    LocalUiKitTypography.current.headLineS
                } else {
                    LocalUiKitTypography.current.headLineM
                }
            )
        }

        if (focusState.value.not()) {
            // With a masked number the message is formatted with it; without one, the default
            // message is used.
            val text = secretCodeMessage.maskedNumber?.let {
                stringResource(
                    id = LocalMykStrings.current.secretCode.secretCodeMessage,
                    it
                )
            } ?: kotlin.run {
                stringResource(id = LocalMykStrings.current.secretCode.secretCodeMessageDefault)
            }

            Text(
                text = text,
                style = LocalUiKitTypography.current.footNoteRegular,
                color = Color(LocalUiKitColors.current.textPrimary.toULong()),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .testTag("secret_code_text")
            )
        }

        // Each edit stores the text in codeValue and then calls onFieldClear; isError and
        // errorText are fed from isReadOnly and testTag.
        KasperskyOutlinedTextField(
            text = codeValue.value,
            onTextChange = {
                codeValue.value = it
                onFieldClear()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .onFocusChanged {
                    // Writing focus here changes the heading style and the message visibility
                    // above on the next recomposition.
                    focusState.value = it.isFocused
                }
                .testTag("secret_code_field"),
            label = stringResource(id = LocalMykStrings.current.secretCode.secretCodeLabel),
            trailingIcon = { SecretCodeTrailingIcon(codeValue, onAction) },
            isError = isReadOnly,
            errorText = testTag,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {
                if (requiresAuth.not()) {
                    // Done is ignored while requiresAuth is true; otherwise the counter's current
                    // value is passed on, and this composable only reads that counter.
                    onDone(imeKeyCounter.intValue)
                }
            }),
        )
    }
}

/**
 * The secret code field's clear button: shown while a code is typed; it empties the field and
 * reports the action.
 */
@Composable
private fun SecretCodeTrailingIcon(codeValue: MutableState<String>, onAction: () -> Unit) {
    // Nothing is drawn for an empty code; clearing sets the empty string, which hides the button
    // again, and then calls onAction.
    if (codeValue.value.isNotEmpty()) {
        androidx.compose.material3.IconButton(onClick = {
            codeValue.value = ""
            onAction()
        }) {
            // With a null content description, accessibility services get no label for this
            // button.
            androidx.compose.material3.Icon(
                imageVector = androidx.compose.material.icons.Icons.Filled.Clear,
                contentDescription = null,
            )
        }
    }
}
