/*
 * Exposes the PdfArray it wraps as its shared holder, returning that same array on every call.
 */
package unnamed;

public final class ArrayObject implements SharedHolderProvider {
    public final PdfArray array;

    @Override
    public final PdfObject getHolder() {
        return this.array;
    }

    public ArrayObject(PdfArray pdfArray) {
        this.array = pdfArray;
    }
}
