package com.dorrarex.passwordmanager.files.picker.domain.model;

/**
 * The outcome of adding one picked file; its callers name the error kinds AddDocumentResult.ErrorType.
 */
public final class AddDocumentResult {
    /**
     * Errors are grouped by image, PDF, generic file and storage limit.
     */
    public enum ErrorType {
        ImageGenericError, ImageFormatError, PdfGenericError, PdfSizeError, PdfFormatError, PdfProtectedError, GenericFileSizeError, GenericFileError, StorageLimitError
    }
}
