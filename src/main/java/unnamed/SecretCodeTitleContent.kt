package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrarex.platform.components.uikit.compose.theme.LocalUiKitTypography

/**
 * The secret code screen's top bar title: the screen title sits in the top bar when [showTitle]
 * (the account is active, as the navigation icon shows), and in the content otherwise
 * (SecretCodeInnerContent shows it when its showTitle is false), so it appears once.
 */
@Composable
fun SecretCodeTitleContent(showTitle: Boolean) {
    if (showTitle) {
        Text(
            text = stringResource(id = LocalMykStrings.current.secretCode.secretCode),
            style = LocalUiKitTypography.current.headLineS,
        )
    }
}
