/*
 * Builds one table indexed by DocumentType ordinal and sized to the number of constants. It maps
 * Image to 1, Pdf to 2 and Generic to 3. Each write catches NoSuchFieldError, so a constant
 * missing at run time leaves its slot 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;

public abstract class DocumentTypeSwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$DocumentType;

    static {
        int[] iArr = new int[DocumentType.values().length];
        try {
            iArr[DocumentType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DocumentType.Pdf.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DocumentType.Generic.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$DocumentType = iArr;
    }
}
