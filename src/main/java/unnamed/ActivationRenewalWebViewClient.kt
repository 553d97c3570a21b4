package unnamed

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The renewal page's web client (WebViewFactory): a certificate error of the page is not decided
 * here but handed to the screen as HandleRenewalSslError, which the store checks
 * (ActivationRenewalIntent.ConfirmSslError) before the handler proceeds or cancels.
 */
class ActivationRenewalWebViewClient(
    private val callback: (RenewalEvent) -> Unit,
) : WebViewClient() {
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        callback(HandleRenewalSslError2(handler, error))
    }
}
