/*
 * Font file entry known only by file, format and name; every other attribute is null or 0.
 */
package unnamed;

import com.tom_roush.pdfbox.pdmodel.font.FontFormat;

import java.io.File;

public final class PdfFontFile extends FontFileInfo {
    public PdfFontFile(File file, FontFormat fontFormat, String fontName) {
        super(file, fontFormat, fontName, null, 0, 0, 0, 0, 0, null, null);
    }
}
