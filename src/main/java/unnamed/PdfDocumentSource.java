package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

/**
 * Opens the document from the in-memory bytes held in data.
 */
public final class PdfDocumentSource implements DocumentSource {

    public byte[] data;

    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore) {
        return pdfiumCore.ᗮ(this.data);
    }
}
