/*
 * Typed view over a shared PDF style dictionary: getters read dash, opacity and name entries with
 * defaults, setters write them back, and getHolder exposes the same dictionary. Two getters store
 * their default in the dictionary when the entry is missing, so reading can change it.
 */
package unnamed;

public class StyleBuilder2 implements SharedHolderProvider {
    public static final String DASH_CODE = "D";
    public static final String SOLID_CODE = "S";
    private final ActionContext properties;

    public StyleBuilder2() {
        this.properties = new ActionContext();
    }

    public StyleBuilder2(ActionContext abstractMap) {
        // The given dictionary is kept by reference, so changes made through this builder show up
        // in it.
        this.properties = abstractMap;
    }

    public DashPattern getDashPattern() {
        PdfArray pdfArray = (PdfArray) this.properties.getItem(PdfName.DASH_PATTERN);
        // A missing entry becomes three zeros and is stored, so the next read finds it.
        if (pdfArray == null) {
            pdfArray = new PdfArray();
            pdfArray.add(CosInteger.ZERO);
            pdfArray.add(CosInteger.ZERO);
            pdfArray.add(CosInteger.ZERO);
            this.properties.setItem(PdfName.DASH_PATTERN, pdfArray);
        }
        return new DashPattern(pdfArray.toFloatArray(), ZeroVectorNode.instance);
    }

    public float getOpacity() {
        return this.properties.getFloat(PdfName.OPACITY, 1.0f);
    }

    public LineDashPattern getGradient() {
        PdfArray pdfArray = (PdfArray) this.properties.getItem(PdfName.DASH_ARRAY);
        // Defaults to a one-element array holding THREE, which is also stored back.
        if (pdfArray == null) {
            pdfArray = new PdfArray();
            pdfArray.add(CosInteger.THREE);
            this.properties.setItem(PdfName.DASH_ARRAY, pdfArray);
        }
        // The returned pattern wraps a new array that holds the same elements as the stored one.
        PdfArray pdfArray2 = new PdfArray();
        pdfArray2.addAll(pdfArray);
        return new LineDashPattern(pdfArray2);
    }

    public String getName() {
        String name = this.properties.getNameAsString(PdfName.NAME);
        // A missing name reads as SOLID_CODE.
        return name == null ? SOLID_CODE : name;
    }

    public void setOpacity(float f) {
        this.properties.setFloat(PdfName.OPACITY, f);
    }

    public void setDashPattern(DashPattern dashPattern) {
        PdfArray pdfArray;
        if (dashPattern != null) {
            PdfArray pdfArray3 = new PdfArray();
            pdfArray3.elements.clear();
            // Each dash value becomes a COSFloat and the pattern's name, if any, goes last; a null
            // pattern passes null to setItem.
            for (float f : dashPattern.values) {
                pdfArray3.add(new COSFloat(f));
            }
            PdfName pdfName = dashPattern.name;
            if (pdfName != null) {
                pdfArray3.add(pdfName);
            }
            pdfArray = pdfArray3;
        } else {
            pdfArray = null;
        }
        this.properties.setItem(PdfName.DASH_PATTERN, pdfArray);
    }

    public void setDashArray(PdfArray pdfArray) {
        PdfArray pdfArray2 = null;
        if (pdfArray != null) {
            pdfArray2 = pdfArray;
        }
        this.properties.setItem(PdfName.DASH_ARRAY, pdfArray2);
    }

    public void setName(String str) {
        this.properties.setName(PdfName.NAME, str);
    }

    @Override
    public ActionContext getHolder() {
        return this.properties;
    }

}
