/*
 * Body of a fixed size backed by a Buffer2: it reports no content type, returns the size given at
 * construction and returns the same source on every call.
 */
package unnamed;

public final class StreamResponseBody extends TtfDataStream {
    public final long contentLength;
    public final Buffer2 source;

    public StreamResponseBody(long size, Buffer2 source) {
        this.contentLength = size;
        this.source = source;
    }

    @Override
    public final ContentType2 contentType() {
        return null;
    }

    @Override
    public final long getSize() {
        return contentLength;
    }

    @Override
    public final BufferedByteSource getSource() {
        return source;
    }

}
