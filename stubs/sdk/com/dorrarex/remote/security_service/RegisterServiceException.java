/*
 * Plain stand-in for the remote security service SDK (com.dorrarex.remote.security_service), which
 * no registry serves: only the members the app calls.
 */
package com.dorrarex.remote.security_service;

import android.os.RemoteException;

/** A call on a remote service whose registration with the security app failed. */
public class RegisterServiceException extends RemoteException {

    public RegisterServiceException() {
        super();
    }
}
