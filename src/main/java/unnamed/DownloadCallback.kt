package unnamed

/** Gets the result of a network request: its status code, error, body and headers. */
interface DownloadCallback {
    fun onNetworkResult(s: String?, i: Int, e: Throwable?, bytes: ByteArray?, map: Map<*, *>?)
}
