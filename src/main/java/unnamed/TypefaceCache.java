/*
 * One shared instance maps each font asset path to its typeface. A cached typeface is reused while
 * it is still reachable, and the font is loaded again from the assets once the typeface has been
 * collected.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Caches typefaces loaded from assets, holding them through weak references.
 */
public final class TypefaceCache {
    public static final TypefaceCache INSTANCE;
    public HashMap cache;

    static {
        TypefaceCache typefaceCache = new TypefaceCache();
        typefaceCache.cache = new HashMap<>();
        INSTANCE = typefaceCache;
    }

    public final Typeface getTypeface(AssetManager assets, final String font) {

        Reference cachedFont = (WeakReference) cache.get(font);
        // A missing entry and a cleared weak reference are both treated as a miss.
        Typeface typeface = (cachedFont != null) ? (Typeface) cachedFont.get() : null;

        if (null == typeface) {
            typeface = Typeface.createFromAsset(assets, font);
            // The new reference replaces any cleared reference stored for the same path, and the
            // method returns the typeface it just loaded.
            cache.put(font, new WeakReference<>(typeface));
        }

        return typeface;
    }


}
