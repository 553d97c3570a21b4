/*
 * Maps each add-document error type to a fixed case number from 1 to 6 by ordinal, for use in
 * switch statements.
 */
package unnamed;

import com.dorrarex.passwordmanager.files.picker.domain.model.AddDocumentResult;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$AddDocumentResult$ErrorType;

    static {
        // Sized by values().length so every ordinal has a slot, and a slot left at 0 means no
        // case; e.g. PdfFormatError's slot holds 4.
        int[] iArr = new int[AddDocumentResult.ErrorType.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            iArr[AddDocumentResult.ErrorType.ImageGenericError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AddDocumentResult.ErrorType.GenericFileSizeError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AddDocumentResult.ErrorType.PdfSizeError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AddDocumentResult.ErrorType.PdfFormatError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AddDocumentResult.ErrorType.PdfProtectedError.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AddDocumentResult.ErrorType.StorageLimitError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$files$picker$domain$model$AddDocumentResult$ErrorType = iArr;
    }
}
