package com.dorrarex.passwordmanager.files.picker.domain.model;

/**
 * Errors are grouped by image, PDF, generic file and storage limit.
 */
public enum AddDocumentResult$ErrorType {
    ImageGenericError, ImageFormatError, PdfGenericError, PdfSizeError, PdfFormatError, PdfProtectedError, GenericFileSizeError, GenericFileError, StorageLimitError
}
