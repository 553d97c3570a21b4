/*
 * Checked NativeDaoException subclass that carries only a message.
 */
package com.dorrarex.passwordmanager.dao.native_dao;

public class InvalidPasswordException extends NativeDaoException {
    public InvalidPasswordException(String detailMessage) {
        super(detailMessage);
    }
}
