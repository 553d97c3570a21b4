/*
 * Two severity levels, success and error, told apart only by ordinal.
 */
package com.dorrarex.passwordmanager.ucp;

public enum UcpErrorCodes$SeverityCodes {
    sOk,
    sevError
}
