/*
 * Holds a PDF line dash pattern as a float array and writes it back in the standard two-element
 * form: the dash array followed by a phase.
 */
package unnamed;

import java.util.Arrays;

public final class LineDashPattern implements SharedHolderProvider {
    public final float[] dashArray;

    @Override
    public final String toString() {
        return "PDLineDashPattern{array=" + Arrays.toString(this.dashArray) + ", phase=0}";
    }

    public LineDashPattern(PdfArray pdfArray) {
        this.dashArray = pdfArray.toFloatArray();
    }

    @Override // unnamed.SharedHolderProvider
    public final PdfObject getHolder() {
        // Example: dashes 3 and 2 produce an outer array holding an array of those two floats and
        // then the integer 0; the phase is always 0, as toString also reports.
        PdfArray pdfArray = new PdfArray();
        PdfArray pdfArray2 = new PdfArray();
        pdfArray2.objects.clear();
        for (float f : this.dashArray) {
            pdfArray2.add(new COSFloat(f));
        }
        pdfArray.add(pdfArray2);
        pdfArray.add(CosInteger.valueOf(0));
        return pdfArray;
    }
}
