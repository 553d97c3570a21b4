/*
 * Outcomes of a PDF import: success, license or size limit, format or protection failure, database
 * restriction, or generic error.
 */
package com.dorrarex.passwordmanager.bl;

public enum PdfDocumentImporter$AddResult {
    Ok,
    ErrorLicenseLimit,
    ErrorPdfSizeLimit,
    ErrorPdfFormat,
    ErrorPdfProtected,
    ErrorDbRestriction,
    Error
}
