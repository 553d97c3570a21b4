package unnamed;

import java.io.File;

/**
 * Implementations return a boolean result for the given data and file.
 */
public interface FileProcessor {
    boolean processFile(Object data, File file, MessageDigestOptions messageDigestOptions);
}
