/*
 * Lists the outcomes of decrypting cloud changes: success, no changes, or a failure cause.
 */
package com.dorrarex.passwordmanager.dao.interfaces;

public enum DecryptionCloudChangesResult {
    CloudChangesDecrypted,
    NoCloudChanges,
    PasswordWrong,
    UnsupportedPackageVersion,
    DataCorrupted,
    InvalidTokens,
    UcpNotConnected
}
