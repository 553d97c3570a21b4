/*
 * Checked base exception for native DAO failures, built from a message.
 */
package com.dorrarex.passwordmanager.dao.native_dao;

public class NativeDaoException extends Exception {
    public NativeDaoException(String detailMessage) {
        super(detailMessage);
    }
}
