/*
 * FilterInputStream that passes every read to the wrapped stream unchanged and only keeps the list
 * given at construction in entries.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.List;

public final class ListedInputStream extends FilterInputStream {
    public static final int DEFAULT_VALUE;
    public final List entries;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListedInputStream(final InputStream inputStream, final List entries) {
        super(inputStream);
        this.entries = entries;
    }
}
