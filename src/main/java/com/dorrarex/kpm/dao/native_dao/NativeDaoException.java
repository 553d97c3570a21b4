/*
 * Checked base exception for native DAO errors, built from a message.
 */
package com.dorrarex.kpm.dao.native_dao;

public class NativeDaoException extends Exception {
    public NativeDaoException(String detailMessage) {
        super(detailMessage);
    }
}
