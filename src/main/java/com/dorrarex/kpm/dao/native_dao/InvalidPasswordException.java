/*
 * A checked NativeDaoException subtype that carries only a detail message.
 */
package com.dorrarex.kpm.dao.native_dao;

public class InvalidPasswordException extends NativeDaoException {

    public InvalidPasswordException(String detailMessage) {
        super(detailMessage);
    }
}
