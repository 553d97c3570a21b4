/*
 * Writer that sends single characters to an Appendable, while flush and close go to a separate
 * Writer. The array form of write throws, so callers must write one character at a time.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public final class AppendableWriter extends Writer {
    public final Appendable appendable;
    public final Writer writer;

    public AppendableWriter(Appendable appendable, Writer writer) {
        this.appendable = appendable;
        this.writer = writer;
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void write(int c) throws IOException {
        // The int is narrowed to one char, so only its low 16 bits are appended.
        this.appendable.append((char) c);
    }

    @Override
    public final void flush() throws IOException {
        this.writer.flush();
    }

    @Override
    public final void close() throws IOException {
        this.writer.close();
    }
}
