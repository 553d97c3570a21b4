/*
 * Reads a sequence of ByteSources as one InputStream, opening each source only when the previous
 * one is exhausted. current holds the open stream and sources holds the ones still to come. Both
 * read methods loop, calling advance() at end of stream until data arrives or no source remains;
 * current then stays null and -1 is returned. close() closes only the current stream, so sources
 * not yet opened are never touched.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

public final class ConcatenatedByteSourceStream extends InputStream {
    /**
     * Must be set before the first advance(), which calls hasNext on it without a null check.
     */
    public Iterator sources;
    public InputStream current;

    @Override // java.io.InputStream
    public final int available() throws IOException {
        InputStream inputStream = this.current;
        // Reports only the current stream's count and never looks into later sources, so 0 here
        // does not mean the end of all data.
        if (inputStream == null) {
            return 0;
        }
        return inputStream.available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            try {
                inputStream.close();
            } finally {
                // Cleared in finally, so even if close throws, later reads find no current stream
                // and return -1.
                this.current = null;
            }
        }
    }

    @Override // java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        int read;
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream != null) {
                read = inputStream.read();
                if (read != -1) {
                    break;
                }
                advance();
            } else {
                return -1;
            }
        }
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null && j > 0) {
            long skip = inputStream.skip(j);
            // A zero skip may mean the current source is exhausted; reading one byte makes read()
            // advance to the next source when needed.
            if (skip != 0) {
                return skip;
            }
            if (read() == -1) {
                return 0L;
            }
            // Example: skip(10) on an exhausted source reads one byte from the next source, then
            // skips up to 9 more there and returns 1 plus that count.
            return 1 + this.current.skip(j - 1);
        }
        return 0L;
    }

    // Closes the current stream and opens the next source, if any.
    public final void advance() throws IOException {
        // close() nulls current, so when the iterator has no more sources the stream stays ended.
        close();
        Iterator it = this.sources;
        if (it.hasNext()) {
            this.current = ((ByteSource) it.next()).openStream();
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        Preconditions.checkNotNull(bArr);
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream != null) {
                // A result of 0, as for a zero length, is returned as is; only -1 moves on to the
                // next source.
                read = inputStream.read(bArr, i, i2);
                if (read != -1) {
                    break;
                }
                advance();
            } else {
                return -1;
            }
        }
        return read;
    }
}
