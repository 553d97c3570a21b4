/*
 * Accepts Uri models whose scheme is file, content or android.resource. For them it builds a
 * ResultHolder that pairs an rx3 made from the Uri with a fetcher created by the wrapped
 * ContentSource.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class LocalUriModelLoader implements ItemValidator {
    /**
     * Matches the scheme string exactly and case-sensitively; a Uri with no scheme yields null,
     * which this set does not contain, so that Uri is rejected.
     */
    public static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet(Arrays.asList("file", "content", "android.resource")));
    public final Object delegate;

    public LocalUriModelLoader(ContentSource contentSource) {
        this.delegate = contentSource;
    }

    @Override // unnamed.ItemValidator
    public final boolean isValid(Object obj) {
        Uri uri = (Uri) obj;
        return supportedSchemes.contains(uri.getScheme());
    }

    @Override // unnamed.ItemValidator
    public final ResultHolder buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        // The size and options arguments play no part here; the fetcher comes from the
        // ContentSource given at construction.
        return new ResultHolder(new rx3(uri), ((ContentSource) this.delegate).createFetcher(uri));
    }
}
