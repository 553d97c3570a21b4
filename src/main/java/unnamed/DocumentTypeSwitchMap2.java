/*
 * Maps each DocumentType ordinal to a fixed case number for switch statements: Image gives 1, Pdf
 * 2 and Generic 3, and any other constant gives 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;

public abstract class DocumentTypeSwitchMap2 {
    public static final int[] switchMap;

    static {
        int[] iArr = new int[DocumentType.values().length];
        // NoSuchFieldError is swallowed so that an enum constant missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iArr[DocumentType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DocumentType.Pdf.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DocumentType.Generic.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        switchMap = iArr;
    }
}
