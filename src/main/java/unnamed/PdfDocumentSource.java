/*
 * Document source that opens a PDF from bytes held in memory, handing them and the password to
 * PdfiumCore.newDocument.
 */
package unnamed;

import android.content.Context;

import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public final class PdfDocumentSource implements DocumentSource {

    /**
     * Must be assigned before createDocument is called, since the bytes are passed straight to
     * newDocument.
     */
    public byte[] data;

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        return pdfiumCore.newDocument(this.data, password);
    }
}
