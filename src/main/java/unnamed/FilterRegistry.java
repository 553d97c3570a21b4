/*
 * Singleton table from PDF stream filter names to decoder objects. The constructor registers most
 * filters under both a full and a short name, and the two names share one instance. getFilter
 * returns the match or throws for an unknown name.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FilterRegistry {
    /**
     * One shared registry, so every caller of getFilter gets the same filter objects.
     */
    public static final FilterRegistry INSTANCE = new FilterRegistry();
    /**
     * Keyed by PdfName, so lookups depend on PdfName's equals and hashCode.
     */
    public final HashMap filters = new HashMap();

    public FilterRegistry() {
        SignInSessionImpl lzwFilter = new SignInSessionImpl(5);
        final SignInSessionImpl flateFilter = new SignInSessionImpl(4);
        final SignInSessionImpl asciiHexFilter = new SignInSessionImpl(2);
        final SignInSessionImpl asciiHexDecodeFilter = new SignInSessionImpl(6);
        final SignInSessionImpl asciiHexDecodeFilter2 = new SignInSessionImpl(0);
        SignInSessionImpl dctFilter = new SignInSessionImpl(1);
        SignInSessionImpl runLengthFilter = new SignInSessionImpl(7);
        SignInSessionImpl subFilterDecode = new SignInSessionImpl(3);
        final JpxFilter jpxFilter = new JpxFilter();
        this.filters.put(PdfName.LZW_DECODE, lzwFilter);
        this.filters.put(PdfName.LZW_DECODE_SHORT, lzwFilter);
        this.filters.put(PdfName.FLATE_DECODE, flateFilter);
        this.filters.put(PdfName.FLATE_DECODE_SHORT, flateFilter);
        this.filters.put(PdfName.ASCII_HEX, asciiHexFilter);
        this.filters.put(PdfName.ASCII_HEX_SHORT, asciiHexFilter);
        this.filters.put(PdfName.ASCII_HEX_DECODE, asciiHexDecodeFilter);
        this.filters.put(PdfName.ASCII_HEX_DECODE_SHORT, asciiHexDecodeFilter);
        // The ASCII_HEX_DECODE_ALT names get their own instance, built with argument 0 rather than
        // 6.
        this.filters.put(PdfName.ASCII_HEX_DECODE_ALT, asciiHexDecodeFilter2);
        this.filters.put(PdfName.ASCII_HEX_DECODE_ALT_SHORT, asciiHexDecodeFilter2);
        this.filters.put(PdfName.DCT_DECODE, dctFilter);
        this.filters.put(PdfName.DCT_DECODE_SHORT, dctFilter);
        this.filters.put(PdfName.RUN_LENGTH_DECODE, runLengthFilter);
        this.filters.put(PdfName.RUN_LENGTH_DECODE_SHORT, runLengthFilter);
        // SUB_FILTER_DECODE and JPX_DECODE have no short alias, so only these exact names find
        // them.
        this.filters.put(PdfName.SUB_FILTER_DECODE, subFilterDecode);
        this.filters.put(PdfName.JPX_DECODE, jpxFilter);
    }

    public final StreamFilter getFilter(PdfName filterName) {
        StreamFilter jf = (StreamFilter) filters.get(filterName);
        if (jf == null) {
            // An unknown name, or null, raises an IOException without a throws clause. Callers
            // therefore get a checked exception their signatures do not declare.
            throw sneakyThrow(new IOException("Invalid filter: " + filterName));
        }
        return jf;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
