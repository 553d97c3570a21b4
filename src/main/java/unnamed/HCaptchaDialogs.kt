package unnamed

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

/**
 * The hCaptcha challenge the sign-in and sign-up screens show in their dialog slot: a web view
 * running the hCaptcha widget for the site key; the token the widget returns on a solved challenge
 * goes to onHCaptchaResponse.
 */
object HCaptchaDialogs {

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun hCaptchaDialog(
        modifier: Modifier,
        siteKey: String,
        onHCaptchaResponse: (String) -> Unit,
    ) {
        Dialog(onDismissRequest = {}) {
            AndroidView(
                modifier = modifier.fillMaxWidth(),
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        addJavascriptInterface(TokenBridge(onHCaptchaResponse), "HCaptchaBridge")
                        loadDataWithBaseURL(
                            "https://localhost/",
                            widgetPage(siteKey),
                            "text/html",
                            "UTF-8",
                            null
                        )
                    }
                },
            )
        }
    }

    /** The widget page: the hCaptcha script with the site key; a solved challenge calls the bridge. */
    private fun widgetPage(siteKey: String): String =
        "<html><head><script src=\"https://js.hcaptcha.com/1/api.js\" async defer></script></head>" +
            "<body><div class=\"h-captcha\" data-sitekey=\"" + siteKey.replace("\"", "") +
            "\" data-callback=\"onToken\"></div>" +
            "<script>function onToken(token) { HCaptchaBridge.onToken(token); }</script></body></html>"

    /** Receives the token on the web view's script thread and hands it to the main thread. */
    private class TokenBridge(private val onHCaptchaResponse: (String) -> Unit) {
        @JavascriptInterface
        fun onToken(token: String) {
            Handler(Looper.getMainLooper()).post { onHCaptchaResponse(token) }
        }
    }
}
