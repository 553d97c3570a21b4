/*
 * Runs an AutoMigrationSpec's post-migrate hook, but only when the given connection wraps a
 * SupportSQLiteDatabase.
 */
package unnamed

import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AutoMigrationHelper {
    companion object {
        @JvmStatic
        fun runPostMigrate(spec: AutoMigrationSpec, connection: SQLiteConnection) {
            (connection as? SupportSQLiteConnection)?.let {
                spec.onPostMigrate(it.db)
            }
        }

        @JvmStatic
        fun runPostMigrateOnDatabase(spec: AutoMigrationSpec, db: SupportSQLiteDatabase) {}
    }
}
