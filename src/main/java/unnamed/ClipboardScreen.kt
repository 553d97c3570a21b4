/*
 * Wraps MykClipboardScreenContent in a Scaffold padded for the system bars and hands it a focus
 * requester, the platform clipboard, the lifecycle state and a saveable text state; received
 * ClipData goes to a callback, which MykClipboardScreen binds to the component's onCopy.
 */
package unnamed

import android.content.ClipData
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalClipboard
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorrarex.platform.components.myk.auth.clipboard.ui.MykClipboardScreenContent

@Composable
fun InnerMykClipboardScreen(
    modifier: Modifier,
    onClip: (clipData: ClipData?) -> Unit
) {
    val clipboard = LocalClipboard.current
    // Remembered so the same FocusRequester stays tied to the content across recompositions; a new
    // one each time would lose any pending focus request.
    val entryPointRequester = remember { FocusRequester() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Turns the lifecycle state flow into Compose state, so the content recomposes on each change
    // such as RESUMED to STARTED.
    val lifecycleState = lifecycle.currentStateFlow.collectAsState()
    // Starts empty and keeps its value across configuration changes and saved-state restore.
    val counter = rememberSaveable { mutableStateOf("") }
    // With systemBars insets, innerPadding covers the status and navigation bars and the content
    // must apply it.
    Scaffold(
        modifier = modifier,
        contentWindowInsets = WindowInsets.systemBars
    ) { innerPadding ->
        MykClipboardScreenContent(
            innerPadding = innerPadding,
            focusRequester = entryPointRequester,
            textState = counter,
            onClipDataReceive = onClip,
            clipboardManager = clipboard,
            lifecycleState = lifecycleState
        )
    }
}
@Composable
fun MykClipboardScreen(
    component: DefaultClipboardComponent,
    modifier: Modifier,
) {
    // Keyed on component, so the bound reference stays equal across recompositions and is rebuilt
    // only when another component is passed.
    val onClip = remember(component) { component::onCopy }
    InnerMykClipboardScreen(modifier, onClip)
}
