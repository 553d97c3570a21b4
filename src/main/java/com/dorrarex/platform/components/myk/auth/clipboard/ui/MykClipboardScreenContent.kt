/*
 * Shows a read-only text field with no keyboard, covered by a full-size panel with a centered
 * progress spinner. Each time the lifecycle state becomes RESUMED, it focuses the field, reads the
 * clipboard and passes the ClipData to onClipDataReceive, or null when there is no clip entry. The
 * caller supplies textState, the focus requester and the lifecycle state.
 */
package com.dorrarex.platform.components.myk.auth.clipboard.ui

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme
import androidx.compose.ui.platform.testTag

@Composable
internal fun MykClipboardScreenContent(
    innerPadding: PaddingValues,
    focusRequester: FocusRequester,
    textState: MutableState<String>,
    onClipDataReceive: (ClipData?) -> Unit,
    clipboardManager: Clipboard,
    lifecycleState: State<Lifecycle.State>
) {
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .testTag("myk_sing_up_screen")
    ) {
        // Because of readOnly and the empty onValueChange, the shown text changes only through
        // textState, but the field can still take focus.
        OutlinedTextField(
            value = textState.value,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(16.dp),
            readOnly = true,
            keyboardOptions = KeyboardOptions(
                showKeyboardOnFocus = false
            )
        )

        // The effect is keyed on the lifecycle state, so it restarts on every state change and
        // reads the clipboard again each time the state returns to RESUMED.
        LaunchedEffect(lifecycleState.value) {
            if (lifecycleState.value == Lifecycle.State.RESUMED) {

                // Focus comes before the read because Android lets only the app with input focus
                // read the clipboard.
                focusRequester.requestFocus()

                val clipData = clipboardManager.getClipEntry()
                onClipDataReceive(clipData?.clipData)
            }
        }

        // This panel is declared after the text field, so it draws over it and only the spinner is
        // visible.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(UiKitTheme.colors.backgroundPrimary.toULong()))
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.Center)
                    .testTag("circular_progress_indicator")
            )
        }
    }
}
