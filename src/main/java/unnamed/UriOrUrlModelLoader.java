/*
 * Adapter that converts its model into a form the wrapped loader accepts and delegates the load to
 * it. For kind 0, load returns null when the string is empty or the wrapped loader rejects the
 * resulting Uri. For any other kind, load wraps the URL in a UrlModel and always delegates.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

/**
 * Turns a String path (kind 0) into a {@link Uri}, or wraps a {@link URL} (other kinds), and
 * passes it on to the wrapped loader.
 */
public final class UriOrUrlModelLoader implements ItemValidator {
    public final int kind;
    public final ItemValidator delegate;

    public UriOrUrlModelLoader(ItemValidator loader, int kind) {
        this.kind = kind;
        this.delegate = loader;
    }

    @Override
    public final boolean isValid(Object model) {
        // Only the model type is checked; every model of that type is accepted.
        switch (kind) {
            case 0: {
                // A non-null model of another type fails this cast with ClassCastException instead
                // of making isValid return false.
                String path = (String) model;
                break;
            }
            default: {
                URL url = (URL) model;
                break;
            }
        }
        return true;
    }

    @Override
    public final ModelLoadData load(Object model, int width, int height, MessageDigestOptions options) {
        switch (kind) {
            case 0: {
                String path = (String) model;
                ModelLoadData result = null;
                Uri uri;
                if (TextUtils.isEmpty(path)) {
                    uri = null;
                } else if (path.charAt(0) == '/') {
                    uri = Uri.fromFile(new File(path));
                } else {
                    // Any other string is parsed as a URI. A string without a scheme, such as
                    // images/a.jpg, falls back to a file Uri.
                    uri = Uri.parse(path);
                    if (uri.getScheme() == null) {
                        uri = Uri.fromFile(new File(path));
                    }
                }
                if (uri != null) {
                    ItemValidator loader = this.delegate;
                    // The wrapped loader is asked first, so a Uri it does not support yields null
                    // instead of a load attempt.
                    if (loader.isValid(uri)) {
                        result = loader.load(uri, width, height, options);
                    }
                }
                return result;
            }
            default: {
                URL url = (URL) model;
                // No validity check is made on this path; the wrapped loader receives every
                // UrlModel.
                UrlModel urlModel = new UrlModel(url);
                return this.delegate.load(urlModel, width, height, options);
            }
        }
    }
}
