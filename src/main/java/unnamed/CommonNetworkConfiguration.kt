/*
 * Network settings: extra HTTP listeners (none by default) and an unsafe-communication flag
 * (false).
 */
package unnamed

data class CommonNetworkConfiguration(
  val additionalListeners: Set<HttpListener> = emptySet(),
  val useForceUnsafeNetworkCommunication: Boolean = false
)
