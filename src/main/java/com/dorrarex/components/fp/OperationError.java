/*
 * Enumerates operation outcomes: NoError plus failure kinds for keys, keystore hardware,
 * fingerprint input and authentication. OperationExc carries one of them.
 */
package com.dorrarex.components.fp;

public enum OperationError {
    NoError,
    PasswordFileError,
    PermanentKeyInvalidated,
    OperationCancel,
    Unexpected,
    FingerprintInputError,
    NoEnrolledFingerprint,
    EncryptDecryptError,

    NoHardwareKeystore,
    CannotCreateKey,
    SecretKeyMissed,
    SecretKeyInvalidated,
    UserNotAuthenticated;
}
