/*
 * Plain stand-in for the remote security service SDK (com.dorrarex.remote.security_service), which
 * no registry serves: only the members the app calls.
 */
package com.dorrarex.remote.security_service;

/** The installed security app's service is older than the protocol version the client needs. */
public class IncompatibleVersionException extends RemoteClientException {

    public IncompatibleVersionException(String message) {
        super(message);
    }
}
