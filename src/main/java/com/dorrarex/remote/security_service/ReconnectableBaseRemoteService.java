package com.dorrarex.remote.security_service;

/**
 * The remote service client base whose call errors the remote-service stack throws and catches
 * (RemoteServiceConnection.waitWithTimeout, the remote call runner). Only those errors are used.
 */
public abstract class ReconnectableBaseRemoteService {

    /** A remote call did not finish within its timeout. */
    public static class RpcTimeoutException extends RuntimeException {
        public RpcTimeoutException() {
        }
    }

    /** A wait for a remote call was interrupted; carries the InterruptedException unchecked. */
    public static class UncheckedInterruptedException extends RuntimeException {
        public UncheckedInterruptedException(InterruptedException cause) {
            super(cause);
        }
    }
}
