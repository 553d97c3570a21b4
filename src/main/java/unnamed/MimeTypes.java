/*
 * Unmodifiable sets of MIME type strings, grouped as any type, images, PDF, images with PDF, and
 * CSV; adding to any of them throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class MimeTypes {
    public static final Set ANY_TYPE;
    public static final Set IMAGE_TYPES;
    public static final Set IMAGE_AND_PDF_TYPES;
    public static final Set PDF_TYPES;
    public static final Set CSV_TYPES;

    static {
        ANY_TYPE = Collections.unmodifiableSet(new HashSet(Collections.singletonList("*/*")));
        IMAGE_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList("image/x-ms-bmp", "image/jpeg", "image/png", "image/jpg", "image/heif", "image/heic")));
        PDF_TYPES = Collections.unmodifiableSet(new HashSet(Collections.singletonList("application/pdf")));
        // The six image types are repeated here next to the PDF type, so a new image type has to
        // be added to both lists for the two sets to stay in line.
        IMAGE_AND_PDF_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList("image/x-ms-bmp", "image/jpeg", "image/png", "image/jpg", "image/heif", "image/heic", "application/pdf")));
        CSV_TYPES = Collections.unmodifiableSet(new HashSet(Arrays.asList("text/csv", "text/comma-separated-values")));
    }
}
