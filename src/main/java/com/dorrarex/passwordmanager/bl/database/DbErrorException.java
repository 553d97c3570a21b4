/*
 * Checked database error exception offering four constructors: no arguments, a message, a message
 * with a cause, and a cause.
 */
package com.dorrarex.passwordmanager.bl.database;

public class DbErrorException extends Exception {
    public DbErrorException() {
    }

    public DbErrorException(String str) {
        super(str);
    }

    public DbErrorException(String str, Throwable cause) {
        super(str, cause);
    }

    public DbErrorException(Throwable cause) {
        super(cause);
    }
}
