/*
 * Rectangle stored as a four-entry PdfArray in left, top, right, bottom order and exposed to PDF
 * code through getHolder. Getters read entries by index, and width and height are differences
 * between them, so every constructor adds exactly four entries in that order. getHolder returns
 * the live array, so changes made through it show up in every getter.
 */
package unnamed;

import java.util.Arrays;

public final class PageSize implements SharedHolderProvider {
    /**
     * Letter size at the origin: box [0, 0, 612, 792], width 612 and height 792.
     */
    public static final PageSize LETTER = new PageSize(612.0f, 792.0f);
    public final PdfArray box;

    // Further standard sizes are built here but not kept
    static {
        new PageSize(612.0f, 1008.0f);
        new PageSize(2383.937f, 3370.3938f);
        new PageSize(1683.7795f, 2383.937f);
        new PageSize(1190.5513f, 1683.7795f);
        new PageSize(841.8898f, 1190.5513f);
        new PageSize(595.27563f, 841.8898f);
        new PageSize(419.52756f, 595.27563f);
        new PageSize(297.63782f, 419.52756f);
    }

    /**
     * Box with all four entries 0.
     */
    public PageSize() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public final String toString() {
        return "[" + this.getLeft() + "," + this.getTop() + "," + this.getRight() + "," + this.getBottom() + "]";
    }

    public final float getBottom() {
        return ((BoxElement) this.box.get(3)).floatValue();
    }

    public final float getHeight() {
        return this.getBottom() - this.getTop();
    }

    public final float getLeft() {
        return ((BoxElement) this.box.get(0)).floatValue();
    }

    public final float getRight() {
        return ((BoxElement) this.box.get(2)).floatValue();
    }

    public final float getTop() {
        return ((BoxElement) this.box.get(1)).floatValue();
    }

    public final float getWidth() {
        return this.getRight() - this.getLeft();
    }

    /**
     * Takes an origin plus an extent: (10, 20, 100, 50) stores [10, 20, 110, 70].
     */
    public PageSize(float f, float f2, float f3, float f4) {
        float f5 = f;
        float f6 = f2;
        this.box = new PdfArray();
        this.box.add(new COSFloat(f5));
        this.box.add(new COSFloat(f6));
        this.box.add(new COSFloat(f5 + f3));
        this.box.add(new COSFloat(f6 + f4));
    }

    /**
     * Copies the four fields as given, with no reordering.
     */
    public PageSize(FourFloatBox fourFloatBox) {
        this.box = new PdfArray();
        this.box.add(new COSFloat(fourFloatBox.left));
        this.box.add(new COSFloat(fourFloatBox.top));
        this.box.add(new COSFloat(fourFloatBox.right));
        this.box.add(new COSFloat(fourFloatBox.bottom));
    }

    public PageSize(float f, float f2) {
        this(0.0f, 0.0f, f, f2);
    }

    public final void setBottom(float f) {
        COSFloat cOSFloat = new COSFloat(f);
        this.box.set(3, cOSFloat);
    }

    public final void setRight(float f) {
        COSFloat cOSFloat = new COSFloat(f);
        this.box.set(2, cOSFloat);
    }

    @Override
    public final PdfObject getHolder() {
        return this.box;
    }

    /**
     * Normalises any array. copyOf pads missing entries with 0 and drops extras, then min and max
     * order the corners. So [100, 200, 0, 50] becomes [0, 50, 100, 200], and [10, 20] becomes [0,
     * 0, 10, 20].
     */
    public PageSize(PdfArray pdfArray) {
        float[] fArrCopyOf = Arrays.copyOf(pdfArray.toFloatArray(), 4);
        this.box = new PdfArray();
        this.box.add(new COSFloat(Math.min(fArrCopyOf[0], fArrCopyOf[2])));
        this.box.add(new COSFloat(Math.min(fArrCopyOf[1], fArrCopyOf[3])));
        this.box.add(new COSFloat(Math.max(fArrCopyOf[0], fArrCopyOf[2])));
        this.box.add(new COSFloat(Math.max(fArrCopyOf[1], fArrCopyOf[3])));
    }
}
