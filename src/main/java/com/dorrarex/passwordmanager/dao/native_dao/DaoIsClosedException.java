/*
 * Unchecked exception thrown when a closed DAO or accessor is used, by DaoAccessor.getHandle and
 * NativeDao.throwIfClosed.
 */
package com.dorrarex.passwordmanager.dao.native_dao;

public class DaoIsClosedException extends NativeDaoRuntimeException {

    public DaoIsClosedException(String detailMessage) {
        super(detailMessage);
    }

    public DaoIsClosedException(Throwable throwable) {
        super(throwable);
    }
}
