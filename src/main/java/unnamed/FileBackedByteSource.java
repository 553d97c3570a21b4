/*
 * A Guava ByteSource over a FileBackedOutputStream, where each openStream call opens a new stream
 * over the bytes written so far, whatever the kind. Kind 0 also resets the stream when the object
 * is finalized, which discards its buffered data.
 */
package unnamed;

import com.google.common.io.ByteSource;
import com.google.common.io.FileBackedOutputStream;

import java.io.IOException;
import java.io.InputStream;

public final class FileBackedByteSource extends ByteSource {
    public final int kind;
    public final FileBackedOutputStream stream;

    public FileBackedByteSource(FileBackedOutputStream fileBackedOutputStream, int i) {
        this.kind = i;
        this.stream = fileBackedOutputStream;
    }

    @Override
    public void finalize() throws Throwable {
        // For kind 0, errors from reset are printed to standard error and not thrown, so
        // finalization goes on; other kinds fall back to the inherited finalize.
        switch (this.kind) {
            case 0:
                try {
                    this.stream.reset();
                    return;
                } catch (Throwable th) {
                    th.printStackTrace(System.err);
                    return;
                }
            default:
                super.finalize();
                return;
        }
    }

    @Override // com.google.common.io.ByteSource
    public final InputStream openStream() throws IOException {
        switch (this.kind) {
        }
        return this.stream.openInputStream();
    }
}
