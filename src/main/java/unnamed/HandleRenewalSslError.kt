/*
 * A renewal SSL event that pairs a WebView SslError with the SslErrorHandler that answers it.
 */
package unnamed

import android.net.http.SslError
import android.webkit.SslErrorHandler

data class HandleRenewalSslError(
  val handler: SslErrorHandler,
  val error: SslError,
) : RenewalSslEvent
