/*
 * Output stream for an entry of a ParentScope. Writes pass straight to the wrapped stream. Closing
 * closes the wrapped stream, reports the entry to the owner as finished along with the owner's
 * counting-stream count, and marks the owner's entry as no longer open.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FlushingOutputStream extends FilterOutputStream {
    public final int mode;
    public final ParentScope owner;

    public FlushingOutputStream(ParentScope parentScope, OutputStream outputStream, int i) {
        super(outputStream);
        this.mode = i;
        this.owner = parentScope;
    }

    @Override // java.io.FilterOutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        try {
            // Both modes run the same steps.
            switch (this.mode) {
                case 0:
                    super.close();
                    ParentScope parentScope = this.owner;
                    // super.close() flushes and closes the wrapped stream before the count is read
                    // and cast to int.
                    parentScope.finishEntry(PdfName.CLOSED, (int) parentScope.countingStream.count);
                    parentScope.entryOpen = false;
                    return;
                default:
                    super.close();
                    ParentScope parentScope2 = this.owner;
                    parentScope2.finishEntry(PdfName.CLOSED, (int) parentScope2.countingStream.count);
                    parentScope2.entryOpen = false;
                    return;
            }
        } catch (Throwable th) {
            // Any failure, including an IOException from closing, is rethrown unchanged even
            // though close declares no checked exceptions.
            throw sneakyThrow(th);
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        switch (this.mode) {
            case 0:
                // Overrides FilterOutputStream's default, which writes one byte at a time, so the
                // whole range goes to the wrapped stream in one call.
                this.out.write(bArr, i, i2);
                return;
            default:
                this.out.write(bArr, i, i2);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the original exception propagates as it is;
        // the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
