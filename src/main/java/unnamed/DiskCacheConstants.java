package unnamed;

import java.io.Closeable;
import java.io.Flushable;

import kotlin.text.Regex;

public abstract class DiskCacheConstants implements Closeable, Flushable {
    /**
     * Always 0; assigned only in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The key pattern is compiled at class load; the result is not kept.
        new Regex("[a-z0-9_-]{1,120}");
    }
}
