/*
 * Wraps a dictionary (an ActionContext) together with an int kind, and reads typed values from it:
 * the state name, the border width, a dash pattern, a nested sub-entry, and either a map of child
 * streams or the dictionary itself as a stream. The kind changes only toString; getHolder returns
 * the same dictionary for every kind. A dictionary that is a ParentScope is treated as a stream
 * and any other as a subdictionary, and each of the two accessors rejects the other form.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class AppearanceEntry implements DictionaryHolder {

    /**
     * Not final, so getSubEntry can assign it after the kind-only constructor; entries built that
     * way hold null here until it is set.
     */
    public ActionContext dictionary;

    public final int kind;

    /**
     * Builds a kind 1 entry whose fresh dictionary already holds an empty dictionary under
     * SUB_DICTIONARY, so getSubEntry on it returns a non-null entry.
     */
    public AppearanceEntry() {

        super();

        this.kind = 1;

        this.dictionary = new ActionContext();

        this.dictionary.setItem(PdfName.SUB_DICTIONARY, new ActionContext());

    }

    public AppearanceEntry(ActionContext dictionary, int kind) {

        super();

        this.kind = kind;

        this.dictionary = dictionary;

    }

    /**
     * Leaves dictionary null; every reader dereferences it, so it must be assigned before any
     * other method is called.
     */
    public AppearanceEntry(int kind) {

        super();

        this.kind = kind;

    }

    @Override

    public String toString() {

        switch (this.kind) {

            default: {

                return super.toString();

            }

            case 4: {

                final ActionContext dictionary = this.dictionary;

                // Only kind 4 gets this form, joined by hyphens, e.g. prefix A, state On and
                // number 3 give A-On-3; getInt is given -1 as its last argument.
                return dictionary.getString(PdfName.PREFIX) + '-' + this.getStateName() + '-' + dictionary.getInt(PdfName.NUMBER, null, -1);

            }

        }

    }

    public String getStateName() {

        return this.dictionary.getString(PdfName.STATE);

    }

    public PropertyMap getSubDictionaries() {

        final ActionContext dictionary = this.dictionary;

        // A stream-backed dictionary is refused here, while getAppearanceStream requires exactly
        // that form.
        if (dictionary instanceof ParentScope) {

            throw new IllegalStateException("This entry is not an appearance subdictionary");

        }

        final HashMap<PdfName, DelegatingWrapper> hashMap = new HashMap<>();

        for (final PdfName key : (Set<PdfName>) dictionary.items.keySet()) {

            final PdfObject value = dictionary.getObject(key);

            // Only values that are ParentScope instances are kept, each wrapped; other values are
            // skipped, so a dictionary with no stream values yields an empty map.
            if (value instanceof ParentScope) {

                hashMap.put(key, new DelegatingWrapper((ParentScope) value));

            }

        }

        return new PropertyMap(hashMap, dictionary);

    }

    public float getBorderWidth() {

        final ActionContext dictionary = this.dictionary;

        final PdfObject widthObject = dictionary.getObject(PdfName.WIDTH);

        float width;

        // A name value yields 0 instead of a number; any other value is read through getFloat with
        // 1.0f as its second argument.
        if (widthObject instanceof PdfName) {

            width = 0.0f;

        }

        else {

            width = dictionary.getFloat(PdfName.WIDTH, 1.0f);

        }

        return width;

    }

    @Override

    public final PdfObject getHolder() {

        // Every branch, default included, returns the same dictionary, so kind never affects the
        // result.
        switch (this.kind) {

            default: {

                return this.dictionary;

            }

            case 4: {

                return this.dictionary;

            }

            case 7: {

                return this.dictionary;

            }

            case 6: {

                return this.dictionary;

            }

            case 3: {

                return this.dictionary;

            }

            case 5: {

                return this.dictionary;

            }

            case 9: {

                return this.dictionary;

            }

            case 1: {

                return this.dictionary;

            }

            case 8: {

                return this.dictionary;

            }

            case 2: {

                return this.dictionary;

            }

            case 0: {

                return this.dictionary;

            }

        }

    }

    public DelegatingWrapper getAppearanceStream() {

        final ActionContext dictionary = this.dictionary;

        if (!(dictionary instanceof ParentScope)) {

            throw new IllegalStateException("This entry is not an appearance stream");

        }

        return new DelegatingWrapper((ParentScope) dictionary);

    }

    public DashPattern getDashPattern(final PdfName pdfName) {

        final PdfObject item = this.dictionary.getItem(pdfName);

        if (item instanceof PdfArray) {

            final PdfArray pdfArray = (PdfArray) item;

            final int size = pdfArray.elements.size();

            PdfRequestPoint phase;

            // Only arrays of one or three elements produce a pattern, each size with its own phase
            // object; any other size, or a value that is not an array, gives null.
            if (size != 1) {

                if (size != 3) {

                    return null;

                }

                phase = ZeroVectorNode.instance;

            }

            else {

                phase = StaticPriorityItem.instance;

            }

            return new DashPattern(pdfArray, phase);

        }

        return null;

    }

    public AppearanceEntry getSubEntry() {

        final PdfObject subDictionary = this.dictionary.getObject(PdfName.SUB_DICTIONARY);

        if (subDictionary instanceof ActionContext) {

            // The sub-entry is kind 2 and refers to the same nested dictionary object; a missing
            // value, or one that is not an ActionContext, gives null.
            final AppearanceEntry appearanceEntry = new AppearanceEntry(2);

            appearanceEntry.dictionary = (ActionContext) subDictionary;

            return appearanceEntry;

        }

        return null;

    }

}
