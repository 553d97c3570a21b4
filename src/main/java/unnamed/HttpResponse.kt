package unnamed

import okhttp3.Protocol
import okhttp3.ufb39
import java.io.Closeable

class HttpResponse(
  /** Returns the request that initiated this HTTP response. */
  val request: ActivityTracker,

  /** Returns the protocol the client used to retrieve this response. */
  val protocol: Protocol,

  /** Returns the HTTP status message. */
  val message: String,

  /** Returns the HTTP status code. */
  val code: Int,

  val handshake: ufb39?,

  /** Returns the HTTP headers. */
  val headers: ResponseHeaders,

  val body: TtfDataStream?,

  val networkResponse: HttpResponse?,

  val cacheResponse: HttpResponse?,

  val priorResponse: HttpResponse?,

  val sentRequestAtMillis: Long,

  val receivedResponseAtMillis: Long,

  val exchange: ResponseExchange?
) : Closeable {

  /**
   * The copy gets its own headers builder, so header edits leave this response unchanged. Body,
   * exchange and the linked responses are shared by reference.
   */
  fun newBuilder(): HttpResponseBuilder {
    val builder = HttpResponseBuilder(0)
    builder.request = request
    builder.protocol = protocol
    builder.code = code
    builder.message = message
    builder.handshake = handshake
    builder.headers = headers.newBuilder()
    builder.body = body
    builder.networkResponse = networkResponse
    builder.cacheResponse = cacheResponse
    builder.priorResponse = priorResponse
    builder.sentRequestAtMillis = sentRequestAtMillis
    builder.receivedResponseAtMillis = receivedResponseAtMillis
    builder.exchange = exchange
    return builder
  }

  /**
   * Throws IllegalStateException when there is no body. Otherwise closing the response closes its
   * body.
   */
  override fun close() {
    checkNotNull(body) { "response is not eligible for a body and must not be closed" }
    body.close()
  }

  /**
   * The url part prints request.originatingRequest.
   */
  override fun toString(): String {
    return ("Response{protocol="
        + protocol
        + ", code="
        + code
        + ", message="
        + message
        + ", url="
        + request.originatingRequest
        + '}')
  }

  /**
   * Returns the value of the response header with the specified `name`, or [defaultValue] if there
   * is no such header in the response.
   */
  fun header(name: String, defaultValue: String? = null): String? {
    // defaultValue is used only when headers.get returns null.
    val result = headers.get(name)
    return result ?: defaultValue
  }
}
