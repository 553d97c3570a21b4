/*
 * Buffers an output stream and decides its mode from the first write longer than 10 bytes, which
 * sets the binary flag; every later write reuses that flag. While binary is true, a chunk's
 * trailing CR, LF or CRLF is held back and emitted in CR-then-LF order before the next chunk's
 * data or on flush, so a CRLF split across two writes comes out together.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class LineEndingOutputStream extends BufferedOutputStream {
    /**
     * While false, writes pass straight through to the buffer with no holding.
     */
    public boolean binary;
    public int written;
    /**
     * Together with pendingLf, records a held CR (13) or LF (10) that has not been written yet.
     */
    public boolean pendingCr;
    public boolean pendingLf;

    public LineEndingOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public synchronized void flush() throws IOException {
        // Held CR and LF bytes are emitted on flush. Both pending flags are reset either way.
        if (this.pendingCr) {
            // write(int) is not overridden here, so held bytes go straight into the buffer without
            // re-entering the holding logic.
            write(13);
            this.written++;
        }
        if (this.pendingLf) {
            write(10);
            this.written++;
        }
        this.pendingCr = false;
        this.pendingLf = false;
        super.flush();
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) throws IOException {
        // Inspect the first bytes of the stream for control characters
        if (this.written == 0 && len > 10) {
            this.binary = false;
            int i = 0;
            while (true) {
                if (i >= 10) {
                    break;
                }
                // Bytes 9, 10, 13 and 32 to 127 pass. Java bytes are signed, so any byte of 128 or
                // more reads as negative and sets binary. For example, the text Hello, World
                // passes all ten checks.
                if (b[off + i] >= 9 && (b[off + i] <= 10 || b[off + i] >= 32 || b[off + i] == 13)) {
                    i++;
                } else {
                    this.binary = true;
                    break;
                }
            }
        }
        if (!this.binary) {
            super.write(b, off, len);
            this.written += len;
            return;
        }
        // Trailing CR/LF of a chunk is held back until the next write or flush
        if (this.pendingCr) {
            this.pendingCr = false;
            // A lone LF arriving right after a held CR keeps the pair held together instead of
            // writing the CR now.
            if (!this.pendingLf && len == 1 && b[off] == 10) {
                this.pendingCr = true;
                this.pendingLf = true;
                return;
            }
            write(13);
        }
        if (this.pendingLf) {
            write(10);
            this.pendingLf = false;
        }
        if (len > 0) {
            byte c = b[(off + len) - 1];
            if (c == 13) {
                this.pendingCr = true;
                len--;
            } else if (c == 10) {
                this.pendingLf = true;
                int len2 = len - 1;
                // For example, a four-byte chunk a, b, CR, LF ends in LF with a CR before it, so
                // both are held and only a and b are written.
                if (len2 <= 0 || b[(off + len2) - 1] != 13) {
                    len = len2;
                } else {
                    this.pendingCr = true;
                    len -= 2;
                }
            }
        }
        // len can be 0 here, for example with a one-byte CR chunk, in which case nothing is
        // written.
        super.write(b, off, len);
        this.written += len;
    }
}
