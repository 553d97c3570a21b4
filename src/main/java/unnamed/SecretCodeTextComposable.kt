/*
 * When showText is true, draws the localized secretCode string as full-width, centered,
 * primary-colored text in the theme's typography.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class SecretCodeTextComposable(private val showText: Boolean) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // When showText is false, nothing is emitted, so the slot takes no space.
        if (showText) {
            // Centering happens within the width minus the 48dp end padding, so the text sits 24dp
            // left of the full-width center.
            Text(
                text = stringResource(StringsLocal.current.secretCode.resId),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 48.dp),
                color = UiKitThemeLocals.colors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = UiKitThemeLocals.typography.current.bodyLargeSemiBold
            )
        }
    }
}
