/*
 * A Runnable that pushes the locked flag of a Database into its lockedState stream when run.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;

public final class DatabaseStateRunnable implements Runnable {
    public final int mode;
    public final Database database;

    public DatabaseStateRunnable(Database database, int i) {
        this.mode = i;
        this.database = database;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Database database = this.database;
        // Mode 0 emits false, for unlocked, and every other mode emits true, so any nonzero value
        // locks.
        switch (i) {
            case 0:
                database.lockedState.onNext(false);
                return;
            default:
                database.lockedState.onNext(true);
                return;
        }
    }
}
