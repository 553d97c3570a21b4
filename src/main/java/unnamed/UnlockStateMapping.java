/*
 * Builds a lookup table indexed by DatabaseUnlockingState ordinal. CloudDatabaseUnlocked maps to
 * 1, NoneDatabasesUnlocked maps to 2, and every other state stays 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.database.Database;

public abstract class UnlockStateMapping {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$bl$database$Database$DatabaseUnlockingState;

    static {
        // The array is sized to the full enum, so every ordinal can be looked up. Ordinals not set
        // below read 0.
        int[] map = new int[Database.DatabaseUnlockingState.values().length];
        try {
            map[Database.DatabaseUnlockingState.CloudDatabaseUnlocked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Database.DatabaseUnlockingState.NoneDatabasesUnlocked.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$passwordmanager$bl$database$Database$DatabaseUnlockingState = map;
    }
}
