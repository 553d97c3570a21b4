package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;

import io.reactivex.functions.Action;

/**
 * Vault work run off the caller's path. Kind 6 (lockAndNotify's follow-up) locks the vault's native
 * side and tells the persistent notification.
 */
public final class DatabaseTask implements Action {
    public final Database database;
    public final int kind;

    public DatabaseTask(Database database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void run() {
        database.lockDatabase();
    }
}
