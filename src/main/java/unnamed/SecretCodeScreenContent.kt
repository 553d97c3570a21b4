package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrarex.platform.components.myk.auth.common.MykCustomization
import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainGhostM
import com.dorrarex.platform.components.uikit.compose.widgets.KasperskyButtonMainPrimaryM

/**
 * Composable body for the secret code screen: a column holding either a countdown text or a
 * request-again button, followed by the did-not-receive and confirm buttons.
 * (com.dorrarex.platform.components.myk.auth.main.secretcode.ui.InnerSecretCodeScreen.<anonymous> (SecretCodeScreen.kt:186))
 */
@Composable
fun SecretCodeScreenContent(
    onRequestAgain: () -> Unit,
    onDidNotReceive: () -> Unit,
    attempts: MutableIntState,
    onCodeEntered: (String) -> Unit,
    codeState: MutableState<String>,
    isConfirmEnabled: Boolean,
    remainingSeconds: MutableLongState,
) {
    // Order matters: background comes before padding so it also fills the padded area, and
    // navigationBarsPadding adds the system insets inside the fixed 24/12/24/24 dp
    // padding.
    val modifier = Modifier
        .background(AppTheme.colors.background)
        .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 24.dp)
        .navigationBarsPadding()
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Reading remainingSeconds here makes the column recompose on every tick. While the
        // value is positive a timer text is shown; at zero or below, the request-again button
        // is shown instead.
        val value = remainingSeconds.longValue
        if (value > 0L) {
            // Each branch is its own group, so switching between timer and button replaces the
            // slots instead of reusing them.
            val strings = MykCustomization.strings
            val simpleName = strings.secretCode.timerText
            // Minutes and zero-padded seconds, e.g. 125 gives "2:05" and 9 gives "0:09".
            val timerTail = String.format("%d:%02d", *arrayOf<Any?>(remainingSeconds.longValue / 60L, remainingSeconds.longValue % 60L))
            // This timer text is inserted into the localized template as its single argument.
            val text = stringResource(simpleName, timerTail)
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterHorizontally).withTestTag("request_text"),
                color = AppTheme.colors.text,
                style = AppTheme.typography.body.copy(fontFeatureSettings = "tnum"),
            )
        } else {
            val modifier2 = Modifier
                .fillMaxWidth()
                .withTestTag("request_code_again_button")
            val strings = MykCustomization.strings
            val requestAgain = stringResource(strings.secretCode.requestAgain)
            // The click wrapper is remembered and rebuilt only when onRequestAgain changes, so
            // recompositions do not hand the button a new lambda each time.
            val onClick = remember(onRequestAgain) { IndexedFunction0(onRequestAgain, 4) }
            KasperskyButtonMainGhostM(
                onClick = onClick as () -> Unit,
                modifier = modifier2,
                loading = false,
                text = requestAgain,
            )
        }
        val modifier3 = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .withTestTag("secret_code_didnot_recieve")
        val didNotReceive = stringResource(MykCustomization.strings.secretCode.didNotReceive)
        // The click wrapper is remembered and rebuilt only when onDidNotReceive changes.
        val onClick2 = remember(onDidNotReceive) { IndexedFunction0(onDidNotReceive, 5) }
        KasperskyButtonMainGhostM(
            onClick = onClick2 as () -> Unit,
            modifier = modifier3,
            loading = false,
            text = didNotReceive,
        )
        val modifier4 = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .withTestTag("secret_code_confirm_button")
        val confirm = stringResource(MykCustomization.strings.secretCode.confirm)
        // The confirm handler captures attempts, onCodeEntered and codeState. It is rebuilt on
        // first composition or when any of the three changes.
        // Confirming uses up one input attempt (the screen resets the count when the store sends
        // new options) and sends the entered code.
        val onConfirm = remember(attempts, onCodeEntered, codeState) {
            {
                attempts.intValue = attempts.intValue - 1
                onCodeEntered(codeState.value)
            }
        }
        // Only the confirm button takes its enabled flag from the caller.
        KasperskyButtonMainPrimaryM(
            onClick = onConfirm,
            modifier = modifier4,
            enabled = isConfirmEnabled,
            text = confirm,
        )
    }
}
