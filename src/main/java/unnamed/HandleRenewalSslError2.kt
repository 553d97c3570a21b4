/*
 * Renewal event that pairs an SslError with its SslErrorHandler and prints itself as
 * HandleRenewalSslError.
 */
package unnamed

import android.net.http.SslError
import android.webkit.SslErrorHandler

data class HandleRenewalSslError2(val handler: SslErrorHandler, val error: SslError) : RenewalEvent {

    override fun toString(): String = "HandleRenewalSslError(handler=$handler, error=$error)"
}
