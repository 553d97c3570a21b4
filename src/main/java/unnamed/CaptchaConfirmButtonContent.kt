/*
 * Draws the bottom area of the captcha screen: a theme-coloured column holding one full-width
 * primary button that passes the interactor hash code to the click callback when tapped and can be
 * disabled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Контент c кнопкой подтверждения капчи */
class CaptchaConfirmButtonContent(
    @JvmField val interactorHashCode: String?,
    @JvmField val isEnabled: Boolean,
    @JvmField val onClick: (String?) -> Unit,
) : @Composable () -> Unit {

    /**
     * Runs with the current UiKit colour set as receiver, which is where backgroundPrimary comes
     * from.
     */
    @Composable
    override fun invoke(): Unit = with(UiKitThemeLocals.colors.current) {
        // navigationBarsPadding comes after the fixed padding, so the system bar inset is added
        // below the 24 dp bottom padding.
        Column(
            modifier = Modifier
                .background(backgroundPrimary)
                .padding(
                    start = 24.dp,
                    top = 12.dp,
                    end = 24.dp,
                    bottom = 24.dp,
                )
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The test tag lets UI tests find this button.
            MainPrimaryLarge(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .withTestTag("CAPTCHA_SCREEN__CONFIRM_BUTTON"),
                text = stringResource(
                    id = StringsLocal.strings.current.captcha.confirmButton,
                ),
                onClickTask = remember(onClick, interactorHashCode) {
                    // Because of the remember keys, the task is rebuilt only when the callback or
                    // the hash code changes, so recompositions with the same inputs reuse it.
                    StringActionTask(0, interactorHashCode, onClick)
                },
                isEnabled = isEnabled,
            )
        }
    }

}
