/*
 * Wraps a resource dictionary so callers can store resources under generated names and resolve
 * font names into font objects. addResource reuses an existing key when the same object, or the
 * object behind an indirect CosObject, is already listed. Otherwise it picks a fresh prefix+number
 * key, creating the per-kind sub-dictionary if needed. getFont first checks soft-reference caches
 * and then builds the font class chosen by the Subtype entry. It looks up and stores fonts keyed
 * by the indirect reference when a shared cache was given, or by font name when the entry is
 * direct.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FontResolver implements SharedHolderProvider
{
    /**
     * Top-level resource dictionary; addResource writes into its per-kind sub-dictionaries, and
     * getFont reads its FONT sub-dictionary.
     */
    public final ActionContext resources;
    /**
     * Optional shared cache keyed by indirect reference; only the three-argument constructor sets
     * it.
     */
    public final CosDictionary cache;
    /**
     * Per-instance cache for fonts whose entry is not an indirect reference; soft references let
     * the VM reclaim fonts when memory runs low.
     */
    public final HashMap<AttributeKey,SoftReference<PdfFont>> fontCache = new HashMap<AttributeKey,SoftReference<PdfFont>>();

    /**
     * Starts with an empty resource dictionary and no shared cache.
     */
    public FontResolver()
    {
        this.resources = new ActionContext();
        this.cache = null;
    }

    /**
     * Rejects null, unlike the three-argument constructor, which stores whatever it is given.
     */
    public FontResolver(ActionContext resourceDictionary)
    {
        if (resourceDictionary == null)
        {
            throw new IllegalArgumentException("resourceDictionary is null");
        }
        this.resources = resourceDictionary;
        this.cache = null;
    }

    public FontResolver(ActionContext resourceDictionary, CosDictionary cache)
    {
        this.resources = resourceDictionary;
        this.cache = cache;
    }

    @Override
    public final PdfObject getHolder() {
        return resources;
    }

    /**
     * Returns the key under which resource sits in the kind's sub-dictionary, reusing an existing
     * key where the checks below find one. It returns null if the duplicate test passes but the
     * key scan finds no entry.
     */
    public final AttributeKey addResource(AttributeKey kind, String prefix, SharedHolderProvider resource) {
        // Null when the kind has no sub-dictionary yet; the reuse checks are then skipped.
        ActionContext resources = this.resources.getDictionary(kind);
        if (resources != null) {
            PdfObject holder = resource.getHolder();
            boolean containsValue = resources.entries.containsValue(holder);
            // The resource counts as present if the dictionary holds the holder itself or, when
            // the holder is an indirect CosObject, its base object.
            if (!containsValue && holder instanceof CosObject
                    ? resources.entries.containsValue(((CosObject) holder).baseObject)
                    : containsValue) {
                // the resource is already present: return its existing key
                PdfObject match = resource.getHolder();
                // Three kinds of match are accepted: an equal entry, an entry whose base object
                // equals the holder, or an entry equal to the holder's base object.
                for (Map.Entry entry2 : (Set<Map.Entry>) resources.entries.entrySet()) {
                    Object value = entry2.getValue();
                    if (value.equals(match) || (value instanceof CosObject && ((CosObject) value).baseObject.equals(match))
                            || (match instanceof CosObject && value.equals(((CosObject) match).baseObject))) {
                        return (AttributeKey) entry2.getKey();
                    }
                }
                return null;
            }
        }
        // For fonts there is an extra identity check: an indirect entry whose base object is this
        // very holder instance.
        if (resources != null && AttributeKey.FONT.equals(kind)) {
            for (Map.Entry entry : (Set<Map.Entry>) resources.entries.entrySet()) {
                if (entry.getValue() instanceof CosObject && resource.getHolder() == ((CosObject) entry.getValue()).baseObject) {
                    return (AttributeKey) entry.getKey();
                }
            }
        }
        ActionContext resources2 = this.resources.getDictionary(kind);
        AttributeKey key;
        if (resources2 == null) {
            // With no sub-dictionary yet the first key is always prefix + "1", for example F1 for
            // prefix F.
            key = AttributeKey.getAttributeName(prefix.concat("1"));
        } else {
            // find the first unused key of the form prefix + number
            int i = resources2.entries.keySet().size();
            String name;
            AttributeKey candidate;
            do {
                i++;
                name = prefix + i;
                candidate = AttributeKey.getAttributeName(name);
            } while (resources2.entries.containsKey(candidate));
            key = AttributeKey.getAttributeName(name);
        }
        // Creates and attaches the sub-dictionary on first use so the new key has a home.
        ActionContext resources3 = this.resources.getDictionary(kind);
        if (resources3 == null) {
            resources3 = new ActionContext();
            this.resources.put(kind, resources3);
        }
        resources3.putUnlessNull(key, resource);
        return key;
    }

    /**
     * Resolves a font name in the FONT sub-dictionary, returning a cached font while its soft
     * reference is still live and otherwise building a new one. It returns null when the name does
     * not lead to a dictionary.
     */
    public final PdfFont getFont(AttributeKey fontname) {
        try {
            CosObject ref;
            PdfFont retval = null;
            ActionContext dictionary = this.resources.getDictionary(AttributeKey.FONT);
            if (dictionary != null) {
                PdfObject item = dictionary.getObject(fontname);
                // ref is set only for indirect CosObject entries, and it decides which cache is
                // used.
                ref = item instanceof CosObject ? (CosObject) item : null;
            } else {
                ref = null;
            }
            // Direct entries, and names with no FONT dictionary, use the per-instance name cache.
            if (ref == null) {
                SoftReference<PdfFont> ref2 = this.fontCache.get(fontname);
                if (ref2 != null) {
                    retval = ref2.get();
                }
                if (retval != null) {
                    return retval;
                }
            } else if (this.cache != null) {
                SoftReference ref3 = (SoftReference) this.cache.objectCache.get(ref);
                if (ref3 != null) {
                    retval = (PdfFont) ref3.get();
                }
                if (retval != null) {
                    return retval;
                }
            }
            ActionContext dictionary2 = this.resources.getDictionary(AttributeKey.FONT);
            PdfObject result = dictionary2 == null ? null : dictionary2.getDirectObject(fontname);
            if (result instanceof ActionContext) {
                ActionContext cosDictionary = (ActionContext) result;
                // A missing or non-name Type entry is treated as Font. A different name is only
                // logged and building goes on.
                PdfObject typeObject = cosDictionary.getDirectObject(AttributeKey.TYPE);
                AttributeKey type;
                if (typeObject instanceof AttributeKey) {
                    type = (AttributeKey) typeObject;
                } else {
                    type = AttributeKey.FONT;
                }
                if (!AttributeKey.FONT.equals(type)) {
                    Log.e("PdfBox-Android", "Expected 'Font' dictionary but found '" + type.name + "'");
                }
                AttributeKey subtype = cosDictionary.getName(AttributeKey.SUBTYPE);
                // The Subtype picks the class. TRUE_TYPE builds an OpenTypeFont and loads it at
                // once, the two descendant subtypes throw IOException, and unknown ones fall back
                // to Type1Font.
                if (AttributeKey.TYPE0.equals(subtype)) {
                    PdfObject df = cosDictionary.getDirectObject(AttributeKey.DESCENDANT_FONTS);
                    // For this subtype and CID_FONT_TYPE0, a FONT_FILE2 key in DescendantFonts
                    // selects EmbeddedTrueTypeFont.
                    if (df instanceof ActionContext && ((ActionContext) df).entries.containsKey(AttributeKey.FONT_FILE2)) {
                        retval = new EmbeddedTrueTypeFont(cosDictionary);
                    } else {
                        retval = new Type1Font(cosDictionary);
                    }
                } else if (AttributeKey.CID_FONT_TYPE0.equals(subtype)) {
                    PdfObject df2 = cosDictionary.getDirectObject(AttributeKey.DESCENDANT_FONTS);
                    if (df2 instanceof ActionContext && ((ActionContext) df2).entries.containsKey(AttributeKey.FONT_FILE2)) {
                        retval = new EmbeddedTrueTypeFont(cosDictionary);
                    } else {
                        retval = new CidType0Font(cosDictionary);
                    }
                } else if (AttributeKey.TYPE3.equals(subtype)) {
                    retval = new Type3Font(cosDictionary);
                } else if (AttributeKey.TRUE_TYPE.equals(subtype)) {
                    retval = new OpenTypeFont(cosDictionary);
                    ((OpenTypeFont) retval).load();
                } else if (AttributeKey.TYPE1.equals(subtype)) {
                    retval = new Type0Font(cosDictionary);
                } else if (AttributeKey.TYPE0_DESCENDANT.equals(subtype)) {
                    throw new IOException("Type 0 descendant font not allowed");
                } else if (AttributeKey.TYPE2_DESCENDANT.equals(subtype)) {
                    throw new IOException("Type 2 descendant font not allowed");
                } else {
                    Log.w("PdfBox-Android", "Invalid font subtype '" + subtype + "'");
                    retval = new Type1Font(cosDictionary);
                }
            }
            // The result is stored in the same cache that was checked. An indirect entry with no
            // shared cache is never stored.
            if (this.cache != null && ref != null) {
                this.cache.objectCache.put(ref, new SoftReference<>(retval));
            } else if (ref == null) {
                this.fontCache.put(fontname, new SoftReference<>(retval));
            }
            return retval;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original exception object is thrown.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
