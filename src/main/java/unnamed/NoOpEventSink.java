/*
 * ByteStore that discards writes and ignores clear and flush, while both read methods return null,
 * so callers must handle null.
 */
package unnamed;

public final class NoOpEventSink implements ByteStore {
    @Override
    public final void write(long j, String str) {
    }

    @Override
    public final byte[] readBytes() {
        return null;
    }

    @Override
    public final String readAsString() {
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void flush() {
    }
}
