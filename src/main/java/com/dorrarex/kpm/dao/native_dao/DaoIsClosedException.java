/*
 * Unchecked exception thrown when an accessor or DAO is used after close.
 */
package com.dorrarex.kpm.dao.native_dao;

public class DaoIsClosedException extends NativeDaoRuntimeException {
    public DaoIsClosedException(String detailMessage) {
        super(detailMessage);
    }
    public DaoIsClosedException(Throwable throwable) {
        super(throwable);
    }
}
