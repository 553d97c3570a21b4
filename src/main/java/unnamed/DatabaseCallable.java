/*
 * Wraps one of three database calls as a Callable, choosing the call by the action code fixed at
 * construction.
 */
package unnamed;

import android.text.TextUtils;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.ucp.UcpClient;
import com.dorrarex.kpm.ucp.UcpConnectionStatus;

import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * action 0 fetches the confirmation code for clearing the cloud data, 1 resolves availability,
 * and any other value fetches the confirmation code for recreating the databases.
 */
public final class DatabaseCallable implements Callable {
    public final Database database;
    public final int action;

    public DatabaseCallable(Database database, int i) {
        this.action = i;
        this.database = database;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.action) {
            case 0:
                return Database.getClearingCloudDataConfirmationCode(this.database);
            case 1:
                ReentrantLock reentrantLock = Database.transactionLock;
                Database database = this.database;
                // All databases count as existing if the database file is present, or if setting
                // 32 is on and a legacy database path is set. In that case the client status is
                // never checked.
                if (database.databaseFileExists() || (AppSettings2.getBoolean(32) && !TextUtils.isEmpty(database.getLegacyDatabasePath()))) {
                    return Database.DatabaseAvailability.AllDatabasesExists;
                }
                // A registered client must first reach the Connected status; if the wait fails,
                // the result is Unknown. An unregistered client goes straight to the database's
                // own availability check.
                UcpClient ucpClient = (UcpClient) database.dbPreferences.get();
                return (!ucpClient.isRegistered() || ucpClient.waitForStatus(UcpConnectionStatus.Connected)) ? this.database.getDatabaseAvailability() : Database.DatabaseAvailability.Unknown;
            default:
                return Database.getRecreatingDatabasesConfirmationCode(this.database);
        }
    }
}
