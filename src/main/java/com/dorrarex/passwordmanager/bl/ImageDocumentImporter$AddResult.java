/*
 * Outcomes of an image import: success, license limit, database restriction, or generic error.
 */
package com.dorrarex.passwordmanager.bl;

public enum  ImageDocumentImporter$AddResult {
    Ok,
    ErrorLicenseLimit,
    ErrorDbRestriction,
    Error
}
