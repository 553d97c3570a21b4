/*
 * Builds a table that maps DocumentType ordinals to switch case numbers: Image to 1 and Pdf to 2.
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;

// Ordinal lookup table used by switches over DocumentType.
public abstract class DocumentTypeSwitchMap3 {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$DocumentType;

    static {
        // The table is sized by values(), so every ordinal is a valid index. Ordinals without an
        // entry stay 0, and a constant missing at runtime is skipped by its own catch.
        int[] map = new int[DocumentType.values().length];
        try {
            map[DocumentType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DocumentType.Pdf.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$DocumentType = map;
    }
}
