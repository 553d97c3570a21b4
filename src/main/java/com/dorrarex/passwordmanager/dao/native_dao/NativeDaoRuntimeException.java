/*
 * Unchecked native DAO failure, built from a message or by wrapping a cause, as runSafely does.
 */
package com.dorrarex.passwordmanager.dao.native_dao;

public class NativeDaoRuntimeException extends RuntimeException {
    public NativeDaoRuntimeException(String detailMessage) {
        super(detailMessage);
    }

    public NativeDaoRuntimeException(Throwable throwable) {
        super(throwable);
    }
}
