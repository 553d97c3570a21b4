/*
 * Reasons account creation can fail; the constants have no codes beyond their declaration order.
 */
package com.dorrarex.passwordmanager.ucp;

public enum UcpErrorCodes$AccountCreationError {
    UnspecifiedError,
    PasswordToWeak,
    AccountAlreadyExists,
    InvalidEmailFormat,
    InvalidRegistrationData,
    ConnectionError,
    PasswordBlacklisted
}
