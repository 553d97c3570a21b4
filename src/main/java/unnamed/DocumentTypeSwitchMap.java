/*
 * Builds, once at class load, a table from each `DocumentType` ordinal to a case number: `Generic`
 * 1, `Pdf` 2 and `Image` 3. Slots for any other constants stay 0. If a listed constant does not
 * exist at run time, its `NoSuchFieldError` is caught and its slot is left 0, so class
 * initialization still finishes.
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;

public abstract class DocumentTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$DocumentType;

    static {
        int[] ordinals = new int[DocumentType.values().length];
        try {
            ordinals[DocumentType.Generic.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[DocumentType.Pdf.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            ordinals[DocumentType.Image.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$DocumentType = ordinals;
    }
}
