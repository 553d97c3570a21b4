/*
 * Turns down each incoming HTTP/2 stream by closing it with REFUSED_STREAM and no exception.
 */
package unnamed

import okhttp3.internal.http2.ErrorCode

/**
 * Refuses every incoming stream.
 */
public class RefuseStreamHandler : Handler() {

    override fun receive(stream: Http2Stream) {
        stream.close(ErrorCode.REFUSED_STREAM, null)
    }
}
