/*
 * Plain stand-in for the remote security service SDK (com.dorrarex.remote.security_service), which
 * no registry serves: only the members the app calls.
 */
package com.dorrarex.remote.security_service;

/**
 * A failure of the client side of the remote security service (RemoteServiceManager): the app is
 * not installed, a service cannot be bound or connected. Unchecked, so callers off the main thread
 * (the reconnect loop) catch it where they can retry.
 */
public class RemoteClientException extends RuntimeException {

    public RemoteClientException(String message) {
        super(message);
    }

    public RemoteClientException(Throwable cause) {
        super(cause);
    }

    /** Throws a RemoteClientException with this message. */
    public static void rethrowAsRuntimeException(String message) {
        throw new RemoteClientException(message);
    }

    /** Throws a RemoteClientException wrapping this failure (an interrupted wait, for example). */
    public static void rethrowAsRuntimeException(Throwable cause) {
        throw new RemoteClientException(cause);
    }
}
