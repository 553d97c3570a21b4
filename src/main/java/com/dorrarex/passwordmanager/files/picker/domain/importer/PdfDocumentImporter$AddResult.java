package com.dorrarex.passwordmanager.files.picker.domain.importer;

/**
 * Ok is the only success value; the rest are distinct failure reasons.
 */
public enum PdfDocumentImporter$AddResult {
    Ok, ErrorLicenseLimit, ErrorPdfSizeLimit, ErrorPdfFormat, ErrorPdfProtected, ErrorStorageLimit, ErrorDbRestriction, Error
}
