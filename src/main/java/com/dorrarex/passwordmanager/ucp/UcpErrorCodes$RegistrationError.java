/*
 * Reasons a registration attempt can fail, with no explicit codes attached.
 */
package com.dorrarex.passwordmanager.ucp;

public enum UcpErrorCodes$RegistrationError {
    UnspecifiedError,
    BadCredentials,
    ConnectionError,
    BadToken
}
