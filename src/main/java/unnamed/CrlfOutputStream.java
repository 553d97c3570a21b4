/*
 * Filter stream in which both write overloads forward straight to the wrapped stream. Each written
 * byte is therefore added to the running total exactly once, and each write marks the stream as
 * mid-line.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Counts the bytes written and can end the current line with a newline. */
public final class CrlfOutputStream extends FilterOutputStream {
    public static final byte[] CRLF = {'\r', '\n'};
    public static final byte[] NEWLINE = {'\n'};
    /**
     * The flag starts false, so the first writeNewlineIfNeeded call on a fresh stream emits a
     * newline.
     */
    public boolean atLineStart;
    public long bytesWritten = 0;

    public CrlfOutputStream(OutputStream stream) {
        super(stream);
    }

    @Override
    public void write(int c) throws IOException {
        atLineStart = false;
        out.write(c);
        bytesWritten++;
    }

    @Override
    public void write(byte[] data, int offset, int len) throws IOException {
        atLineStart = false;
        // The range is forwarded directly instead of through super, which would loop through
        // write(int) and count every byte twice.
        out.write(data, offset, len);
        bytesWritten += len;
    }

    public final void writeNewlineIfNeeded() throws IOException {
        if (!atLineStart) {
            write(NEWLINE);
            // The flag is set after the write because the write itself clears it. A second call
            // then adds nothing until some other byte is written.
            atLineStart = true;
        }
    }
}
