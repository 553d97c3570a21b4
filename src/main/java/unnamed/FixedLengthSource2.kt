/*
 * Wraps a source and counts bytes in bytesRead to check that exactly expectedLength bytes arrive.
 * It throws IOException when the stream ends early or goes past that length.
 */
package unnamed

import java.io.IOException

class FixedLengthSource(
  delegate: Source,
  val expectedLength: Long,
  val enforceLimit: Boolean,
) : ForwardingSource(delegate) {
  var bytesRead = 0L

  override fun read(byteCount: Long, sink: Buffer): Long {
    val bytesToRead = when {
      bytesRead > expectedLength -> 0L
      enforceLimit -> {
        val remainingBytes = expectedLength - bytesRead
        // With the limit on, a read at exactly the expected length reports end of stream without
        // calling the delegate.
        if (remainingBytes == 0L) return -1
        minOf(byteCount, remainingBytes)
      }
      else -> byteCount
    }
    val read = delegate.read(bytesToRead, sink)
    if (read != -1L) bytesRead += read

    if ((bytesRead < expectedLength && read == -1L) || bytesRead > expectedLength) {
      if (read > 0L && bytesRead > expectedLength) {
        // Example: the sink holds 10 bytes, expectedLength is 100 and bytesRead is 103, so 7 bytes
        // are kept and the 3 extra bytes are discarded.
        val retainedByteCount = sink.size - (bytesRead - expectedLength)
        val buffer = Buffer()
        buffer.writeAll(sink)
        sink.write(retainedByteCount, buffer)
        buffer.clear()
      }
      throw IOException("expected $expectedLength bytes but got $bytesRead")
    }
    return read
  }
}
