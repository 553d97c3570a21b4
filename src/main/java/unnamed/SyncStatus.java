package unnamed;

/**
 * The vault's sync state as the toolbar's sync button shows it: synced (SyncedChanges), failed
 * with a code (ErrorResult4) or turned off.
 */
public abstract class SyncStatus {
}
