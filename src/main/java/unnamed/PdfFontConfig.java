/*
 * Holds the PDFBox font load level, fixed at the MINIMUM setting.
 */
package unnamed;

import com.tom_roush.pdfbox.android.PDFBoxConfig$FontLoadLevel;

public abstract class PdfFontConfig {
    public static final PDFBoxConfig$FontLoadLevel fontLoadLevel = PDFBoxConfig$FontLoadLevel.MINIMUM;
}
