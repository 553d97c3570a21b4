/*
 * Shows an hCaptcha widget in a box anchored top-start. The widget is configured from the site
 * key, the system dark or light theme and the screen orientation, and each response string is
 * passed to the caller's callback.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.dravarix.sdk.HCaptchaCompose
import com.dravarix.sdk.HCaptchaConfig
import com.dravarix.sdk.HCaptchaOrientation
import com.dravarix.sdk.HCaptchaSize
import com.dravarix.sdk.HCaptchaTheme

object HCaptchaDialogs {
    @JvmStatic
    @Composable
    fun hCaptchaDialog(
        modifier: Modifier,
        siteKey: String,
        onHCaptchaResponse: (String) -> Unit
    ) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Reading the configuration here makes a rotation recompose this block. Any
            // orientation other than landscape, including undefined, maps to portrait.
            val configuration = LocalConfiguration.current
            // The config is rebuilt on every recomposition, so theme and orientation always match
            // the current state. Diagnostic logging stays off.
            val config = HCaptchaConfig.builder()
                .siteKey(siteKey)
                .diagnosticLog(false)
                .theme(
                    if (isSystemInDarkTheme()) HCaptchaTheme.DARK else HCaptchaTheme.LIGHT
                )
                .orientation(
                    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) HCaptchaOrientation.LANDSCAPE else HCaptchaOrientation.PORTRAIT
                )
                .size(HCaptchaSize.NORMAL)
                .build()

            HCaptchaCompose(config) {
                onHCaptchaResponse(it)
            }
        }
    }
}
