/*
 * Database unlock error kinds, each with a fixed int code in mType, from 0 for NoErrors to 5 for
 * UnknownError.
 */
package com.dorrarex.passwordmanager.bl;

public enum UnlockingResult$DatabaseUnlockingErrors {
    NoErrors(0),
    InvalidPassword(1),
    InvalidFormat(2),
    DataCurruption(3),
    DatabaseUnavailable(4),
    UnknownError(5);
    public final int mType;

    UnlockingResult$DatabaseUnlockingErrors(int type) {
        mType = type;
    }
}
