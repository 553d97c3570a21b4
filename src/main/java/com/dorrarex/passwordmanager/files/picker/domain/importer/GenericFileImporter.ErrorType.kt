/*
 * Lists the failure categories used when a file import fails.
 */
package com.dorrarex.passwordmanager.files.picker.domain.importer

enum class ErrorType {
    ErrorLicenseLimit,
    ErrorFileSizeLimit,
    ErrorStorageLimit,
    ErrorDbRestriction,
    Error
}
