/*
 * Holds a font's built-in character encoding, filled from either a settings group's code-to-glyph
 * map or a list of text segments. The kind field picks the description text and decides whether
 * serialization is refused.
 */
package unnamed;

import java.util.Collections;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class BuiltInFontEncoding extends FontEncoding {
    /**
     * 0 for a TrueType built-in encoding, any other value for Type 1.
     */
    public final int kind;

    public BuiltInFontEncoding(int kind) {
        this.kind = kind;
    }

    public static BuiltInFontEncoding fromMap(SettingsGroup map) {
        // Assumes values is a HashMap of Integer codes to String glyph names, because the casts
        // below fail with ClassCastException on any other types.
        Map characterCodesToGlyphs = Collections.unmodifiableMap((HashMap) map.values);
        BuiltInFontEncoding builtInFontEncoding = new BuiltInFontEncoding(1);
        for (Map.Entry entry : (Set<Map.Entry>) characterCodesToGlyphs.entrySet()) {
            builtInFontEncoding.put((Integer) entry.getKey(), (String) entry.getValue());
        }
        return builtInFontEncoding;
    }

    @Override // unnamed.FontEncoding
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return "built-in (TTF)";
            default:
                return "built-in (Type 1)";
        }
    }

    @Override // unnamed.FontEncoding
    public final PdfObject serialize() {
        // Kind 0 (TrueType) throws, and every other kind returns null instead of a PDF object.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Built-in encodings cannot be serialized");
            default:
                return null;
        }
    }

    /**
     * This form always has kind 1 and passes each segment's character and name to put in list
     * order.
     */
    public BuiltInFontEncoding(TextParams textParams) {
        this.kind = 1;
        for (Iterator iterator = Collections.unmodifiableList(textParams.segments).iterator(); iterator.hasNext(); ) {
            TextSpan span = (TextSpan) iterator.next();
            put(span.character, span.name);
        }
    }
}
