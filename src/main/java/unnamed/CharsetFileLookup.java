/*
 * String lookup that reads a whole file and returns its text, given a key made of a charset name,
 * a colon and a path. A null key yields null. A malformed key, or any failure to read or decode
 * the file, raises the error built by AppUtils4.
 */
package unnamed;

import java.nio.file.Files;

public final class CharsetFileLookup extends PathStringLookup {

    public static final CharsetFileLookup INSTANCE = new CharsetFileLookup();

    @Override
    public String lookup(final String key) {
        if (key == null) {
            return null;
        }

        final String separator = String.valueOf(':');
        // String.split drops trailing empty strings, so "UTF-8:" splits into one element and is
        // rejected just like "UTF-8".
        final String[] split = key.split(separator);

        if (split.length < 2) {
            throw AppUtils4.newIllegalArgument(
                    "Bad file key format [%s], expected format is CharsetName:DocumentPath.",
                    key
            );
        }

        // Format is CharsetName:DocumentPath
        final String charsetName = split[0];
        // The path is derived from the whole key by StringUtils.extractPath rather than taken from
        // split[1].
        final String documentPath = StringUtils.extractPath(key);

        // Any exception, including an unknown charset name, is wrapped with the path and charset
        // named in the message.
        try {
            return new String(
                    Files.readAllBytes(toPath(documentPath)),
                    charsetName
            );
        } catch (final Exception e) {
            throw AppUtils4.newIllegalArgumentWithCause(
                    e,
                    "Error looking up file [%s] with charset [%s].",
                    documentPath,
                    charsetName
            );
        }
    }
}
