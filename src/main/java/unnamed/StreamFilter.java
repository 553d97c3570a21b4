package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base class of all stream filters.
 */
public abstract class StreamFilter {
    /**
     * Decodes data.
     *
     * @param input            data to be decompressed
     * @param output           decoded data
     * @param parameters       decode parameters
     * @param index            position in the filters array
     * @return The decoding result
     */
    public DecodeResult decode(InputStream input, OutputStream output, ParentScope parameters,
                      int index) throws IOException {
        // Forwards unchanged to decodeFilter.
        return decodeFilter(input, output, parameters, index);
    }

    public abstract DecodeResult decodeFilter(InputStream input,
                                                  OutputStream output,
                                                  ParentScope parameters,
                                                  int index) throws IOException;

    /**
     * Encode data.
     *
     * @param rawData raw data
     * @param pdData  encoded data
     * @param param   the encoding parameters
     */
    public abstract void encode(StreamWrapper rawData, OutputStream pdData,
                                EncodeOptions param) throws IOException;

    /**
     * A single-name filter takes the DecodeParms dictionary directly, and a filter array takes the
     * i-th element of the params array. Every other case yields a new empty ActionContext, never
     * null. Both full and abbreviated keys are accepted.
     */
    public static ActionContext getDecodeParam(
        ParentScope parameters, int i) {
        PdfObject filter = parameters
            .getItem(PdfName.FILTER, PdfName.FILTER_ABBREVIATION);
        PdfObject parms = parameters
            .getItem(PdfName.DECODE_PARMS, PdfName.DECODE_PARMS_ABBREVIATION);

        if (filter instanceof PdfName
            && parms instanceof ActionContext) {
            return (ActionContext) parms;
        }
        // An index i past the end of the params array, or an element that is not a dictionary,
        // falls through to an empty ActionContext.
        if (filter instanceof PdfArray && parms instanceof PdfArray
            && i < ((PdfArray) parms).items.size()) {

            PdfObject elem = ((PdfArray) parms).getResolved(i);
            if (elem instanceof ActionContext) {
                return (ActionContext) elem;
            }
        } else if (parms != null && !(filter instanceof PdfArray)
            && !(parms instanceof PdfArray)) {
            Log.e("PdfBox-Android",
                "Expected DecodeParams to be an Array or Dictionary but found "
                    + parms.getClass().getName());
        }
        return new ActionContext();
    }

}
