/*
 * Wraps a document stream, either newly created from the document root or passed in, and reads it
 * back. One constructor fills a new stream from an input stream and closes both the writer and the
 * input even if copying fails. readBytes returns the whole content. parseBoundingBox scans the
 * content operators for a leading d1 and builds a box from its last four operands.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PdfStreamWrapper implements SharedHolderProvider, StreamSource {
    /**
     * Read only by getHolder, whose branches return the same stream for any value.
     */
    public final int kind;
    public final PdfStream stream;

    public PdfStreamWrapper(ScopeConfig l, InputStream inputStream, AttributeKey key) throws IOException {
        this.kind = 0;
        PdfOutputStream outputStreamCreateOutputStream = null;
        try {
            this.stream = l.root.getStream();
            outputStreamCreateOutputStream = this.stream.createOutputStream(key);
            ByteEncoder.copy(inputStream, outputStreamCreateOutputStream);
        } finally {
            if (outputStreamCreateOutputStream != null) {
                outputStreamCreateOutputStream.close();
            }
            // The input stream is closed here in every case, so callers must not reuse it.
            inputStream.close();
        }
    }

    public PdfStreamWrapper(PdfStream pdfStream, int i) {
        this.kind = i;
        this.stream = pdfStream;
    }

    public PdfStreamWrapper(ScopeConfig l) {
        this.kind = 0;
        this.stream = l.root.getStream();
    }

    @Override // unnamed.SharedHolderProvider
    public final PdfObject getHolder() {
        switch (this.kind) {
            case 0:
                return this.stream;
            default:
                return this.stream;
        }
    }

    @Override
    public InputStream openStream() {
        return this.stream.openStream();
    }

    public byte[] readBytes() throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = this.stream.openStream();
            return ByteEncoder.readAll(inputStream);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    public PageSize parseBoundingBox() {
        ArrayList arrayList = new ArrayList();
        Revision06FileReader w = new Revision06FileReader(this);
        for (Object objNext = w.next(); objNext != null; objNext = w.next()) {
            if (!(objNext instanceof PdfOperator)) {
                arrayList.add((PdfObject) objNext);
            } else if (!((PdfOperator) objNext).name.equals("d1") || arrayList.size() != 6) {
                return null;
            } else {
                for (int i = 0; i < 6; i++) {
                    if (!(arrayList.get(i) instanceof NumberOperand)) {
                        return null;
                    }
                }
                // Operands 2 and 3 give the lower-left corner, and 4 and 5 the upper-right. Width
                // and height are the differences: 0 0 10 -5 90 20 gives x 10, y -5, width 80,
                // height 25.
                float fValue = ((NumberOperand) arrayList.get(2)).value();
                float fValue2 = ((NumberOperand) arrayList.get(3)).value();
                return new PageSize(fValue, fValue2, ((NumberOperand) arrayList.get(4)).value() - fValue, ((NumberOperand) arrayList.get(5)).value() - fValue2);
            }
        }
        // Content with no operator at all yields null.
        return null;
    }
}
