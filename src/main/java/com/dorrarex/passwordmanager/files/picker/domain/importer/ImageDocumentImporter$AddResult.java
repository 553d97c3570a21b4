package com.dorrarex.passwordmanager.files.picker.domain.importer;

/**
 * Ok is the only success value; every other constant names a failure.
 */
public enum ImageDocumentImporter$AddResult {
    Ok, ErrorLicenseLimit, ErrorImageCorrupted, ErrorStorageLimit, ErrorDbRestriction, Error
}
