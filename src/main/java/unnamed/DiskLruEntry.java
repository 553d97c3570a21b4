/*
 * Describes the files of one cache key. For each of the cache's value slots it keeps a recorded
 * length, a committed file and a temporary file, all inside the cache directory.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public ScrollAnimationController currentEditor;
    public final DiskLruCache cache;

    public DiskLruEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.valueCount;
        File directory = cache.directory;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // Names are the key, a dot and the slot index, and the temporary name adds .tmp. For key
        // abc and two values this gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        StringBuilder fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < valueCount; ++i) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(directory, fileBuilder.toString());
            // Cuts the builder back to the key and dot, so the next index does not follow the
            // previous one.
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Puts one space before each length, so lengths 12 and 0 give " 12 0". An empty array gives an
     * empty string.
     */
    public final String joinLengths() {
        StringBuilder builder = new StringBuilder();
        for (long size : this.lengths) {
            builder.append(' ').append(size);
        }
        return builder.toString();
    }
}
