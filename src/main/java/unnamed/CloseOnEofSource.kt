/*
 * Source wrapper that releases resources as soon as the delegate reports end of stream; close
 * releases them only if that never happened.
 */
package unnamed

class CloseOnEofSource(source: Source2) : DelegatingSource(source) {
	@JvmField
	var eof = false

	override fun close() {
		if (closed) return
		if (!eof) releaseResources()
		closed = true
	}

	override fun read(byteCount: Long, sink: Buffer2): Long {
		require(byteCount >= 0) { "byteCount < 0: $byteCount" }
		check(!closed) { "closed" }
		if (eof) return -1L

		val read = super.read(byteCount, sink)
		if (read == -1L) {
			eof = true
			releaseResources()
			return -1L
		}
		return read
	}
}
