/*
 * Unchecked base for native DAO errors, built from a message or by wrapping a cause.
 */
package com.dorrarex.kpm.dao.native_dao;

public class NativeDaoRuntimeException extends RuntimeException {
    public NativeDaoRuntimeException(String detailMessage) {
        super(detailMessage);
    }
    /**
     * NativeDao uses this form to wrap exceptions thrown while it runs work under the accessor
     * lock.
     */
    public NativeDaoRuntimeException(Throwable throwable) {
        super(throwable);
    }
}
