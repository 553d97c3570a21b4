/*
 * Unlock states with fixed int codes 0 to 3 in mType, ranging from none to all databases.
 */
package com.dorrarex.passwordmanager.bl;

public enum UnlockingState {
    NoneDatabasesUnlocked(0),
    LocalDatabaseUnlocked(1),
    CloudDatabaseUnlocked(2),
    AllDatabasesUnlocked(3);
    public final int mType;

    UnlockingState(int type) {
        mType = type;
    }
}
