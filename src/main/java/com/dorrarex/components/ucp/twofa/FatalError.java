/*
 * Failure kinds that LoginSession hands to its fatalErrorCallback.
 */
package com.dorrarex.components.ucp.twofa;

public enum FatalError {
    SessionCreationError,
    ConnectionError,
    SessionExpired,
    InvalidState
}
