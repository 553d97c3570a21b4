// Stand-in for the captcha SDK's Compose entry point and its config (the SDK is not served by any
// registry): a plain web view running the captcha widget for the site key; the token the widget
// returns on a solved challenge goes to onResult.
package com.dravarix.sdk

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog

enum class HCaptchaTheme { DARK, LIGHT }

enum class HCaptchaOrientation { PORTRAIT, LANDSCAPE }

enum class HCaptchaSize { NORMAL }

/** The challenge's settings, built with [builder]. */
class HCaptchaConfig private constructor(
    val siteKey: String,
    val diagnosticLog: Boolean,
    val theme: HCaptchaTheme,
    val orientation: HCaptchaOrientation,
    val size: HCaptchaSize,
) {
    class Builder {
        private var siteKey: String = ""
        private var diagnosticLog: Boolean = false
        private var theme: HCaptchaTheme = HCaptchaTheme.LIGHT
        private var orientation: HCaptchaOrientation = HCaptchaOrientation.PORTRAIT
        private var size: HCaptchaSize = HCaptchaSize.NORMAL

        fun siteKey(value: String) = apply { siteKey = value }
        fun diagnosticLog(value: Boolean) = apply { diagnosticLog = value }
        fun theme(value: HCaptchaTheme) = apply { theme = value }
        fun orientation(value: HCaptchaOrientation) = apply { orientation = value }
        fun size(value: HCaptchaSize) = apply { size = value }
        fun build() = HCaptchaConfig(siteKey, diagnosticLog, theme, orientation, size)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

/** Shows the challenge in a dialog; a solved challenge's token goes to onResult. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HCaptchaCompose(config: HCaptchaConfig, onResult: (String) -> Unit) {
    Dialog(onDismissRequest = {}) {
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    addJavascriptInterface(TokenBridge(onResult), "HCaptchaBridge")
                    loadDataWithBaseURL("https://localhost/", widgetPage(config), "text/html", "UTF-8", null)
                }
            },
        )
    }
}

/** The widget page: the captcha script with the site key and theme; a solved challenge calls the bridge. */
private fun widgetPage(config: HCaptchaConfig): String =
    "<html><head><script src=\"https://js.hcaptcha.com/1/api.js\" async defer></script></head>" +
        "<body><div class=\"h-captcha\" data-sitekey=\"" + config.siteKey.replace("\"", "") +
        "\" data-theme=\"" + config.theme.name.lowercase() + "\" data-callback=\"onToken\"></div>" +
        "<script>function onToken(token) { HCaptchaBridge.onToken(token); }</script></body></html>"

/** Receives the token on the web view's script thread and hands it to the main thread. */
private class TokenBridge(private val onResult: (String) -> Unit) {
    @JavascriptInterface
    fun onToken(token: String) {
        Handler(Looper.getMainLooper()).post { onResult(token) }
    }
}
