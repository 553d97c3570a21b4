/*
 * Failure kinds for adding a document: one generic image error and four PDF errors covering size,
 * format, protection and other failures.
 */
package com.dorrarex.passwordmanager.bl;

public enum AddDocumentResult$ErrorType {
    ImageGenericError,
    PdfGenericError,
    PdfSizeError,
    PdfFormatError,
    PdfProtectedError
}
