/*
 * Represents a content-stream operator by name and rejects names that start with "/" in the
 * constructor. forName shares instances through a static concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class PdfOperator {
    public static final ConcurrentHashMap operatorCache = new ConcurrentHashMap();
    /**
     * For cached names one instance is shared, so values put in bytes or attributes are seen by
     * every caller of forName with that name.
     */
    public byte[] bytes;
    public OperatorAttributes attributes;
    public final String name;

    public PdfOperator(final String str) {
        this.name = str;
        if (str.startsWith("/")) {
            final String message = TextAndPathHelpers.concat3("Operators are not allowed to start with / '", str, "'");
            throw new IllegalArgumentException(message);
        }
    }

    // "ID" and "BI" always get a fresh instance; other operators are cached
    public static PdfOperator forName(String str) {
        if (!str.equals("ID") && !"BI".equals(str)) {
            final ConcurrentHashMap map = operatorCache;
            PdfOperator cached = (PdfOperator) map.get(str);
            if (cached == null) {
                // putIfAbsent returns null when this thread's instance was stored, otherwise the
                // one another thread stored first; either way the caller gets the single mapped
                // instance.
                cached = (PdfOperator) map.putIfAbsent(str, new PdfOperator(str));
                if (cached == null) {
                    return (PdfOperator) map.get(str);
                }
            }
            return cached;
        }
        return new PdfOperator(str);
    }

    @Override
    public final String toString() {
        return TextAndPathHelpers.appendAll(new StringBuilder("PDFOperator{"), this.name, "}");
    }
}
